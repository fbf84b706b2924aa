/*
 * Base for every screen test here. Before each test it puts the static ad settings, counters and
 * test hooks back to one known start, since static values would otherwise carry from one test into
 * the next. Its helpers start screens, tap, drain the main looper, wait on other threads, and fake
 * permissions or a lost network. start() and click() idle the main looper after acting, so the
 * intents and view changes they cause are there for the next assertion.
 */
package com.evratia.ardrawsketchpaint;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.evratia.ardrawsketchpaint.Activities.DrawingListActivity;
import com.evratia.ardrawsketchpaint.Activities.HelpActivity;
import com.evratia.ardrawsketchpaint.Activities.MainActivity;
import com.evratia.ardrawsketchpaint.Activities.SplashActivity;
import com.evratia.ardrawsketchpaint.Utils.NewHelperResizer;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Puts the app's shared state back as a fresh start leaves it, and drives it as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Application app;

    @Before
    public void freshStart() {
        app = RuntimeEnvironment.getApplication();
        // No run reaches the settings address that the app names.
        SplashActivity.onlineIdsUrl = "http://127.0.0.1:1/";
        // Every unit goes back to "11" and each loading flag to "1"; tests that want an ad to load
        // set their own unit names.
        SplashActivity.fullscreen_main = SplashActivity.fullscreen_drawinglist = SplashActivity.fullscreen_help = "11";
        SplashActivity.preload_intertial = "11";
        SplashActivity.banner_main = SplashActivity.banner_drawing_list = SplashActivity.banner_help = SplashActivity.banner_camera = "11";
        SplashActivity.ads_loading_flg = SplashActivity.ads_loading_flg_activity = "1";
        // From these counters DrawingListTest expects every other pick to try the ad.
        MainActivity.main_click_AdFlag = DrawingListActivity.drawing_list_click_AdFlag = HelpActivity.help_click_AdFlag = 0;
        MainActivity.main_click_AdFlagOnline = DrawingListActivity.drawing_list_click_AdFlagOnline = HelpActivity.help_click_AdFlagOnline = "1";
        // These drive the cap: once the count reaches ads_CountGap inside oneMinAds_TimeGap ms
        // from oneMinAds_TimeLeft, ads are skipped, so 0 and 15 leave room for any test.
        NewHelperResizer.interstitialAd = null;
        NewHelperResizer.ads_CountLeft = 0;
        NewHelperResizer.ads_CountGap = 15;
        NewHelperResizer.oneMinAds_TimeLeft = 0;
        NewHelperResizer.oneMinAds_TimeGap = 60000;
        // Ads don't fill and the device is outside the EEA unless a test says otherwise, so no
        // consent dialog holds up the splash.
        InterstitialAd.setFillForTest(false);
        ConsentSDK.setWithinEeaForTest(false);
    }

    protected <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup() takes the activity through create, start and resume until it is visible; idle()
        // then runs what those steps posted.
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return started;
    }

    /** A tap past the screens' one-second guard against double taps. */
    protected void click(View view) {
        // performClick returns true only when a click listener ran, so tapping a view with no
        // handler fails the test.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        assertTrue(view.performClick());
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread on until the condition holds, for work that other threads hand back. */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is in real time. Each round moves the looper's clock 500 ms and runs the
        // due tasks, then sleeps 10 ms so other threads can post. A result posted 3 s ahead on the
        // clock is seen after six rounds.
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(10);
        }
    }

    protected void grantAll() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    protected void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    protected Intent next(Activity activity) {
        // This takes the intent off the recorded queue, so each call returns the next one, and
        // null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen's own layout root, for its binding. */
    protected View root(Activity activity) {
        // Child 0 of the content frame is the layout that setContentView placed, which a binding's
        // bind() needs.
        return ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    protected int shownResource(android.widget.ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
