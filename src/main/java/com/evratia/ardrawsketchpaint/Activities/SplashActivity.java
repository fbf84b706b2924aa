/*
 * Runs the launch screen: it restores ad settings cached in SharedPreferences, refreshes them from
 * a remote text list when a network is up, and saves the merged set back. Control then passes
 * through checkConsentAndGoOn, which may ask for ad consent, to goToMain, which waits three
 * seconds and tries a full-screen interstitial. Each way out of that ad (dismissed, failed to
 * show, failed to load) preloads the next interstitial and calls next(), which opens the guide on
 * first launch and the main screen afterwards. The settings live in public static fields, and a
 * few are also copied into other activities' static fields.
 */
package com.evratia.ardrawsketchpaint.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evratia.ardrawsketchpaint.R;
import com.evratia.ardrawsketchpaint.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaint.databinding.ActivitySplashBinding;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SplashActivity extends AppCompatActivity {
    boolean isDoing = true;
    Context context;
    SharedPreferences bdcPref;
    SharedPreferences initPref;
    SharedPreferences.Editor bdcEditor;
    ActivitySplashBinding binding;
    /**
     * Ad settings that other classes read. getOnlineIds overwrites every one of them, first from
     * the bdcPref cache and then from the remote list, so these starting values only hold until it
     * runs.
     */
    public static String ads_loading_flg="1", ads_loading_flg_activity="1",fullscreen_splash_int_new="11", main_click_AdFlagOnline="1",drawing_list_click_AdFlagOnline="1",help_click_AdFlagOnline="1",preload_intertial ="11",fullscreen_main="11",fullscreen_drawinglist="11",fullscreen_help="11",  banner_main="11",banner_camera="11",banner_drawing_list="11",banner_help="11",oneMinAds_TimeGap="60000",ads_CountGap="15",main_Acativity_camera="11",main_Acativity_gallery="11",camera_Acativity_camera="11",camera_Acativity_gallery="11",appopen="11",pubid="pub-0123456789012345";
    /**
     * Only the remote list sets this. It is neither cached nor read from bdcPref, so without a
     * response it keeps its last value in this process, which is 15 at first.
     */
    public static long appopenSplashtime=15;
    /** Where getOnlineIds fetches the settings text from. */
    public static String onlineIdsUrl="https://config.example/com.evratia.ardrawsketchpaint.txt";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before the setContentView call below, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = SplashActivity.this;
        initPref = getSharedPreferences("initPref", MODE_PRIVATE);
        // The editor is created here because next() writes the first-launch flag through it.
        initEditor = initPref.edit();
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();
        // getOnlineIds starts the chain that ends in navigation. Nothing else in onCreate moves
        // the user on.
        getOnlineIds();
    }

    private void resize() {
        // getheightandwidth receives the context before the three setSize calls on the splash
        // views.
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.splashLogo, 893, 1092, true);
        NewHelperResizer.setSize(binding.splashGif, 200, 200, true);
        NewHelperResizer.setSize(binding.splashText, 710, 174, true);

    }

    @Override
    protected void onPause() {
        super.onPause();
        isDoing = false;
    }


    SharedPreferences.Editor initEditor;

    private void next() {
        // The MainActivity flag is set to 1 before either screen starts.
        MainActivity.main_click_AdFlag = 1;
        // On first launch "init" is absent and reads false, so it is stored as true and the guide
        // opens. Every later launch reads true and opens MainActivity.
        if (initPref.getBoolean("init", false)) {
            startActivity(new Intent(context, MainActivity.class));
        } else {
            initEditor.putBoolean("init", true);
            initEditor.apply();
            startActivity(new Intent(context, GuideActivity.class));
        }
    }



    private void getOnlineIds() {
        bdcPref = getSharedPreferences("bdcPref", MODE_PRIVATE);
        bdcEditor = bdcPref.edit();
        // Cached values are restored first. Where nothing has been stored yet, getString returns
        // its second argument instead.
        ads_loading_flg = bdcPref.getString("ads_loading_flg","1");
        ads_loading_flg_activity = bdcPref.getString("ads_loading_flg_activity","1");
        // The chained assignment puts the same string into MainActivity's static field and into
        // this class's field. The next two lines do the same for DrawingListActivity and
        // HelpActivity.
        MainActivity.main_click_AdFlagOnline = main_click_AdFlagOnline = bdcPref.getString("main_click_AdFlagOnline","1");
        DrawingListActivity.drawing_list_click_AdFlagOnline = drawing_list_click_AdFlagOnline = bdcPref.getString("drawing_list_click_AdFlagOnline","1");
        HelpActivity.help_click_AdFlagOnline = help_click_AdFlagOnline = bdcPref.getString("help_click_AdFlagOnline","1");
        preload_intertial = bdcPref.getString("preload_intertial","11");
        fullscreen_splash_int_new = bdcPref.getString("fullscreen_splash_int_new","11");
        fullscreen_main = bdcPref.getString("fullscreen_main","11");
        fullscreen_drawinglist = bdcPref.getString("fullscreen_drawinglist","11");
        fullscreen_help = bdcPref.getString("fullscreen_help","11");
        banner_main = bdcPref.getString("banner_main","11");
        banner_camera = bdcPref.getString("banner_camera","11");
        banner_drawing_list = bdcPref.getString("banner_drawing_list","11");
        banner_help = bdcPref.getString("banner_help","11");
        // The gap strings are only restored here. Only the remote parse below turns them into
        // numbers in NewHelperResizer.
        oneMinAds_TimeGap = bdcPref.getString("oneMinAds_TimeGap","11");
        ads_CountGap = bdcPref.getString("ads_CountGap","11");
        main_Acativity_camera = bdcPref.getString("main_Acativity_camera","11");
        main_Acativity_gallery = bdcPref.getString("main_Acativity_gallery","11");
        camera_Acativity_camera = bdcPref.getString("camera_Acativity_camera","11");
        camera_Acativity_gallery = bdcPref.getString("camera_Acativity_gallery","11");
        appopen = bdcPref.getString("appopen","11");
        pubid = bdcPref.getString("pubid","11");
        // With no network, the cached values stand and the flow goes straight to the consent step.
        if (isNetworkAvailable()) {
            try {
                OkHttpClient client = new OkHttpClient();

                Request request = new Request.Builder().url(onlineIdsUrl).build();
                // enqueue returns at once. The flow continues only from onFailure or from the end
                // of onResponse.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                checkConsentAndGoOn();
                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // An error status goes on as a failed request does, with the cached values.
                        if (!response.isSuccessful()) {
                            response.close();
                            onFailure(call, new IOException("Unexpected code " + response));
                            return;
                        }
                        Headers responseHeaders = response.headers();
                        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }

                        // Entries are separated by '#', each entry is "key$value"
                        String body = response.body().string();
                        // Example: a body of "banner_main$A1#pubid$B2" plus a trailing newline is
                        // trimmed and split into "banner_main$A1" and "pubid$B2". An empty body
                        // gives one empty entry, and that entry is skipped below.
                        String[] entries = body.trim().split("#");

                        for (int i = 0; i < entries.length; i++) {

                            // The key is the text before the first '$'. Keys that match no case,
                            // and entries with no value, are skipped, and when a key appears twice,
                            // the later entry wins.
                            String cmdKey = entries[i].split("\\$")[0].trim();
                            // An entry such as "banner_main$" also counts as having no value.
                            // split drops trailing empty strings, so it returns one element.
                            if (entries[i].split("\\$").length < 2) continue;


                            switch (cmdKey){
                                // The value is the trimmed text between the first and second '$'.
                                // For example, " banner_main $ A1 $x" gives key banner_main and
                                // value A1, and anything after the second '$' is ignored.
                                case  "ads_loading_flg" : ads_loading_flg= entries[i].split("\\$")[1].trim();
                                    break;
                                case  "preload_intertial" : preload_intertial= entries[i].split("\\$")[1].trim();
                                    break;
                                case  "fullscreen_splash_int_new" : fullscreen_splash_int_new= entries[i].split("\\$")[1].trim();
                                    break;
                                case  "fullscreen_main" : fullscreen_main= entries[i].split("\\$")[1].trim();
                                    break;
                                case  "fullscreen_drawinglist" : fullscreen_drawinglist= entries[i].split("\\$")[1].trim();
                                    break;
                                case  "fullscreen_help" : fullscreen_help= entries[i].split("\\$")[1].trim();
                                    break;
                                case  "ads_loading_flg_activity" : ads_loading_flg_activity=entries[i].split("\\$")[1].trim();
                                    break;
                                case  "main_click_AdFlagOnline" : MainActivity.main_click_AdFlagOnline=main_click_AdFlagOnline=entries[i].split("\\$")[1].trim();
                                    break;
                                case  "drawing_list_click_AdFlagOnline" : DrawingListActivity.drawing_list_click_AdFlagOnline=drawing_list_click_AdFlagOnline=entries[i].split("\\$")[1].trim();
                                    break;
                                case  "help_click_AdFlagOnline" : HelpActivity.help_click_AdFlagOnline=help_click_AdFlagOnline=entries[i].split("\\$")[1].trim();
                                    break;
                                case  "banner_main" : banner_main= entries[i].split("\\$")[1].trim();
                                    break;
                                case  "banner_camera" : banner_camera= entries[i].split("\\$")[1].trim();
                                    break;
                                case  "banner_drawing_list" : banner_drawing_list= entries[i].split("\\$")[1].trim();
                                    break;
                                case  "banner_help" : banner_help= entries[i].split("\\$")[1].trim();
                                    break;
                                // A gap that is not a number leaves the earlier gap in place, here and in the next case.
                                case  "oneMinAds_TimeGap" : try {
                                    // The value is parsed as a long and stored in
                                    // NewHelperResizer, then written back to this field as text.
                                    // For example, " 30000 " becomes 30000 there and "30000" here.
                                    oneMinAds_TimeGap = String.valueOf(NewHelperResizer.oneMinAds_TimeGap = Long.parseLong(entries[i].split("\\$")[1].trim()));
                                }
                                catch (NumberFormatException e){
                                }
                                    break;
                                case  "ads_CountGap" : try {
                                    ads_CountGap = String.valueOf(NewHelperResizer.ads_CountGap = Long.parseLong(entries[i].split("\\$")[1].trim()));
                                }
                                catch (NumberFormatException e){
                                }
                                    break;
                                case  "main_Acativity_camera" :  main_Acativity_camera =  entries[i].split("\\$")[1].trim();
                                    break;
                                case  "main_Acativity_gallery" : main_Acativity_gallery=entries[i].split("\\$")[1].trim();
                                    break;
                                case  "camera_Acativity_camera" : camera_Acativity_camera=entries[i].split("\\$")[1].trim();
                                    break;
                                case  "camera_Acativity_gallery" : camera_Acativity_gallery=entries[i].split("\\$")[1].trim();
                                    break;
                                case  "appopen" : appopen=entries[i].split("\\$")[1].trim();
                                    break;
                                case  "appopenSplashtime" : try {
                                    // A bad number here resets the value to 15 rather than keeping
                                    // the earlier one. Integer.parseInt also rejects anything
                                    // beyond the int range.
                                    appopenSplashtime = Integer.parseInt(entries[i].split("\\$")[1].trim());
                                }
                                catch (Exception e){
                                    appopenSplashtime=15;
                                }
                                    break;
                                case  "pubid" : pubid=entries[i].split("\\$")[1].trim();
                                    break;
                            }
                        }
                        // Every field is saved, changed or not, so the next launch starts from
                        // this merged set.
                        bdcEditor.putString("ads_loading_flg",ads_loading_flg);
                        bdcEditor.putString("ads_loading_flg_activity",ads_loading_flg_activity);
                        bdcEditor.putString("preload_intertial",preload_intertial);
                        bdcEditor.putString("fullscreen_splash_int_new",fullscreen_splash_int_new);
                        bdcEditor.putString("fullscreen_main",fullscreen_main);
                        bdcEditor.putString("fullscreen_drawinglist",fullscreen_drawinglist);
                        bdcEditor.putString("fullscreen_help",fullscreen_help);
                        bdcEditor.putString("main_click_AdFlagOnline",main_click_AdFlagOnline);
                        bdcEditor.putString("drawing_list_click_AdFlagOnline",drawing_list_click_AdFlagOnline);
                        bdcEditor.putString("help_click_AdFlagOnline",help_click_AdFlagOnline);
                        bdcEditor.putString("banner_main",banner_main);
                        bdcEditor.putString("banner_camera",banner_camera);
                        bdcEditor.putString("banner_drawing_list",banner_drawing_list);
                        bdcEditor.putString("banner_help",banner_help);
                        bdcEditor.putString("oneMinAds_TimeGap",oneMinAds_TimeGap);
                        bdcEditor.putString("ads_CountGap",ads_CountGap);
                        bdcEditor.putString("main_Acativity_camera",main_Acativity_camera);
                        bdcEditor.putString("main_Acativity_gallery",main_Acativity_gallery);
                        bdcEditor.putString("camera_Acativity_camera",camera_Acativity_camera);
                        bdcEditor.putString("camera_Acativity_gallery",camera_Acativity_gallery);
                        bdcEditor.putString("appopen",appopen);
                        Log.e("TAG", "onResponse: "+appopen );

                        bdcEditor.putString("pubid",pubid);
                        // commit writes synchronously. This runs on OkHttp's thread, so the UI is
                        // not held up, and the cache is stored before consent and the ad go on.
                        bdcEditor.commit();

                        // OkHttp callbacks run on a background thread. checkConsentAndGoOn may show the consent
                        // dialog and load an ad, so it is posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                checkConsentAndGoOn();
                            }
                        });


                    }
                });

            } catch (Exception e) {
                // Only exceptions thrown while building or enqueuing the call land here, such as a
                // malformed URL. Network errors arrive later through onFailure.
                checkConsentAndGoOn();
            }

        }else {
            checkConsentAndGoOn();
        }

    }

    void checkConsentAndGoOn(){

        // A new ConsentSDK is built on each call, using whatever pubid holds at that moment.
        initConsentSDK(getApplicationContext());

        // The consent check runs only when no answer is stored, a network is up and the location
        // check reports the EEA. If any of these is false, it skips straight to goToMain.
        if (!isConsentDone() && isNetworkAvailable() && ConsentSDK.isUserLocationWithinEea(getApplicationContext())) {
            consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                @Override
                public void onResult(boolean hasConsent) {
                    // setPref marks consent as done whatever hasConsent is, so the check is not
                    // repeated on later launches.
                    setPref();
                    // The dialog held on ConsentSDK.Builder is closed before moving on.
                    ConsentSDK.Builder.dialog.dismiss();
                    goToMain();
                }
            });
        } else {
            goToMain();
        }

    }

    private final Handler handler = new Handler();


    public void goToMain() {

        // new Handler() binds to the calling thread's looper, and the non-consent paths reach
        // goToMain on the UI thread. The 3000 ms delay keeps the splash visible before the ad load
        // starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                loadSplashInterstitial();

            }
        }, 3000L);
    }


    private ConsentSDK consentSDK;

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Returns false both when there is no active network and when one exists but is not
        // connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * pubid comes from the remote list or the cache, so checkConsentAndGoOn must run only after getOnlineIds has
     * settled it.
     */
    private void initConsentSDK(Context context) {
        consentSDK = new ConsentSDK.Builder(this)
                .addCustomLogTag("CUSTOM_TAG")
                .addPrivacyPolicy(getString(R.string.privacy_link))
                .addPublisherId(pubid)
                .build();
    }

    void setPref() {
        // setPref and isConsentDone share the "consentpreff" file and its "isDone" key.
        SharedPreferences.Editor editor = getSharedPreferences("consentpreff", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isDone", true);
        editor.apply();
    }

    boolean isConsentDone() {
        SharedPreferences preferences = getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        return preferences.getBoolean("isDone", false);
    }

    private void loadSplashInterstitial(){
        Log.i("TAG212", "loadSplashInterstitial: 1");
        // fullscreen_splash_int_new, taken from the cache or the remote list, is used as the ad
        // unit id. The request comes from ConsentSDK.getAdRequest.
        InterstitialAd.load(this, fullscreen_splash_int_new, ConsentSDK.getAdRequest(SplashActivity.this), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The callback is attached before show() so that the dismiss and failure events
                // reach it.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        MyApplication.needToShow=false;
                        // The next interstitial is preloaded before the user leaves the splash.
                        NewHelperResizer.loadInterstitial(getApplicationContext());
                        next();
                        Log.i("TAG212", "loadSplashInterstitial: 2");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        MyApplication.needToShow=false;
                        // A failure to show ends the same way as a dismissal, so the user still
                        // moves on once.
                        NewHelperResizer.loadInterstitial(getApplicationContext());
                        next();
                        Log.i("TAG212", "loadSplashInterstitial: 3");
                    }

                    // Showing the ad does not navigate. next() waits for the dismiss or failure
                    // callback.
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.i("TAG212", "loadSplashInterstitial: 4");
                    }
                });
                // needToShow is set to true just before the ad is shown, and both end callbacks
                // set it back to false.
                MyApplication.needToShow=true;
                interstitialAd.show(SplashActivity.this);

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load goes on the same way as a dismissed ad: it preloads the next
                // interstitial, then calls next().
                NewHelperResizer.loadInterstitial(getApplicationContext());
                next();
                Log.i("TAG212", "loadSplashInterstitial: 5");
            }
        });
    }
}
