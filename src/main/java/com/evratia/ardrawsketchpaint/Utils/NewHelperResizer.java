package com.evratia.ardrawsketchpaint.Utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.evratia.ardrawsketchpaint.Activities.SplashActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Sizes views from a 1080 x 1920 design to the screen, and holds the preloaded interstitial with
 * the cap that every screen's ads share.
 */
public class NewHelperResizer {

    public static int screenWidth, screenHeight;

    public static InterstitialAd interstitialAd;
    public static int ads_CountLeft = 0;
    public static long ads_CountGap = 15;
    public static long oneMinAds_TimeLeft = 0;
    public static long oneMinAds_TimeGap = 60000;

    public static void getheightandwidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    /**
     * The width scales with the screen width over 1080; the height by the same factor when
     * sameRatio, else with the screen height over 1920.
     */
    public static void setSize(View view, int width, int height, boolean sameRatio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width * screenWidth / 1080;
        params.height = sameRatio ? height * screenWidth / 1080 : height * screenHeight / 1920;
        view.setLayoutParams(params);
    }

    /** Preloads an interstitial with preload_intertial unless that id is "11" or one is held. */
    public static void loadInterstitial(Context context) {
        if (SplashActivity.preload_intertial.equals("11") || interstitialAd != null) {
            return;
        }
        InterstitialAd.load(context, SplashActivity.preload_intertial, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }
}
