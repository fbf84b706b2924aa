/*
 * Checks the banner and full-screen ads across the screens. The first test gives every screen a
 * banner unit and starts Main, the drawing list, Help and Camera with one picture intent. It
 * expects an AdView in each container, inside a strip 50 dp high, and no banner on a fresh Help
 * screen once offline. The second test stores splash and preload units in bdcPref, lets
 * interstitials fill, and waits for the splash to move on, clear needToShow and leave a preloaded
 * interstitial in NewHelperResizer.
 */
package com.evratia.ardrawsketchpaint;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.evratia.ardrawsketchpaint.Activities.CameraActivity;
import com.evratia.ardrawsketchpaint.Activities.DrawingListActivity;
import com.evratia.ardrawsketchpaint.Activities.HelpActivity;
import com.evratia.ardrawsketchpaint.Activities.MainActivity;
import com.evratia.ardrawsketchpaint.Activities.MyApplication;
import com.evratia.ardrawsketchpaint.Activities.SplashActivity;
import com.evratia.ardrawsketchpaint.Utils.NewHelperResizer;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

public class AdsTest extends AppTestBase {

    @Test
    public void eachScreenShowsItsBannerWhenItsUnitIsSetAndANetworkIsThere() {
        grantAll();
        SplashActivity.banner_main = SplashActivity.banner_drawing_list = SplashActivity.banner_help = SplashActivity.banner_camera = "banner-unit";
        Intent picture = new Intent().putExtra("image_path", "Anime/1.png");
        for (Class<? extends Activity> screen : java.util.List.of(MainActivity.class, DrawingListActivity.class, HelpActivity.class, CameraActivity.class)) {
            Activity activity = start(screen, picture);
            ViewGroup container = activity.findViewById(R.id.ad_view_container);
            assertTrue(screen.getSimpleName(), container.getChildAt(0) instanceof AdView);
            // The strip's height is compared in pixels, using the app's own 50 dp conversion
            // truncated to int as layout heights are, so the check holds at any test density.
            assertEquals((int) MainActivity.convertDpToPixel(50, activity), activity.findViewById(R.id.layADs).getLayoutParams().height);
        }
        offline();
        assertEquals(0, ((ViewGroup) start(HelpActivity.class, picture).findViewById(R.id.ad_view_container)).getChildCount());
    }

    @Test
    public void theSplashAdIsShownAndThePreloadedOneFilled() throws Exception {
        app.getSharedPreferences("bdcPref", Context.MODE_PRIVATE).edit()
                .putString("fullscreen_splash_int_new", "splash-unit").putString("preload_intertial", "preload-unit").commit();
        InterstitialAd.setFillForTest(true);
        MyApplication.needToShow = true;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two waits are needed because the splash hands its work to other threads, and the
        // preloaded ad can arrive after the next screen has started.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertFalse(MyApplication.needToShow);
        waitFor(() -> NewHelperResizer.interstitialAd != null);
    }
}
