/*
 * Drives the picture grid: opening a category, switching columns, picking pictures into Help, and
 * how picks trade against the ad counters in NewHelperResizer and HelpActivity. Each ad test turns
 * fill on and names a unit, then reads ads_CountLeft after its picks to learn how many ads were
 * counted or skipped.
 */
package com.evratia.ardrawsketchpaint;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.SystemClock;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratia.ardrawsketchpaint.Activities.DrawingListActivity;
import com.evratia.ardrawsketchpaint.Activities.HelpActivity;
import com.evratia.ardrawsketchpaint.Activities.MainActivity;
import com.evratia.ardrawsketchpaint.Activities.SplashActivity;
import com.evratia.ardrawsketchpaint.Utils.NewHelperResizer;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;

public class DrawingListTest extends AppTestBase {

    private DrawingListActivity open(String category) {
        return start(DrawingListActivity.class, new Intent().putExtra("category_name", category));
    }

    private RecyclerView grid(DrawingListActivity list) {
        return list.findViewById(R.id.drawing_list_rv);
    }

    /** Picks the first picture and returns the screen it opened. */
    private Intent pick(DrawingListActivity list) {
        // The holder at position 0 exists only because start() idled after layout.
        click(grid(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_card));
        return next(list);
    }

    @Test
    public void theFolderShowsInTwoOrThreeColumnsAndAPickOpensHelp() {
        DrawingListActivity list = open("Cars");
        // Cars holds two pictures. The grid button toggles between two and three columns, and its
        // icon shows effect_grid_2 while three are shown.
        assertEquals(2, grid(list).getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid(list).getLayoutManager()).getSpanCount());
        click(list.findViewById(R.id.grid_drawing_list));
        assertEquals(3, ((GridLayoutManager) grid(list).getLayoutManager()).getSpanCount());
        assertEquals(R.drawable.effect_grid_2, shownResource(list.findViewById(R.id.grid_img)));
        click(list.findViewById(R.id.grid_drawing_list));
        assertEquals(2, ((GridLayoutManager) grid(list).getLayoutManager()).getSpanCount());

        Intent help = pick(list);
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        // Picture paths are the category plus a file name, and the first picture is 1.png.
        assertEquals("Cars/1.png", help.getStringExtra("image_path"));

        click(list.findViewById(R.id.back_drawing_list));
        assertTrue(list.isFinishing());
    }

    @Test
    public void aMissingCategoryFallsBackToTrending() {
        // An intent without category_name opens the Trending folder.
        assertEquals("Trending/1.png", pick(start(DrawingListActivity.class, new Intent())).getStringExtra("image_path"));
    }

    @Test
    public void everyOtherPickTriesTheAdAndAZeroFlagTriesItOnEvery() {
        SplashActivity.fullscreen_drawinglist = "drawing-unit";
        InterstitialAd.setFillForTest(true);
        DrawingListActivity list = open("Nature");
        for (int i = 0; i < 4; i++) {
            // Help opens on every pick, whether or not an ad is tried first.
            assertEquals(HelpActivity.class.getName(), pick(list).getComponent().getClassName());
        }
        // Four picks counted two ads, one for each two picks.
        assertEquals(2, NewHelperResizer.ads_CountLeft);
        // A dismissed ad sets Help's counter odd, a pick without one even.
        assertEquals(0, HelpActivity.help_click_AdFlag);

        // With the online flag at "0" both picks count, taking the count from 2 to 4, and Help's
        // counter ends odd.
        DrawingListActivity.drawing_list_click_AdFlagOnline = "0";
        pick(list);
        pick(list);
        assertEquals(4, NewHelperResizer.ads_CountLeft);
        assertEquals(1, HelpActivity.help_click_AdFlag);
    }

    @Test
    public void aHeldAdIsShownAndRefilled() {
        SplashActivity.fullscreen_drawinglist = "drawing-unit";
        SplashActivity.preload_intertial = "preload-unit";
        InterstitialAd.setFillForTest(true);
        InterstitialAd held = new InterstitialAd();
        NewHelperResizer.interstitialAd = held;
        // One pick shows the held ad, counting 1, and loads a new one in its place, so the static
        // is filled but no longer holds the held object.
        DrawingListActivity list = open("Nature");
        assertEquals(HelpActivity.class.getName(), pick(list).getComponent().getClassName());
        assertEquals(1, NewHelperResizer.ads_CountLeft);
        assertNotNull(NewHelperResizer.interstitialAd);
        assertNotSame(held, NewHelperResizer.interstitialAd);
    }

    @Test
    public void pastTheCapInsideTheWindowTheAdIsSkippedAndAfterItShown() {
        SplashActivity.fullscreen_drawinglist = "drawing-unit";
        InterstitialAd.setFillForTest(true);
        DrawingListActivity list = open("Nature");
        // The gap is 2, two ads are already counted and the window starts now. The pick still
        // opens Help, but the count stays 2, so the ad was skipped.
        NewHelperResizer.ads_CountGap = 2;
        NewHelperResizer.ads_CountLeft = 2;
        NewHelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
        assertEquals(HelpActivity.class.getName(), pick(list).getComponent().getClassName());
        assertEquals(2, NewHelperResizer.ads_CountLeft);

        // One millisecond past the 60000 ms gap the window is over. The two picks then leave the
        // count at 1, so the count started over and one ad was shown.
        NewHelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime() - 60001;
        pick(list);
        pick(list);
        assertEquals(1, NewHelperResizer.ads_CountLeft);
    }

    @Test
    public void mainsTilesFollowTheSameRule() {
        grantAll();
        SplashActivity.fullscreen_main = "main-unit";
        InterstitialAd.setFillForTest(true);
        MainActivity main = start(MainActivity.class, new Intent());
        RecyclerView tiles = main.findViewById(R.id.sketch_list_rv);
        // Main's tiles follow the same pacing: two taps open Trending twice and count one ad.
        for (int i = 0; i < 2; i++) {
            click(tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.category_image));
            assertEquals("Trending", next(main).getStringExtra("category_name"));
        }
        assertEquals(1, NewHelperResizer.ads_CountLeft);
    }
}
