/*
 * Shows the image files of one asset folder as a tappable grid and sends the tapped image's asset
 * path to HelpActivity, sometimes after a full-screen interstitial ad. onCreate reads the folder
 * name from the intent and lists the folder with addAssetsImages. It then builds the grid through
 * setAdapter, which is rebuilt whenever the toggle switches between two and three columns.
 * goToDrawingScreen decides per tap whether to show an ad, using the static counter
 * drawing_list_click_AdFlag and the shared time window and ad count kept in NewHelperResizer. Each
 * path ends by starting HelpActivity, either directly or from an ad's dismissed or failed
 * callback.
 */
package com.evratia.ardrawsketchpaint.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evratia.ardrawsketchpaint.Adapter.DrawingListAdapter;
import com.evratia.ardrawsketchpaint.R;
import com.evratia.ardrawsketchpaint.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaint.databinding.ActivityDrawingListBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class DrawingListActivity extends AppCompatActivity {

    private static final String TAG = "DrawingListActivity";
    ActivityDrawingListBinding binding;
    Context context;
    DrawingListAdapter adapter;
    String category_name;
    /**
     * Holds asset-relative paths such as "Trending/name.png"; item clicks read this field, so it
     * must hold the same list the adapter was built with.
     */
    ArrayList<String> drawingList = new ArrayList<>();
    /**
     * Column count of the grid, either 2 or 3; the toggle flips it and rebuilds the adapter.
     */
    int spanCount = 2;
    /**
     * Shared by the grid toggle and the back button, so a tap on either within 1000 ms of an
     * accepted tap on the other is ignored as well.
     */
    long mLastClickTime = 0;
    private FrameLayout adContainerView;
    AdView adView;
    /**
     * Static, so the tap count survives across instances of this screen; an even value sends the
     * next tap down the ad path.
     */
    public static int drawing_list_click_AdFlag = 0;
    /**
     * When this equals "0", goToDrawingScreen resets the counter to 0 before checking it, so every
     * tap takes the ad path.
     */
    public static String drawing_list_click_AdFlagOnline = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityDrawingListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        // The banner is loaded only with a connected network, and not when the banner unit id
        // equals "11".
        if (isNetworkAvailable()) {
            if (!SplashActivity.banner_drawing_list.equals("11")) {
                loadBanner();
            }
        }
        // A missing or empty extra falls back to the "Trending" asset folder.
        category_name = getIntent().getStringExtra("category_name");
        if (category_name == null || category_name.equals("")) {
            category_name = "Trending";
        }
        // The list must be filled before setAdapter, since the adapter is built from it.
        drawingList = addAssetsImages(category_name);
        setAdapter(spanCount);

        binding.gridDrawingList.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The icon always shows the layout the next tap will switch to: in 3-column mode it
            // shows the 2-column icon.
            if (spanCount == 2) {
                spanCount = 3;
                setAdapter(spanCount);
                binding.gridImg.setImageResource(R.drawable.effect_grid_2);
            } else {
                spanCount = 2;
                setAdapter(spanCount);
                binding.gridImg.setImageResource(R.drawable.effect_grid_3);
            }
        });

        binding.backDrawingList.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });

        resize();
    }

    /**
     * Scales the header views through NewHelperResizer; getheightandwidth is called before the
     * setSize calls in each resize method here.
     */
    private void resize() {
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarDrawingList, 1080, 170, true);
        NewHelperResizer.setSize(binding.backImg, 64, 57, true);
        NewHelperResizer.setSize(binding.labelDrawingList, 640, 38, true);
        NewHelperResizer.setSize(binding.gridImg, 64, 64, true);
    }

    /**
     * Creates a fresh adapter and GridLayoutManager for the given span each time, rather than
     * changing the span of the existing layout manager.
     */
    private void setAdapter(int span) {
        adapter = new DrawingListAdapter(context, drawingList, span) {
            @Override
            public void onDrawingListClickItem(int pos) {
                // Looks up the path in the activity's list by adapter position, then hands it to
                // goToDrawingScreen.
                String image_path = drawingList.get(pos);
                Log.d(TAG, "onDrawingListClickItem: " + image_path);
                goToDrawingScreen(image_path);
            }
        };

        binding.drawingListRv.setLayoutManager(new GridLayoutManager(context, span));
        binding.drawingListRv.setHasFixedSize(true);
        binding.drawingListRv.setAdapter(adapter);
    }

    /**
     * Returns the folder's entries as paths relative to the assets root, joined with the file
     * separator; on an IOException it returns whatever was collected, possibly an empty list.
     */
    public ArrayList<String> addAssetsImages(String folderName) {

        ArrayList<String> fileList = new ArrayList<>();
        try {
            String[] files = getAssets().list(folderName);
            for (String fileName : files) {
                String path = folderName + File.separator + fileName;
                fileList.add(path);
                Log.e(TAG, "addAssetsImages ::" + folderName + File.separator + fileName);
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return fileList;
    }

    /**
     * Each tap starts HelpActivity with the "image_path" extra; the branches differ only in
     * whether a full-screen ad is shown first. With the counter at 0 the tap takes the ad path and
     * the counter becomes 1; the next tap sees 1, skips ads and sets help_click_AdFlag to 0; the
     * third sees 2 and takes the ad path again.
     */
    private void goToDrawingScreen(String image_path) {
        // Resets MainActivity's own tap counter, so that screen's ad cycle starts over after a
        // drawing is picked here.
        MainActivity.main_click_AdFlag = 0;
        if (drawing_list_click_AdFlagOnline.equalsIgnoreCase("0")) {
            drawing_list_click_AdFlag = 0;
        }
        if (drawing_list_click_AdFlag % 2 == 0) {
            try {
                // First choice is an interstitial already loaded into NewHelperResizer; the
                // drawing-list ad unit id "11" turns this path off.
                if (NewHelperResizer.interstitialAd != null && !SplashActivity.fullscreen_drawinglist.equalsIgnoreCase("11")) {
                    // Set while an ad is about to cover the screen and cleared in the dismissed
                    // and failed callbacks.
                    MyApplication.needToShow = true;
                    NewHelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            MyApplication.needToShow = false;
                            NewHelperResizer.ads_CountLeft++;
                            NewHelperResizer.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(context, HelpActivity.class);
                            i.putExtra("image_path", image_path);
                            startActivity(i);
                            HelpActivity.help_click_AdFlag = 1;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            MyApplication.needToShow = false;
                            NewHelperResizer.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(context, HelpActivity.class);
                            i.putExtra("image_path", image_path);
                            startActivity(i);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Clears the shared reference once shown, so the same ad object is not
                            // shown a second time; the next tap either waits for a reload or loads
                            // one here.
                            NewHelperResizer.interstitialAd = null;
                        }
                    });
                    // Rate limit: inside the window since oneMinAds_TimeLeft, an ad shows only
                    // while ads_CountLeft is below ads_CountGap. Once the window has passed, the
                    // count and window start are reset and the ad is shown.
                    if ((SystemClock.elapsedRealtime() - NewHelperResizer.oneMinAds_TimeLeft) < NewHelperResizer.oneMinAds_TimeGap) {
                        if ((NewHelperResizer.ads_CountLeft < NewHelperResizer.ads_CountGap)) {
                            // The drawing opens from the ad's dismissed or failed callback, not
                            // here.
                            NewHelperResizer.interstitialAd.show(this);
                        } else {
                            NewHelperResizer.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(context, HelpActivity.class);
                            i.putExtra("image_path", image_path);
                            startActivity(i);
                        }
                    } else {
                        NewHelperResizer.ads_CountLeft = 0;
                        NewHelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                        NewHelperResizer.interstitialAd.show(this);
                    }
                } else {
                    // No preloaded ad: when ads_loading_flg_activity is "1", an ad is loaded on
                    // the spot behind a non-cancelable progress dialog; otherwise the drawing
                    // opens at once.
                    if (!SplashActivity.fullscreen_drawinglist.equalsIgnoreCase("11") && SplashActivity.ads_loading_flg_activity.equalsIgnoreCase("1")) {
                        ProgressDialog pd = new ProgressDialog(this);
                        pd.setCancelable(false);
                        pd.setMessage("Please Wait...");
                        // The dialog appears only when the rate limit would let the loaded ad
                        // show, so a tap that will skip the ad is not blocked by a wait message.
                        if ((SystemClock.elapsedRealtime() - NewHelperResizer.oneMinAds_TimeLeft) < NewHelperResizer.oneMinAds_TimeGap) {
                            if ((NewHelperResizer.ads_CountLeft < NewHelperResizer.ads_CountGap)) {
                                pd.show();
                            }
                        } else {
                            pd.show();
                        }
                        // This load uses SplashActivity.fullscreen_drawinglist directly as the ad
                        // unit id.
                        InterstitialAd.load(this, SplashActivity.fullscreen_drawinglist, ConsentSDK.getAdRequest(this), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplication.needToShow = false;
                                        NewHelperResizer.ads_CountLeft++;
                                        NewHelperResizer.loadInterstitial(getApplicationContext());
                                        Intent i = new Intent(context, HelpActivity.class);
                                        i.putExtra("image_path", image_path);
                                        startActivity(i);
                                        HelpActivity.help_click_AdFlag = 1;
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        MyApplication.needToShow = false;
                                        NewHelperResizer.loadInterstitial(getApplicationContext());
                                        Intent i = new Intent(context, HelpActivity.class);
                                        i.putExtra("image_path", image_path);
                                        startActivity(i);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                    }
                                });
                                // Same rate-limit checks as the preloaded path, repeated here
                                // because time has passed while the ad was loading.
                                MyApplication.needToShow = true;
                                if ((SystemClock.elapsedRealtime() - NewHelperResizer.oneMinAds_TimeLeft) < NewHelperResizer.oneMinAds_TimeGap) {
                                    if ((NewHelperResizer.ads_CountLeft < NewHelperResizer.ads_CountGap)) {
                                        interstitialAd.show(DrawingListActivity.this);
                                    } else {
                                        NewHelperResizer.loadInterstitial(getApplicationContext());
                                        Intent i = new Intent(context, HelpActivity.class);
                                        i.putExtra("image_path", image_path);
                                        startActivity(i);
                                    }
                                } else {
                                    NewHelperResizer.ads_CountLeft = 0;
                                    NewHelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                    interstitialAd.show(DrawingListActivity.this);
                                }
                                // The dialog may never have been shown when the rate limit was
                                // reached, hence the check before dismissing.
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                                NewHelperResizer.loadInterstitial(getApplicationContext());
                                Intent i = new Intent(context, HelpActivity.class);
                                i.putExtra("image_path", image_path);
                                startActivity(i);
                            }
                        });
                    } else {
                        // Ads are off for this screen, or loading on demand is off: open the
                        // drawing without an ad, but still request a preload.
                        NewHelperResizer.loadInterstitial(getApplicationContext());
                        Intent i = new Intent(context, HelpActivity.class);
                        i.putExtra("image_path", image_path);
                        startActivity(i);
                    }
                }
            } catch (Exception e) {
                NewHelperResizer.loadInterstitial(getApplicationContext());
                Intent i = new Intent(context, HelpActivity.class);
                i.putExtra("image_path", image_path);
                startActivity(i);
            }
        } else {
            HelpActivity.help_click_AdFlag = 0;
            Intent i = new Intent(context, HelpActivity.class);
            i.putExtra("image_path", image_path);
            startActivity(i);
        }
        // Incremented after every tap, on both the ad and no-ad branches.
        drawing_list_click_AdFlag++;
    }

    /**
     * Builds an adaptive banner sized to the screen width and reserves its height in the layADs
     * container before the request is sent.
     */
    private void loadBanner() {
        // Create a new ad view.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(SplashActivity.banner_drawing_list);
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);
        // Converts the banner's dp height to pixels so the container matches the ad; for example,
        // 50 dp at 480 dpi gives 50 × 3 = 150 px.
        findViewById(R.id.layADs).getLayoutParams().height = (int) convertDpToPixel(adSize.getHeight(), this);
        // Start loading the ad in the background.
        adView.loadAd(ConsentSDK.getAdRequest(this));
    }

    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Screen width in dp, for example 1080 px at density 2.75 gives 392 dp after truncation.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Uses densityDpi over the 160 dpi baseline, so at 160 dpi the result equals the dp value
     * unchanged.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * (metrics.densityDpi / 160f);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A missing active network yields null, which is treated as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
