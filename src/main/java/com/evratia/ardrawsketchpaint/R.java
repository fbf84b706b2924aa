package com.evratia.ardrawsketchpaint;

public final class R {
  private R() {}

  public static final class anim {
    public static final int view_push = 0x7f010026;

    private anim() {}
  }

  public static final class color {
    public static final int app_color = 0x7f05001d;

    public static final int black = 0x7f050022;

    public static final int purple_200 = 0x7f050260;

    public static final int purple_500 = 0x7f050261;

    public static final int purple_700 = 0x7f050262;

    public static final int row_card_press_color = 0x7f050265;

    public static final int teal_200 = 0x7f050270;

    public static final int teal_700 = 0x7f050271;

    public static final int transparent = 0x7f050274;

    public static final int white = 0x7f05028e;

    private color() {}
  }

  public static final class drawable {
    public static final int aesthetics_press = 0x7f070074;

    public static final int aesthetics_unpress = 0x7f070075;

    public static final int animal_press = 0x7f070076;

    public static final int animal_unpress = 0x7f070077;

    public static final int anime_press = 0x7f070078;

    public static final int anime_unpress = 0x7f070079;

    public static final int app_name = 0x7f07007a;

    public static final int app_name_1 = 0x7f07007b;

    public static final int app_name_camera = 0x7f07007c;

    public static final int back_camera_press = 0x7f07007f;

    public static final int back_camera_unpress = 0x7f070080;

    public static final int back_press = 0x7f070081;

    public static final int back_unpress = 0x7f070082;

    public static final int bg_border = 0x7f070083;

    public static final int bottom_option_bg = 0x7f070084;

    public static final int bottombar_divider = 0x7f070085;

    public static final int btn_next_1_press = 0x7f07008a;

    public static final int btn_next_1_unpress = 0x7f07008b;

    public static final int btn_next_2_press = 0x7f07008c;

    public static final int btn_next_2_unpress = 0x7f07008d;

    public static final int btn_next_3_press = 0x7f07008e;

    public static final int btn_next_3_unpress = 0x7f07008f;

    public static final int btn_next_4_press = 0x7f070090;

    public static final int btn_next_4_unpress = 0x7f070091;

    public static final int camera = 0x7f070096;

    public static final int camera_cg_press = 0x7f070097;

    public static final int camera_cg_unpress = 0x7f070098;

    public static final int camera_gallery_bg = 0x7f070099;

    public static final int camera_header_bg = 0x7f07009a;

    public static final int camera_main_press = 0x7f07009b;

    public static final int camera_main_unpress = 0x7f07009c;

    public static final int car_press = 0x7f07009f;

    public static final int car_unpress = 0x7f0700a0;

    public static final int continue_help_press = 0x7f0700b4;

    public static final int continue_help_unpress = 0x7f0700b5;

    public static final int drawing_lessions_press = 0x7f0700bb;

    public static final int drawing_lessions_unpress = 0x7f0700bc;

    public static final int drawing_list_header_bg = 0x7f0700bd;

    public static final int effect_aesthetics_category = 0x7f0700be;

    public static final int effect_animal_category = 0x7f0700bf;

    public static final int effect_anime_category = 0x7f0700c0;

    public static final int effect_back = 0x7f0700c1;

    public static final int effect_back_camera = 0x7f0700c2;

    public static final int effect_camera_cg = 0x7f0700c3;

    public static final int effect_camera_main = 0x7f0700c4;

    public static final int effect_cars_category = 0x7f0700c5;

    public static final int effect_continue_help = 0x7f0700c6;

    public static final int effect_drawing_lessons_category = 0x7f0700c7;

    public static final int effect_exit = 0x7f0700c8;

    public static final int effect_flip_camera = 0x7f0700c9;

    public static final int effect_for_kids_category = 0x7f0700ca;

    public static final int effect_gallery_cg = 0x7f0700cb;

    public static final int effect_gallery_main = 0x7f0700cc;

