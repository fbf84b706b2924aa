/*
 * Shows the home screen: a list of drawing categories plus camera and gallery buttons, with a
 * banner ad and interstitial ads. A category tap passes through a permission check and an ad gate
 * before it opens DrawingListActivity with the category name. A camera or gallery tap goes through
 * ImagePicker, and onActivityResult turns the returned Uri into a file path for HelpActivity. If
 * permissions are missing, the request is sent and onRequestPermissionsResult replays the same
 * action for the matching request code. Ad pacing relies on static counters and timestamps in
 * NewHelperResizer and on flag strings in SplashActivity, which this class and other activities
 * all read and write.
 */
package com.evratia.ardrawsketchpaint.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evratia.ardrawsketchpaint.Adapter.CategoriesAdapter;
import com.evratia.ardrawsketchpaint.R;
import com.evratia.ardrawsketchpaint.Utils.FileUtils;
import com.evratia.ardrawsketchpaint.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaint.databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.Collections;

// Category selection screen
public class MainActivity extends AppCompatActivity implements CategoriesAdapter.CategoryClickListener {

    /**
     * Log tag, used only when the picked image path is logged.
     */
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Set to this activity in onCreate. Every helper below takes it as the context, so nothing
     * that uses it can run before onCreate.
     */
    Context context;

    //Ads
    private FrameLayout adContainerView;
    /**
     * Created only when loadBanner runs, so it stays null when there is no network or the banner
     * flag turns it off.
     */
    AdView adView;

    /**
     * Request codes passed to ImagePicker and matched again in onActivityResult to tell a picked
     * image apart from other results.
     */
    private final int GALLERY_IMAGE_PICKER = 102, CAMERA_IMAGE_PICKER = 103;
    /**
     * One code per action that can wait on permissions. The switch in onRequestPermissionsResult
     * uses the code to resume that action. PERMISSION_CODE, used for the startup request, has no
     * case there, so granting at startup starts nothing.
     */
    private static final int PERMISSION_CODE = 2000, PERMISSION_CODE_CATEGORY = 2100, PERMISSION_CODE_GALLERY = 2200, PERMISSION_CODE_CAMERA = 2300;
    /**
     * Every feature on this screen requires all four permissions. checkPermission is always called
     * with this full array, so denying any one of them blocks categories, camera and gallery.
     */
    String[] PERMISSIONS;

    /**
     * Indexed by the adapter position. It must keep the same order and length as
     * categoriesImageList, because the adapter only receives the images and reports positions into
     * that list.
     */
    ArrayList<String> categoriesNameList = new ArrayList<>();
    ArrayList<Integer> categoriesImageList = new ArrayList<>();

    CategoriesAdapter adapter;

    /**
     * Keeps the last tapped position so the permission callback, which gets no position, can open
     * the same category once permissions are granted.
     */
    int categoryPosition = 0;

    ActivityMainBinding binding;

    /**
     * Static click counter. An even value takes the interstitial path and an odd value goes
     * straight to the list. Being static, it outlives this activity instance, and onBackPressed
     * also increments it, which shifts the parity.
     */
    public static int main_click_AdFlag = 0;
    /**
     * When this equals "0", the counter is reset before each category tap, so every tap takes the
     * interstitial path.
     */
    public static String main_click_AdFlagOnline = "1";

    /**
     * Shared by all four buttons wired in onCreate, so a tap on any of them blocks taps on the
     * others for one second.
     */
    long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first; requestWindowFeature must still come before setContentView,
        // or the title bar cannot be removed.
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = MainActivity.this;

        //Banner Ads
        if (isNetworkAvailable()) {
            if (!SplashActivity.banner_main.equals("11")) {
                loadBanner();
            }
        }

