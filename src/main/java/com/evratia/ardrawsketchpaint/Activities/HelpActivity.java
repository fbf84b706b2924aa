/*
 * Plays a looping how-to clip and, on Continue, forwards the picture it was given to
 * CameraActivity, sometimes after a full-screen ad. goToCameraScreen uses help_click_AdFlag to
 * decide whether to try an ad. It then either shows the interstitial preloaded in NewHelperResizer
 * or, when none is held, loads one on demand behind a wait dialog. Every path, failures and
 * exceptions included, ends in openCamera, which passes on the image_path and from_gallery extras
 * unchanged. Ad counts and the one-minute window live in NewHelperResizer's static fields and are
 * shared with the other screens.
 */
package com.evratia.ardrawsketchpaint.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evratia.ardrawsketchpaint.R;
import com.evratia.ardrawsketchpaint.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaint.databinding.ActivityHelpBinding;

/**
 * How-to screen: a looping clip and the help text. Continue opens CameraActivity with the picture,
 * trying an interstitial first on every other Continue.
 */
public class HelpActivity extends AppCompatActivity {

    ActivityHelpBinding binding;
    Context context;
    /**
     * Read from the starting intent and handed on as they are to CameraActivity.
     */
    String image_path;
    boolean from_gallery;
    /**
     * One debounce time for both Back and Continue, so a tap on either blocks both for one second.
     */
    long mLastClickTime = 0;
    AdView adView;
    /**
     * Static, so DrawingListActivity can set it before this screen opens. Even values try an ad;
     * odd values open CameraActivity directly.
     */
    public static int help_click_AdFlag = 0;
    /**
     * When this is "0", the counter is reset before every Continue, so every Continue tries an ad.
     */
    public static String help_click_AdFlagOnline = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        if (isNetworkAvailable()) {
            if (!SplashActivity.banner_help.equals("11")) {
                loadBanner();
            }
        }
        image_path = getIntent().getStringExtra("image_path");
        from_gallery = getIntent().getBooleanExtra("from_gallery", false);

