/*
 * Shows a chosen picture as a movable, fadeable overlay on a live camera preview, with torch,
 * camera flip, lock and outline controls. onCreate decodes the first picture from the intent, as a
 * file path or an asset path, and later picks come back through onActivityResult. Every picture
 * goes through setPicture, which keeps the original, and then showPicture, which shows it as is
 * or, in sketch mode, as an outline built by outline and brightness. A banner is requested only
 * when a connected network exists and banner_camera is not "11".
 */
package com.evratia.ardrawsketchpaint.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.evratia.ardrawsketchpaint.R;
import com.evratia.ardrawsketchpaint.Utils.FileUtils;
import com.evratia.ardrawsketchpaint.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaint.databinding.ActivityCameraBinding;
import com.otaliastudios.cameraview.controls.Flash;

import java.io.IOException;
import java.io.InputStream;

/**
 * The tracing screen: the chosen picture lies over the live camera preview, so that it can be
 * traced on paper.
 */
public class CameraActivity extends AppCompatActivity {

    /**
     * Request codes passed to ImagePicker; onActivityResult accepts a result only for these two
     * and treats both the same way.
     */
    private final int GALLERY_IMAGE_PICKER = 102, CAMERA_IMAGE_PICKER = 103;
    ActivityCameraBinding binding;
    Context context;
    /** The picture as it was chosen; the outline mode is made from it. */
    Bitmap picture;
    /**
     * Toggle states for the torch, the touch lock and the outline mode; each starts off and flips
     * on its button's tap.
     */
    boolean flashOn = false, locked = false, sketchOn = false;
    /**
     * Shared by the camera and gallery buttons, so a tap on either blocks both for one second.
     */
    long mLastClickTime = 0;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        if (isNetworkAvailable()) {
            if (!SplashActivity.banner_camera.equals("11")) {
                loadBanner();
            }
        }
        binding.cameraView.setLifecycleOwner(this);

