/*
 * Starts the app the way the launcher does and checks where the splash goes and how it loads its
 * settings. serve() queues one reply on a local MockWebServer and points
 * SplashActivity.onlineIdsUrl at it. launch() starts the manifest's launcher activity, waits for
 * it to open a screen and returns that intent. The tests cover first and later launches, parsing
 * and saving fetched settings, falling back to the ones cached in bdcPref, and the EEA consent
 * dialog.
 */
package com.evratia.ardrawsketchpaint;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.evratia.ardrawsketchpaint.Activities.GuideActivity;
import com.evratia.ardrawsketchpaint.Activities.MainActivity;
import com.evratia.ardrawsketchpaint.Activities.SplashActivity;
import com.evratia.ardrawsketchpaint.Utils.NewHelperResizer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The app as Android starts it: the manifest's launcher activity, and the screen it goes on to. */
public class LaunchTest extends AppTestBase {

    /**
     * JUnit builds a new test object for each test, so each test gets its own server, shut down
     * after it.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Starts the launcher activity that the manifest names and returns the screen it opens. */
    private Intent launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, intent).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent opened = next(splash);
        System.out.println("Started " + launcher.getSimpleName() + ", which opened " + opened.getComponent().getShortClassName());
        return opened;
    }

    private void serve(MockResponse response) throws Exception {
        // The reply is queued first so it answers the splash's first request.
        server.enqueue(response);
        server.start();
        SplashActivity.onlineIdsUrl = server.url("/settings.txt").toString();
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void firstLaunchOpensTheGuideAndLaterOnesMain() throws Exception {
        offline();
        assertEquals(GuideActivity.class.getName(), launch().getComponent().getClassName());
        // The first launch stores init in initPref, and that is what sends the second launch to
        // Main.
        assertTrue(prefs("initPref").getBoolean("init", false));
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void fetchedSettingsAreParsedSavedAndTheSplashGoesOn() throws Exception {
        // Entries are split on '#', and key from value on '$', with spaces and the trailing
        // newline trimmed: " ads_loading_flg$0 " gives "0". A repeated key keeps its last value
        // (b2) and an unknown key is dropped. A value that isn't a number for a numeric setting is
        // ignored, so ads_CountGap stays 4 and appopenSplashtime stays 15.
        serve(new MockResponse().setBody(" ads_loading_flg$0 #fullscreen_main$ main-unit #banner_main$b1#banner_main$b2"
                + "#no_such_key$x#main_click_AdFlagOnline$0#oneMinAds_TimeGap$30000#ads_CountGap$4#ads_CountGap$many#banner_help$#appopenSplashtime$soon#pubid$pub-7\n"));
        assertEquals(GuideActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals("/settings.txt", server.takeRequest().getPath());

        assertEquals("0", SplashActivity.ads_loading_flg);
        assertEquals("main-unit", SplashActivity.fullscreen_main);
        assertEquals("b2", SplashActivity.banner_main);
        assertEquals("0", MainActivity.main_click_AdFlagOnline);
        assertEquals(30000, NewHelperResizer.oneMinAds_TimeGap);
        assertEquals(4, NewHelperResizer.ads_CountGap);
        assertEquals(15, SplashActivity.appopenSplashtime);

        // Values are saved as the text received, numbers included, under the same keys.
        SharedPreferences saved = prefs("bdcPref");
        assertEquals("0", saved.getString("ads_loading_flg", null));
        assertEquals("main-unit", saved.getString("fullscreen_main", null));
        assertEquals("b2", saved.getString("banner_main", null));
        assertEquals("0", saved.getString("main_click_AdFlagOnline", null));
        assertEquals("30000", saved.getString("oneMinAds_TimeGap", null));
        assertEquals("4", saved.getString("ads_CountGap", null));
        assertEquals("pub-7", saved.getString("pubid", null));
        assertFalse(saved.contains("no_such_key"));
    }

    @Test
    public void anErrorStatusAndNoNetworkGoOnWithTheCachedSettings() throws Exception {
        prefs("bdcPref").edit().putString("fullscreen_main", "cached-unit").putString("main_click_AdFlagOnline", "0").commit();
        // A 500 reply is ignored and the cached values apply. Offline, the second launch reads the
        // cache again, putting the changed flag back to "0".
        serve(new MockResponse().setResponseCode(500).setBody("fullscreen_main$served-unit"));
        assertEquals(GuideActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals("cached-unit", SplashActivity.fullscreen_main);
        assertEquals("0", MainActivity.main_click_AdFlagOnline);

        MainActivity.main_click_AdFlagOnline = "1";
        offline();
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals("cached-unit", SplashActivity.fullscreen_main);
        assertEquals("0", MainActivity.main_click_AdFlagOnline);
    }

    @Test
    public void insideTheEeaConsentIsAskedOnceAndAChoiceGoesOn() throws Exception {
        // Inside the EEA the splash shows the consent dialog and starts nothing until a choice is
        // made. The negative choice closes it, saves isDone and lets the splash go on.
        ConsentSDK.setWithinEeaForTest(true);
        serve(new MockResponse().setResponseCode(404));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).peekNextStartedActivity());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertFalse(dialog.isShowing());
        assertTrue(prefs("consentpreff").getBoolean("isDone", false));

        ShadowAlertDialog.reset();
        // The server is already running, so only a new reply is queued. With isDone saved, the
        // second launch shows no dialog.
        server.enqueue(new MockResponse().setResponseCode(404));
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