    public static final int effect_go_to_home = 0x7f0700cd;

    public static final int effect_grid_2 = 0x7f0700ce;

    public static final int effect_grid_3 = 0x7f0700cf;

    public static final int effect_nature_category = 0x7f0700d0;

    public static final int effect_next_guide_1 = 0x7f0700d1;

    public static final int effect_next_guide_2 = 0x7f0700d2;

    public static final int effect_next_guide_3 = 0x7f0700d3;

    public static final int effect_next_guide_4 = 0x7f0700d4;

    public static final int effect_opacity_thumb = 0x7f0700d5;

    public static final int effect_people_category = 0x7f0700d6;

    public static final int effect_privacy_policy_main = 0x7f0700d7;

    public static final int effect_rate_main = 0x7f0700d8;

    public static final int effect_rate_us = 0x7f0700d9;

    public static final int effect_settings_main = 0x7f0700da;

    public static final int effect_trend_category = 0x7f0700db;

    public static final int exit_bottom_bg = 0x7f0700dc;

    public static final int exit_press = 0x7f0700dd;

    public static final int exit_text = 0x7f0700de;

    public static final int exit_unpress = 0x7f0700df;

    public static final int flash_off = 0x7f0700e0;

    public static final int flash_on = 0x7f0700e1;

    public static final int flip = 0x7f0700e2;

    public static final int flip_press = 0x7f0700e3;

    public static final int flip_unpress = 0x7f0700e4;

    public static final int for_kids_press = 0x7f0700e5;

    public static final int for_kids_unpress = 0x7f0700e6;

    public static final int gallery = 0x7f0700e7;

    public static final int gallery_cg_press = 0x7f0700e8;

    public static final int gallery_cg_unpress = 0x7f0700e9;

    public static final int gallery_main_press = 0x7f0700ea;

    public static final int gallery_main_unpress = 0x7f0700eb;

    public static final int go_to_home_press = 0x7f0700ec;

    public static final int go_to_home_unpress = 0x7f0700ed;

    public static final int grid_2_press = 0x7f0700f0;

    public static final int grid_2_unpress = 0x7f0700f1;

    public static final int grid_3_press = 0x7f0700f2;

    public static final int grid_3_unpress = 0x7f0700f3;

    public static final int guide_1_bg = 0x7f0700f4;

    public static final int guide_2_bg = 0x7f0700f5;

    public static final int guide_3_bg = 0x7f0700f6;

    public static final int guide_4_bg = 0x7f0700f7;

    public static final int guide_text_1 = 0x7f0700f8;

    public static final int guide_text_2 = 0x7f0700f9;

    public static final int guide_text_3 = 0x7f0700fa;

    public static final int guide_text_4 = 0x7f0700fb;

    public static final int h1 = 0x7f0700fc;

    public static final int h2 = 0x7f0700fd;

    public static final int h3 = 0x7f0700fe;

    public static final int h4 = 0x7f0700ff;

    public static final int h5 = 0x7f070100;

    public static final int header_bg = 0x7f070101;

    public static final int help1 = 0x7f070102;

    public static final int help2 = 0x7f070103;

    public static final int help3 = 0x7f070104;

    public static final int help_text = 0x7f070105;

    public static final int ic_baseline_arrow_back_24 = 0x7f070106;

    public static final int ic_baseline_help_outline_24 = 0x7f070107;

    public static final int ic_flash_off = 0x7f070109;

    public static final int ic_flash_on = 0x7f07010a;

    public static final int ic_img_loader = 0x7f07010b;

    public static final int ic_launcher_background = 0x7f07010d;

    public static final int ic_launcher_foreground = 0x7f07010e;

    public static final int lock = 0x7f070118;

    public static final int main_bg = 0x7f070121;

    public static final int main_bottombar_bg = 0x7f070122;

    public static final int main_header_bg = 0x7f070123;

    public static final int nature_press = 0x7f070153;

    public static final int nature_unpress = 0x7f070154;

    public static final int normal = 0x7f070156;