        PERMISSIONS = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO};

        // Asks for every permission up front when any is missing. The result arrives with
        // PERMISSION_CODE, which the callback ignores, so this only prepares later taps.
        if (!checkPermission(context, PERMISSIONS)) {
            getPermissions(PERMISSIONS, PERMISSION_CODE);
        }

        // Nine names and nine drawables, added in matching order so index i in one list describes
        // index i in the other.
        Collections.addAll(categoriesNameList, "Trending", "Drawing Lessons", "Anime", "People", "Animals", "Aesthetics", "Cars", "For Kids", "Nature");
        Collections.addAll(categoriesImageList, R.drawable.effect_trend_category, R.drawable.effect_drawing_lessons_category, R.drawable.effect_anime_category,
                R.drawable.effect_people_category, R.drawable.effect_animal_category, R.drawable.effect_aesthetics_category, R.drawable.effect_cars_category,
                R.drawable.effect_for_kids_category, R.drawable.effect_nature_category);

        adapter = new CategoriesAdapter(context, categoriesImageList, this);
        binding.sketchListRv.setLayoutManager(new LinearLayoutManager(context));
        // The category list is fixed once set here, so the fixed-size hint holds.
        binding.sketchListRv.setHasFixedSize(true);
        binding.sketchListRv.setAdapter(adapter);

        // Debounce example: a tap at 5000 ms elapsed sets mLastClickTime to 5000, and a second tap
        // at 5600 ms returns early because 600 is less than 1000.
        binding.privacyPolicyMain.setOnClickListener(view -> {
            // Preventing multiple clicks, using threshold of 1 second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));
        });

        // Rating is delegated to a static helper on ExitActivity, with this activity passed as the
        // context.
        binding.rateMain.setOnClickListener(view -> {
            // Preventing multiple clicks, using threshold of 1 second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            ExitActivity.rate_app(MainActivity.this);
        });

        binding.selectFromCamera.setOnClickListener(view -> {

            // needToShow is set from the splash flag before the debounce check, so even a rejected
            // double tap updates it.
            if (SplashActivity.main_Acativity_camera.equalsIgnoreCase("11")) {
                MyApplication.needToShow = true;
            } else {
                MyApplication.needToShow = false;
            }

            // Preventing multiple clicks, using threshold of 1 second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Photos from the camera are saved under the app's external DCIM folder. When
            // permissions are missing, the request uses the camera code so the callback reopens
            // the camera after a grant.
            if (checkPermission(context, PERMISSIONS)) {
                //Camera
                ImagePicker.with(MainActivity.this)
                        .cameraOnly()
                        .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM))
                        .start(CAMERA_IMAGE_PICKER);
            } else {
                getPermissions(PERMISSIONS, PERMISSION_CODE_CAMERA);
            }
        });

        binding.selectFromGallery.setOnClickListener(view -> {

            // Same pattern as the camera button: set the flag, debounce, then either pick the
            // image or request permissions with the gallery code.
            if (SplashActivity.main_Acativity_gallery.equalsIgnoreCase("11")) {
                MyApplication.needToShow = true;
            } else {
                MyApplication.needToShow = false;
            }

            // Preventing multiple clicks, using threshold of 1 second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (checkPermission(context, PERMISSIONS)) {
                //Gallery
                ImagePicker.with(MainActivity.this)
                        .galleryOnly()
                        .start(GALLERY_IMAGE_PICKER);
            } else {
                getPermissions(PERMISSIONS, PERMISSION_CODE_GALLERY);
            }
        });

        // Runs after setContentView, because resize reads views through the binding.
        resize();
    }

    /**
     * Applies fixed width and height pairs to the toolbar, labels, buttons and divider through
     * NewHelperResizer. getheightandwidth is called before any setSize call. The camera and
     * gallery buttons both get 180 by 180, so they stay equal in size.
     */
    private void resize() {
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarMain, 1080, 175, true);
        NewHelperResizer.setSize(binding.labelMain, 472, 54, true);
        NewHelperResizer.setSize(binding.privacyPolicyMain, 90, 91, true);
        NewHelperResizer.setSize(binding.rateMain, 90, 91, true);
        NewHelperResizer.setSize(binding.bottomBarMain, 1080, 204, true);
        NewHelperResizer.setSize(binding.cameraMain, 180, 180, true);
        NewHelperResizer.setSize(binding.galleryMain, 180, 180, true);
        NewHelperResizer.setSize(binding.divider, 8, 150, true);
    }

    /**
     * Saves the position for the permission callback, then either opens the category behind the
     * interstitial gate or asks for permissions with the category code.
     */
    @Override
    public void onCategoryClick(int position) {
        this.categoryPosition = position;
        if (checkPermission(context, PERMISSIONS)) {

            if (main_click_AdFlagOnline.equalsIgnoreCase("0")) {
                main_click_AdFlag = 0;
            }

            // Parity gate. With the counter at 0 an ad is tried, at 1 the list opens directly, and
            // at 2 an ad is tried again. The counter is incremented at the end of the method
            // whichever branch runs.
            if (main_click_AdFlag % 2 == 0) {
                try {
                    // Uses the preloaded interstitial when there is one and the fullscreen flag is
                    // not "11". Otherwise it falls to the load-on-demand branch below.
                    if (NewHelperResizer.interstitialAd != null && !SplashActivity.fullscreen_main.equalsIgnoreCase("11")) {
                        MyApplication.needToShow = true;

                        // Every callback except onAdShowedFullScreenContent ends by opening the
                        // list, so the user reaches the category whether the ad closes or fails to
                        // show.
                        NewHelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;

                                // Only a dismissed ad counts toward the cap within the time
                                // window. A failed show does not add to the count.
                                NewHelperResizer.ads_CountLeft += 1;
                                NewHelperResizer.loadInterstitial(getApplicationContext());

                                Intent intent = new Intent(context, DrawingListActivity.class);
                                intent.putExtra("category_name", categoriesNameList.get(position));
                                startActivity(intent);
                                // Set after the list activity starts so that activity sees the ad
                                // was just shown here.
                                DrawingListActivity.drawing_list_click_AdFlag = 1;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;

                                NewHelperResizer.loadInterstitial(getApplicationContext());

                                Intent intent = new Intent(context, DrawingListActivity.class);
                                intent.putExtra("category_name", categoriesNameList.get(position));
                                startActivity(intent);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clears the shared slot once the ad is on screen, so the same ad
                                // object is never shown twice. Later taps find it null until
                                // loadInterstitial fills it again.
                                NewHelperResizer.interstitialAd = null;
                            }
                        });

                        // Rate limit. Inside the time window an ad shows only while fewer than
                        // ads_CountGap have been dismissed. For example, with a cap of 2, after
                        // two dismissed ads the third tap skips straight to the list.
                        if ((SystemClock.elapsedRealtime() - NewHelperResizer.oneMinAds_TimeLeft) < NewHelperResizer.oneMinAds_TimeGap) {

                            if (NewHelperResizer.ads_CountLeft < NewHelperResizer.ads_CountGap) {
                                NewHelperResizer.interstitialAd.show(this);

                            } else {
                                NewHelperResizer.loadInterstitial(getApplicationContext());

                                Intent intent = new Intent(context, DrawingListActivity.class);
                                intent.putExtra("category_name", categoriesNameList.get(position));
                                startActivity(intent);
                            }
                        } else {
                            // Once the window has passed, the count and window start are reset and
                            // the ad shows at once. This tap then begins a new window.
                            NewHelperResizer.ads_CountLeft = 0;
                            NewHelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                            NewHelperResizer.interstitialAd.show(this);
                        }
                    } else {
                        // No preloaded ad. When loading is turned on, an ad is fetched now with
                        // the fullscreen flag as the ad unit id, and a dialog the user cannot
                        // cancel covers the wait.
                        if (!SplashActivity.fullscreen_main.equalsIgnoreCase("11") && SplashActivity.ads_loading_flg.equalsIgnoreCase("1")) {
                            final ProgressDialog progressDialog = new ProgressDialog(this);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Please Wait...");

                            // The dialog is shown under the same window and count test that
                            // decides whether the ad will be shown. If the cap is already reached,
                            // the user sees no dialog before being sent to the list.
                            if ((SystemClock.elapsedRealtime() - NewHelperResizer.oneMinAds_TimeLeft) < NewHelperResizer.oneMinAds_TimeGap) {

                                if (NewHelperResizer.ads_CountLeft < NewHelperResizer.ads_CountGap) {
                                    progressDialog.show();
                                }
                            } else {
                                progressDialog.show();
                            }

                            // The ad loaded here is local to this callback and is never stored in
                            // NewHelperResizer.interstitialAd. loadInterstitial is called when it
                            // closes or fails, to refill the shared slot.
                            InterstitialAd.load(this, SplashActivity.fullscreen_main, ConsentSDK.getAdRequest(this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;

                                            NewHelperResizer.ads_CountLeft += 1;
                                            NewHelperResizer.loadInterstitial(getApplicationContext());

                                            Intent intent = new Intent(context, DrawingListActivity.class);
                                            intent.putExtra("category_name", categoriesNameList.get(position));
                                            startActivity(intent);
                                            DrawingListActivity.drawing_list_click_AdFlag = 1;
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            MyApplication.needToShow = false;

                                            NewHelperResizer.loadInterstitial(getApplicationContext());

                                            Intent intent = new Intent(context, DrawingListActivity.class);
                                            intent.putExtra("category_name", categoriesNameList.get(position));
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                        }
                                    });
                                    // Set only after the load succeeds, just before the ad may be
                                    // shown.
                                    MyApplication.needToShow = true;

                                    if ((SystemClock.elapsedRealtime() - NewHelperResizer.oneMinAds_TimeLeft) < NewHelperResizer.oneMinAds_TimeGap) {

                                        if (NewHelperResizer.ads_CountLeft < NewHelperResizer.ads_CountGap) {
                                            interstitialAd.show(MainActivity.this);

                                        } else {
                                            NewHelperResizer.loadInterstitial(getApplicationContext());

                                            Intent intent = new Intent(context, DrawingListActivity.class);
                                            intent.putExtra("category_name", categoriesNameList.get(position));
                                            startActivity(intent);
                                        }
                                    } else {
                                        NewHelperResizer.ads_CountLeft = 0;
                                        NewHelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                        interstitialAd.show(MainActivity.this);
                                    }

                                    // Dismissed after show is called, and only if it was shown
                                    // above.
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // On a failed load the dialog is closed first, and the list
                                    // still opens, so a tap never leaves the user stuck on this
                                    // screen.
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }

                                    NewHelperResizer.loadInterstitial(getApplicationContext());

                                    Intent intent = new Intent(context, DrawingListActivity.class);
                                    intent.putExtra("category_name", categoriesNameList.get(position));
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Ads are turned off or on-demand loading is disabled. The shared slot
                            // is refilled in the background and the list opens right away.
                            NewHelperResizer.loadInterstitial(getApplicationContext());

                            Intent intent = new Intent(context, DrawingListActivity.class);
                            intent.putExtra("category_name", categoriesNameList.get(position));
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    NewHelperResizer.loadInterstitial(getApplicationContext());

                    Intent intent = new Intent(context, DrawingListActivity.class);
                    intent.putExtra("category_name", categoriesNameList.get(position));
                    startActivity(intent);
                }
            } else {
                // Odd counter: no ad is tried, and the list is told none was shown by clearing its
                // flag.
                DrawingListActivity.drawing_list_click_AdFlag = 0;

                Intent intent = new Intent(context, DrawingListActivity.class);
                intent.putExtra("category_name", categoriesNameList.get(position));
                startActivity(intent);
            }
            main_click_AdFlag++;

        } else {
            // The counter is not incremented here, so after the grant the retried tap keeps the
            // same parity.
            getPermissions(PERMISSIONS, PERMISSION_CODE_CATEGORY);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Replays onCategoryClick using the stored categoryPosition. Unlike onCategoryClick,
            // this path leaves DrawingListActivity.drawing_list_click_AdFlag unchanged.
            case PERMISSION_CODE_CATEGORY:
                if (checkPermission(context, PERMISSIONS)) {

                    if (main_click_AdFlagOnline.equalsIgnoreCase("0")) {
                        main_click_AdFlag = 0;
                    }

                    if (main_click_AdFlag % 2 == 0) {
                        try {
                            if (NewHelperResizer.interstitialAd != null && !SplashActivity.fullscreen_main.equalsIgnoreCase("11")) {
                                MyApplication.needToShow = true;

                                NewHelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplication.needToShow = false;

                                        NewHelperResizer.ads_CountLeft += 1;
                                        NewHelperResizer.loadInterstitial(getApplicationContext());

                                        Intent intent = new Intent(context, DrawingListActivity.class);
                                        intent.putExtra("category_name", categoriesNameList.get(categoryPosition));
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        MyApplication.needToShow = false;

                                        NewHelperResizer.loadInterstitial(getApplicationContext());

                                        Intent intent = new Intent(context, DrawingListActivity.class);
                                        intent.putExtra("category_name", categoriesNameList.get(categoryPosition));
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // As in onCategoryClick, the shown ad is removed from the
                                        // shared slot.
                                        NewHelperResizer.interstitialAd = null;
                                    }
                                });

                                if ((SystemClock.elapsedRealtime() - NewHelperResizer.oneMinAds_TimeLeft) < NewHelperResizer.oneMinAds_TimeGap) {

                                    if (NewHelperResizer.ads_CountLeft < NewHelperResizer.ads_CountGap) {
                                        NewHelperResizer.interstitialAd.show(this);

                                    } else {
                                        NewHelperResizer.loadInterstitial(getApplicationContext());

                                        Intent intent = new Intent(context, DrawingListActivity.class);
                                        intent.putExtra("category_name", categoriesNameList.get(categoryPosition));
                                        startActivity(intent);
                                    }
                                } else {
                                    NewHelperResizer.ads_CountLeft = 0;
                                    NewHelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                    NewHelperResizer.interstitialAd.show(this);
                                }
                            } else {
                                if (!SplashActivity.fullscreen_main.equalsIgnoreCase("11") && SplashActivity.ads_loading_flg.equalsIgnoreCase("1")) {
                                    final ProgressDialog progressDialog = new ProgressDialog(this);
                                    progressDialog.setCancelable(false);
                                    progressDialog.setMessage("Please Wait...");

                                    if ((SystemClock.elapsedRealtime() - NewHelperResizer.oneMinAds_TimeLeft) < NewHelperResizer.oneMinAds_TimeGap) {

                                        if (NewHelperResizer.ads_CountLeft < NewHelperResizer.ads_CountGap) {
                                            progressDialog.show();
                                        }
                                    } else {
                                        progressDialog.show();
                                    }

                                    InterstitialAd.load(this, SplashActivity.fullscreen_main, ConsentSDK.getAdRequest(this), new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    MyApplication.needToShow = false;

                                                    NewHelperResizer.ads_CountLeft += 1;
                                                    NewHelperResizer.loadInterstitial(getApplicationContext());

                                                    Intent intent = new Intent(context, DrawingListActivity.class);
                                                    intent.putExtra("category_name", categoriesNameList.get(categoryPosition));
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    MyApplication.needToShow = false;

                                                    NewHelperResizer.loadInterstitial(getApplicationContext());

                                                    Intent intent = new Intent(context, DrawingListActivity.class);
                                                    intent.putExtra("category_name", categoriesNameList.get(categoryPosition));
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {
                                                }
                                            });
                                            MyApplication.needToShow = true;

                                            if ((SystemClock.elapsedRealtime() - NewHelperResizer.oneMinAds_TimeLeft) < NewHelperResizer.oneMinAds_TimeGap) {

                                                if (NewHelperResizer.ads_CountLeft < NewHelperResizer.ads_CountGap) {
                                                    interstitialAd.show(MainActivity.this);

                                                } else {
                                                    NewHelperResizer.loadInterstitial(getApplicationContext());

                                                    Intent intent = new Intent(context, DrawingListActivity.class);
                                                    intent.putExtra("category_name", categoriesNameList.get(categoryPosition));
                                                    startActivity(intent);
                                                }
                                            } else {
                                                NewHelperResizer.ads_CountLeft = 0;
                                                NewHelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                                interstitialAd.show(MainActivity.this);
                                            }

                                            if (progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            if (progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }

                                            NewHelperResizer.loadInterstitial(getApplicationContext());

                                            Intent intent = new Intent(context, DrawingListActivity.class);
                                            intent.putExtra("category_name", categoriesNameList.get(categoryPosition));
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    NewHelperResizer.loadInterstitial(getApplicationContext());

                                    Intent intent = new Intent(context, DrawingListActivity.class);
                                    intent.putExtra("category_name", categoriesNameList.get(categoryPosition));
                                    startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            NewHelperResizer.loadInterstitial(getApplicationContext());

                            Intent intent = new Intent(context, DrawingListActivity.class);
                            intent.putExtra("category_name", categoriesNameList.get(categoryPosition));
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(context, DrawingListActivity.class);
                        intent.putExtra("category_name", categoriesNameList.get(categoryPosition));
                        startActivity(intent);
                    }
                    main_click_AdFlag++;

                } else {
                    // Denial only shows a toast. The next tap will request the permissions again.
                    Toast.makeText(context, "Please grant permissions to proceed", Toast.LENGTH_SHORT).show();
                }
                break;
            // Opens the gallery picker that the original tap could not start.
            case PERMISSION_CODE_GALLERY:
                if (checkPermission(context, PERMISSIONS)) {
                    //Gallery
                    ImagePicker.with(MainActivity.this)
                            .galleryOnly()
                            .start(GALLERY_IMAGE_PICKER);
                } else {
                    Toast.makeText(context, "Please grant permissions to proceed", Toast.LENGTH_SHORT).show();
                }
                break;
            // Opens the camera with the same save folder as the button handler.
            case PERMISSION_CODE_CAMERA:
                if (checkPermission(context, PERMISSIONS)) {
                    //Camera
                    ImagePicker.with(MainActivity.this)
                            .cameraOnly()
                            .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM))
                            .start(CAMERA_IMAGE_PICKER);
                } else {
                    Toast.makeText(context, "Please grant permissions to proceed", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GALLERY_IMAGE_PICKER || requestCode == CAMERA_IMAGE_PICKER) {
                if (data != null) {
                    Uri fileUri = data.getData();
                    // FileUtils receives its context through this static field rather than a
                    // parameter, so the field is set just before getPath is called.
                    FileUtils.context = MainActivity.this;
                    String imagePath = FileUtils.getPath(fileUri);
                    Log.d(TAG, "onActivityResult::ImagePath :: " + imagePath);
                    // The resolved path goes to HelpActivity marked as coming from the gallery,
                    // for camera results as well.
                    goToDrawingScreen(imagePath);
                } else {
                    Toast.makeText(context, "Failed to get Image", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        main_click_AdFlag++;
        startActivity(new Intent(context, ExitActivity.class));
    }

    /**
     * Checks every permission without stopping at the first denial and returns true only if all
     * are granted. An empty array returns true.
     */
    private boolean checkPermission(Context context, String[] permissions) {
        boolean allSuccess = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allSuccess = false;
            }
        }
        return allSuccess;
    }

    private void getPermissions(String[] permissions, int code) {
        ActivityCompat.requestPermissions(this, permissions, code);
    }

    /**
     * Both picker paths lead here once a file path has been resolved.
     */
    private void goToDrawingScreen(String imagePath) {
        Intent intent = new Intent(MainActivity.this, HelpActivity.class);
        intent.putExtra("image_path", imagePath);
        intent.putExtra("from_gallery", true);
        startActivity(intent);
    }


    // Banner Ads Used
    private void loadBanner() {
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(SplashActivity.banner_main);
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        findViewById(R.id.layADs).getLayoutParams().height = (int) (convertDpToPixel(adSize.getHeight(), MainActivity.this));
        adView.loadAd(ConsentSDK.getAdRequest(MainActivity.this));
    }

    /**
     * Converts the screen width to dp for the adaptive banner. For example, 1080 px at density 3.0
     * gives an ad width of 360 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        // Calculate the optimal ad height for the given ad width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline. For example, 50 dp at 480 dpi gives 50 × 3 =
     * 150 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * (metrics.densityDpi / 160f);
    }

    //Check Network Available
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