        // A picture from the pickers is a file; one from a category is an asset.
        String image_path = getIntent().getStringExtra("image_path");
        if (getIntent().getBooleanExtra("from_gallery", false)) {
            // decodeFile yields null for an unreadable path; setPicture accepts that, and the
            // overlay shows nothing.
            setPicture(BitmapFactory.decodeFile(image_path));
        } else {
            try (InputStream in = getAssets().open(image_path)) {
                setPicture(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                // On a missing asset setPicture is never called, so picture stays null and the
                // overlay stays empty.
                e.printStackTrace();
            }
        }

        binding.alphaSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Opacity follows the bar as a fraction: progress 50 gives alpha 0.5 and the label
                // "50%".
                binding.objImage.setAlpha(progress / 100f);
                binding.opacityText.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.relFlash.setOnClickListener(view -> {
            flashOn = !flashOn;
            binding.cameraView.setFlash(flashOn ? Flash.TORCH : Flash.OFF);
            binding.relFlash.setImageResource(flashOn ? R.drawable.flash_on : R.drawable.flash_off);
        });

        binding.relFlip.setOnClickListener(view -> binding.cameraView.toggleFacing());

        // A locked picture ignores touches, so it stays where it is while tracing.
        binding.relLock.setOnClickListener(view -> {
            locked = !locked;
            binding.objImage.setEnabled(!locked);
            binding.relLock.setImageResource(locked ? R.drawable.lock : R.drawable.unlock);
        });

        binding.relEditRound.setOnClickListener(view -> {
            sketchOn = !sketchOn;
            // Redraws from the kept original, so turning the mode off restores the picture and
            // turning it on again rebuilds the outline.
            showPicture();
            binding.relEditRound.setImageResource(sketchOn ? R.drawable.sketch_on : R.drawable.sketch_off);
        });

        binding.relCamera.setOnClickListener(view -> {
            // needToShow is set before the debounce check, so even a dropped tap updates it.
            MyApplication.needToShow = SplashActivity.camera_Acativity_camera.equalsIgnoreCase("11");
            // Taps within 1000 ms of the last accepted tap on either picker button are dropped.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Pictures taken with the camera picker are saved under the app's external DCIM
            // folder.
            ImagePicker.with(CameraActivity.this)
                    .cameraOnly()
                    .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM))
                    .start(CAMERA_IMAGE_PICKER);
        });

        binding.relGallery.setOnClickListener(view -> {
            MyApplication.needToShow = SplashActivity.camera_Acativity_gallery.equalsIgnoreCase("11");
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            ImagePicker.with(CameraActivity.this)
                    .galleryOnly()
                    .start(GALLERY_IMAGE_PICKER);
        });

        binding.backCamera.setOnClickListener(view -> onBackPressed());

        resize();
    }

    /**
     * Sizes are in a 1080-wide design, and getheightandwidth must run first because setSize scales
     * by the stored screen width; with sameRatio true both sides follow the width, so on a
     * 720-pixel-wide screen the 180 x 180 camera button becomes 120 x 120 pixels.
     */
    private void resize() {
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarCamera, 1080, 170, true);
        NewHelperResizer.setSize(binding.backImg, 64, 57, true);
        NewHelperResizer.setSize(binding.labelCamera, 480, 54, true);
        NewHelperResizer.setSize(binding.relFlash, 110, 110, true);
        NewHelperResizer.setSize(binding.relFlip, 110, 110, true);
        NewHelperResizer.setSize(binding.opacityZero, 70, 70, true);
        NewHelperResizer.setSize(binding.opacityHundred, 70, 70, true);
        NewHelperResizer.setSize(binding.relLock, 140, 140, true);
        NewHelperResizer.setSize(binding.relEditRound, 140, 140, true);
        NewHelperResizer.setSize(binding.relCamera, 180, 180, true);
        NewHelperResizer.setSize(binding.relGallery, 180, 180, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && (requestCode == GALLERY_IMAGE_PICKER || requestCode == CAMERA_IMAGE_PICKER)) {
            if (data != null) {
                // getPath resolves through this static context, so it is set just before the call.
                FileUtils.context = CameraActivity.this;
                // The Uri becomes a readable path, a copy in the cache folder when needed, and the
                // new picture replaces the old one in whichever mode is active.
                setPicture(BitmapFactory.decodeFile(FileUtils.getPath(data.getData())));
            } else {
                Toast.makeText(context, "Failed to get Image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void setPicture(Bitmap bitmap) {
        // Keeps the unaltered bitmap so outline mode can be toggled without losing it.
        picture = bitmap;
        showPicture();
    }

    private void showPicture() {
        // The outline is recomputed on every call; a null picture clears the overlay in either
        // mode.
        binding.objImage.setImageBitmap(sketchOn && picture != null ? outline(picture) : picture);
    }

    /**
     * Dark edges on a clear ground: a pixel is an edge where its brightness, over white, differs
     * from its right or lower neighbour's.
     */
    private static Bitmap outline(Bitmap source) {
        int width = source.getWidth(), height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // A new int array is all zeros, which is fully transparent, so pixels that are not edges
        // stay clear.
        int[] edges = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int here = brightness(pixels[y * width + x]);
                // The last column compares only downward, the last row only rightward, and the
                // bottom-right pixel is never an edge. A brightness of 0 beside 255 differs by 255
                // and is marked black; 200 beside 160 differs by 40 and is not.
                if ((x + 1 < width && Math.abs(here - brightness(pixels[y * width + x + 1])) > 48)
                        || (y + 1 < height && Math.abs(here - brightness(pixels[(y + 1) * width + x])) > 48)) {
                    edges[y * width + x] = Color.BLACK;
                }
            }
        }
        return Bitmap.createBitmap(edges, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int brightness(int color) {
        // Weighted gray from red, green and blue in thousandths; opaque pure red gives 299 * 255 /
        // 1000 = 76.
        int gray = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
        // Blends the gray over white by alpha, so a fully transparent pixel reads 255 and a black
        // one with alpha 128 reads 255 * 127 / 255 = 127.
        return (gray * Color.alpha(color) + 255 * (255 - Color.alpha(color))) / 255;
    }

    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(SplashActivity.banner_camera);
        binding.adViewContainer.addView(adView);
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        // The adaptive banner width is in dp: 1080 pixels at density 3 give 360.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
        adView.setAdSize(adSize);
        binding.layADs.getLayoutParams().height = (int) MainActivity.convertDpToPixel(adSize.getHeight(), this);
        adView.loadAd(ConsentSDK.getAdRequest(this));
    }

    private boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