    public static final int opacity = 0x7f070163;

    public static final int opacity_0 = 0x7f070164;

    public static final int opacity_100 = 0x7f070165;

    public static final int opacity_bg = 0x7f070166;

    public static final int opacity_slider_fill = 0x7f070167;

    public static final int opacity_slider_unfill = 0x7f070168;

    public static final int opacity_thumb_press = 0x7f070169;

    public static final int opacity_thumb_unpress = 0x7f07016a;

    public static final int outline = 0x7f07016b;

    public static final int oval_black = 0x7f07016c;

    public static final int oval_gray = 0x7f07016d;

    public static final int oval_white = 0x7f07016e;

    public static final int people_press = 0x7f07016f;

    public static final int people_unpress = 0x7f070170;

    public static final int preview_1 = 0x7f070171;

    public static final int privacy_main_press = 0x7f070172;

    public static final int privacy_main_unpress = 0x7f070173;

    public static final int progressdrawable = 0x7f070174;

    public static final int rate_logo = 0x7f070175;

    public static final int rate_main_press = 0x7f070176;

    public static final int rate_main_unpress = 0x7f070177;

    public static final int rate_press = 0x7f070178;

    public static final int rate_text = 0x7f070179;

    public static final int rate_unpress = 0x7f07017a;

    public static final int round_gray = 0x7f07017b;

    public static final int row_card_rel_selector = 0x7f07017c;

    public static final int setting_main_press = 0x7f07017d;

    public static final int setting_main_unpress = 0x7f07017e;

    public static final int sketch_off = 0x7f07017f;

    public static final int sketch_on = 0x7f070180;

    public static final int splash_bg = 0x7f070181;

    public static final int splash_logo = 0x7f070182;

    public static final int splash_text = 0x7f070183;

    public static final int star_fill = 0x7f070184;

    public static final int star_unfill = 0x7f070185;

    public static final int thumb = 0x7f070187;

    public static final int trend_press = 0x7f07018a;

    public static final int trend_unpress = 0x7f07018b;

    public static final int unlock = 0x7f07019f;

    private drawable() {}
  }

  public static final class id {
    public static final int action_bar_camera = 0x7f080037;

    public static final int action_bar_drawing_list = 0x7f080039;

    public static final int action_bar_help = 0x7f08003a;

    public static final int action_bar_main = 0x7f08003b;

    public static final int action_bar_privacy_policy = 0x7f08003c;

    public static final int ad_view_container = 0x7f08004d;

    public static final int alpha_seek = 0x7f080055;

    public static final int animation_view = 0x7f080059;

    public static final int back = 0x7f080065;

    public static final int back_camera = 0x7f080066;

    public static final int back_drawing_list = 0x7f080067;

    public static final int back_help = 0x7f080068;

    public static final int back_img = 0x7f080069;

    public static final int back_ll = 0x7f08006a;

    public static final int bottom_bar_main = 0x7f080072;

    public static final int bottom_layer = 0x7f080073;

    public static final int btn_continue = 0x7f08007d;

    public static final int btn_exit = 0x7f08007e;

    public static final int btn_next = 0x7f08007f;

    public static final int camera_gallery_bg = 0x7f080085;

    public static final int camera_layout = 0x7f080086;

    public static final int camera_main = 0x7f080087;

    public static final int camera_view = 0x7f080088;

    public static final int card_layout = 0x7f08008a;

    public static final int categories_parent = 0x7f08008c;

    public static final int category_image = 0x7f08008d;

    public static final int divider = 0x7f0800ca;

    public static final int drawing_list_rv = 0x7f0800d7;

    public static final int exit_alert = 0x7f0800e5;

    public static final int exit_bottom_layout = 0x7f0800e6;

    public static final int exit_text = 0x7f0800e7;

    public static final int gallery_main = 0x7f080102;

    public static final int go_to_home = 0x7f08010c;

    public static final int grid_drawing_list = 0x7f080110;

    public static final int grid_img = 0x7f080111;