        // The clip is addressed as a raw resource through an android.resource Uri built from the
        // package name and the resource id.
        binding.helpVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.paywall_video));
        // Looping is set once the media player is prepared, since only then is the player handed
        // over.
        binding.helpVideoView.setOnPreparedListener(mediaPlayer -> mediaPlayer.setLooping(true));
        binding.helpVideoView.start();

        binding.backHelp.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });

        binding.btnContinue.setOnClickListener(view -> {
            // A second tap within 1000 ms of the last accepted one is dropped, which keeps one
            // Continue from starting two ad flows.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            goToCameraScreen();
        });

        resize();
    }

    private void resize() {
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarHelp, 1080, 170, true);
        NewHelperResizer.setSize(binding.backImg, 64, 57, true);
        NewHelperResizer.setSize(binding.labelHelp, 640, 38, true);
        NewHelperResizer.setSize(binding.helpVideoCard, 960, 540, true);
        NewHelperResizer.setSize(binding.helpText, 960, 360, true);
        NewHelperResizer.setSize(binding.btnContinue, 600, 170, true);
    }

    /** The same rule and cap as a pick on DrawingListActivity, with this screen's settings. */
    private void goToCameraScreen() {
        if (help_click_AdFlagOnline.equalsIgnoreCase("0")) {
            help_click_AdFlag = 0;
        }
        // Counter 0 tries an ad, 1 opens the camera directly, 2 tries again, and so on; the
        // counter rises at the end of every call.
        if (help_click_AdFlag % 2 == 0) {
            try {
                // The preloaded ad is used only when one is held and fullscreen_help is not "11";
                // otherwise the on-demand branch below decides.
                if (NewHelperResizer.interstitialAd != null && !SplashActivity.fullscreen_help.equalsIgnoreCase("11")) {
                    MyApplication.needToShow = true;
                    // The callback is attached before show, so a dismissal or a failure still
                    // reaches openCamera.
                    NewHelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            MyApplication.needToShow = false;
                            // Only a dismissed ad counts toward the cap; a failed show does not.
                            NewHelperResizer.ads_CountLeft++;
                            // loadInterstitial skips while an ad is held, so this refills the slot
                            // cleared in onAdShowedFullScreenContent.
                            NewHelperResizer.loadInterstitial(getApplicationContext());
                            openCamera();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            MyApplication.needToShow = false;
                            NewHelperResizer.loadInterstitial(getApplicationContext());
                            openCamera();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Clears the shared slot once the ad is shown, so no screen can show
                            // the same ad again and the next preload can start.
                            NewHelperResizer.interstitialAd = null;
                        }
                    });
                    // Within 60000 ms of the window start an ad shows only while fewer than 15
                    // have been dismissed; with 15 already counted 30 seconds in, the camera opens
                    // instead. Once the window has passed, the count resets to 0, the window
                    // restarts now and the ad shows.
                    if ((SystemClock.elapsedRealtime() - NewHelperResizer.oneMinAds_TimeLeft) < NewHelperResizer.oneMinAds_TimeGap) {
                        if (NewHelperResizer.ads_CountLeft < NewHelperResizer.ads_CountGap) {
                            NewHelperResizer.interstitialAd.show(this);
                        } else {
                            NewHelperResizer.loadInterstitial(getApplicationContext());
                            openCamera();
                        }
                    } else {
                        NewHelperResizer.ads_CountLeft = 0;
                        NewHelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                        NewHelperResizer.interstitialAd.show(this);
                    }
                } else {
                    // On-demand loading runs only when fullscreen_help is not "11" and
                    // ads_loading_flg_activity is "1"; otherwise the camera opens at once.
                    if (!SplashActivity.fullscreen_help.equalsIgnoreCase("11") && SplashActivity.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                        ProgressDialog pd = new ProgressDialog(this);
                        // Not cancelable, so the user waits for the load callback, which dismisses
                        // it on both outcomes.
                        pd.setCancelable(false);
                        pd.setMessage("Please Wait...");
                        // The dialog appears only when the cap would let the ad show, so a load
                        // that the cap will skip runs without it.
                        if ((SystemClock.elapsedRealtime() - NewHelperResizer.oneMinAds_TimeLeft) < NewHelperResizer.oneMinAds_TimeGap) {
                            if (NewHelperResizer.ads_CountLeft < NewHelperResizer.ads_CountGap) {
                                pd.show();
                            }
                        } else {
                            pd.show();
                        }
                        // The ad loaded here is used once and not stored in NewHelperResizer; its
                        // dismissal preloads a fresh one into the shared slot.
                        InterstitialAd.load(this, SplashActivity.fullscreen_help, ConsentSDK.getAdRequest(this), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplication.needToShow = false;
                                        NewHelperResizer.ads_CountLeft++;
                                        NewHelperResizer.loadInterstitial(getApplicationContext());
                                        openCamera();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        MyApplication.needToShow = false;
                                        NewHelperResizer.loadInterstitial(getApplicationContext());
                                        openCamera();
                                    }
                                });
                                // Raised only once an ad is in hand, after its callback is set.
                                MyApplication.needToShow = true;
                                if ((SystemClock.elapsedRealtime() - NewHelperResizer.oneMinAds_TimeLeft) < NewHelperResizer.oneMinAds_TimeGap) {
                                    if (NewHelperResizer.ads_CountLeft < NewHelperResizer.ads_CountGap) {
                                        interstitialAd.show(HelpActivity.this);
                                    } else {
                                        NewHelperResizer.loadInterstitial(getApplicationContext());
                                        openCamera();
                                    }
                                } else {
                                    NewHelperResizer.ads_CountLeft = 0;
                                    NewHelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                    interstitialAd.show(HelpActivity.this);
                                }
                                // The dialog is closed after show is called, and also when the cap
                                // sent the flow straight to openCamera.
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                                // A failed load still preloads for next time and continues to the
                                // camera.
                                NewHelperResizer.loadInterstitial(getApplicationContext());
                                openCamera();
                            }
                        });
                    } else {
                        NewHelperResizer.loadInterstitial(getApplicationContext());
                        openCamera();
                    }
                }
            } catch (Exception e) {
                // Any exception in the ad path falls back to a preload and the camera, so Continue
                // still moves on.
                NewHelperResizer.loadInterstitial(getApplicationContext());
                openCamera();
            }
        } else {
            openCamera();
        }
        // Incremented even while an on-demand ad is still loading, since the load call returns at
        // once and its callbacks run later.
        help_click_AdFlag++;
    }

    private void openCamera() {
        Intent intent = new Intent(context, CameraActivity.class);
        // Forwards both extras exactly as received, so CameraActivity decodes from a file or an
        // asset just as it would have.
        intent.putExtra("image_path", image_path);
        intent.putExtra("from_gallery", from_gallery);
        startActivity(intent);
    }

    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(SplashActivity.banner_help);
        binding.adViewContainer.addView(adView);
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        // Banner width in dp, from the screen width in pixels over the density.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
        adView.setAdSize(adSize);
        binding.layADs.getLayoutParams().height = (int) MainActivity.convertDpToPixel(adSize.getHeight(), this);
        adView.loadAd(ConsentSDK.getAdRequest(this));
    }

    private boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // True only when an active network exists and reports a connection; the banner is
        // requested only then.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