    public static final int guide_image = 0x7f080115;

    public static final int guide_text_1 = 0x7f080116;

    public static final int guide_text_2 = 0x7f080117;

    public static final int guide_text_3 = 0x7f080118;

    public static final int guide_text_4 = 0x7f080119;

    public static final int help_text = 0x7f080120;

    public static final int help_video_card = 0x7f080121;

    public static final int help_video_view = 0x7f080122;

    public static final int img_bg = 0x7f080134;

    public static final int item_card = 0x7f08013d;

    public static final int label_camera = 0x7f080142;

    public static final int label_drawing_list = 0x7f080143;

    public static final int label_help = 0x7f080144;

    public static final int label_main = 0x7f080145;

    public static final int layADs = 0x7f080147;

    public static final int objImage = 0x7f0801a6;

    public static final int opacity_hundred = 0x7f0801aa;

    public static final int opacity_text = 0x7f0801ab;

    public static final int opacity_zero = 0x7f0801ac;

    public static final int privacy = 0x7f0801c0;

    public static final int privacy_policy_main = 0x7f0801c1;

    public static final int rate = 0x7f0801c5;

    public static final int rate_logo = 0x7f0801c6;

    public static final int rate_main = 0x7f0801c7;

    public static final int rate_text = 0x7f0801c8;

    public static final int rel_camera = 0x7f0801cb;

    public static final int rel_edit_round = 0x7f0801cc;

    public static final int rel_flash = 0x7f0801cd;

    public static final int rel_flip = 0x7f0801ce;

    public static final int rel_gallery = 0x7f0801cf;

    public static final int rel_lock = 0x7f0801d0;

    public static final int select_from_camera = 0x7f0801f1;

    public static final int select_from_gallery = 0x7f0801f2;

    public static final int sketch_list_rv = 0x7f0801fc;

    public static final int splash_gif = 0x7f080208;

    public static final int splash_logo = 0x7f080209;

    public static final int splash_text = 0x7f08020a;

    public static final int star1 = 0x7f080215;

    public static final int star2 = 0x7f080216;

    public static final int star3 = 0x7f080217;

    public static final int star4 = 0x7f080218;

    public static final int star5 = 0x7f080219;

    public static final int stars_layout = 0x7f08021a;

    public static final int title_privacy_policy = 0x7f080255;

    public static final int tools_layout_camera = 0x7f08025a;

    private id() {}
  }

  public static final class layout {
    public static final int activity_camera = 0x7f0b001c;

    public static final int activity_drawing_list = 0x7f0b001d;

    public static final int activity_exit = 0x7f0b001e;

    public static final int activity_guide = 0x7f0b001f;

    public static final int activity_help = 0x7f0b0020;

    public static final int activity_main = 0x7f0b0021;

    public static final int activity_privacy_policy = 0x7f0b0022;

    public static final int activity_splash = 0x7f0b0023;

    public static final int item_categories_list = 0x7f0b003c;

    public static final int item_drawing_list = 0x7f0b003d;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_round = 0x7f0e0001;

    private mipmap() {}
  }

  public static final class raw {
    public static final int paywall_video = 0x7f100000;

    private raw() {}
  }

  public static final class string {
    public static final int YOUR_ADMOB_APP_ID = 0x7f110000;

    public static final int app_guidelines = 0x7f11001e;

    public static final int app_name = 0x7f11001f;

    public static final int help1 = 0x7f11005f;

    public static final int help2 = 0x7f110060;

    public static final int help3 = 0x7f110061;

    public static final int help4 = 0x7f110062;

    public static final int help5 = 0x7f110063;

    public static final int help_text_1 = 0x7f110064;

    public static final int help_text_2 = 0x7f110065;

    public static final int privacy_link = 0x7f1100ce;

    public static final int select_from_gallery = 0x7f1100d7;

    private string() {}
  }

  public static final class style {
    public static final int Theme_ARDrawingSketchAndPaint = 0x7f1201e5;

    private style() {}
  }
}
