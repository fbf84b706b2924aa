/*
 * Follows a picture from Help into the tracing screen and checks what that screen does with it.
 * trace() starts Help with a path and a gallery flag, checks that the intro clip is playing, taps
 * continue, and starts CameraActivity with Help's own intent. picture() reads the bitmap now on
 * the TouchImageView, and fileOf() copies an asset out so it can be passed as a file path. Pixels
 * at fixed points tell which picture, or which outline, is on screen.
 */
package com.evratia.ardrawsketchpaint;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.evratia.ardrawsketchpaint.Activities.CameraActivity;
import com.evratia.ardrawsketchpaint.Activities.HelpActivity;
import com.evratia.ardrawsketchpaint.Activities.SplashActivity;
import com.evratia.ardrawsketchpaint.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaint.Utils.TouchImageView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class HelpCameraTest extends AppTestBase {

    /** Continue on the help screen for this picture, and the tracing screen it opens. */
    private CameraActivity trace(String path, boolean fromGallery) {
        HelpActivity help = start(HelpActivity.class, new Intent().putExtra("image_path", path).putExtra("from_gallery", fromGallery));
        ShadowVideoView clip = shadowOf((VideoView) help.findViewById(R.id.help_video_view));
        // The clip comes from a raw resource of this package and must already be started when Help
        // opens.
        assertEquals("android.resource://com.evratia.ardrawsketchpaint/" + R.raw.paywall_video, clip.getVideoURIString());
        assertEquals(ShadowVideoView.START, clip.getCurrentVideoState());
        click(help.findViewById(R.id.btn_continue));
        Intent opened = next(help);
        assertEquals(CameraActivity.class.getName(), opened.getComponent().getClassName());
        // Camera is started from the very intent Help sent, so its extras arrive as they would in
        // a real launch.
        return start(CameraActivity.class, opened);
    }

    private Bitmap picture(CameraActivity camera) {
        return ((BitmapDrawable) ((TouchImageView) camera.findViewById(R.id.objImage)).getDrawable()).getBitmap();
    }

    /** An asset picture copied to a file, as a picker leaves one. */
    private File fileOf(String asset) throws Exception {
        // Slashes become dashes so the asset lands as one flat file in the cache, e.g. Cars/2.png
        // becomes Cars-2.png.
        File file = new File(app.getCacheDir(), asset.replace('/', '-'));
        try (InputStream in = app.getAssets().open(asset); OutputStream out = new FileOutputStream(file)) {
            // try-with-resources closes both streams even when the copy throws.
            in.transferTo(out);
        }
        return file;
    }

    @Test
    public void continueOpensTheTracingScreenWithTheAssetOrFilePicture() throws Exception {
        // With from_gallery false the path is read as an asset path, and with true as a file path;
        // pixels at fixed points tell the pictures apart.
        CameraActivity fromAsset = trace("Anime/1.png", false);
        assertEquals(Color.WHITE, picture(fromAsset).getPixel(2, 2));
        assertEquals(0xFF673AB7, picture(fromAsset).getPixel(60, 60));

        CameraActivity fromFile = trace(fileOf("Cars/2.png").getPath(), true);
        assertEquals(0xFF795548, picture(fromFile).getPixel(60, 60));
    }

    @Test
    public void continueTriesTheAdOnlyWhenDrawingListLeftItsCounterEven() {
        SplashActivity.fullscreen_help = "help-unit";
        InterstitialAd.setFillForTest(true);
        // With Help's counter odd, the first continue opens Camera without counting an ad. The
        // second counts one, leaving 1, and still passes the picture path on.
        HelpActivity.help_click_AdFlag = 1;
        HelpActivity help = start(HelpActivity.class, new Intent().putExtra("image_path", "Anime/1.png"));
        click(help.findViewById(R.id.btn_continue));
        assertNotNull(next(help));
        assertEquals(0, NewHelperResizer.ads_CountLeft);
        click(help.findViewById(R.id.btn_continue));
        assertEquals("Anime/1.png", next(help).getStringExtra("image_path"));
        assertEquals(1, NewHelperResizer.ads_CountLeft);

        click(help.findViewById(R.id.back_help));
        assertTrue(help.isFinishing());
    }

    @Test
    public void opacityLockFlashAndFlipChangeWhatTheyName() {
        CameraActivity camera = trace("Anime/1.png", false);
        TouchImageView image = camera.findViewById(R.id.objImage);
        CameraView cameraView = camera.findViewById(R.id.camera_view);

        ((SeekBar) camera.findViewById(R.id.alpha_seek)).setProgress(30);
        assertEquals(0.3f, image.getAlpha(), 0.001);
        assertEquals("30%", ((TextView) camera.findViewById(R.id.opacity_text)).getText().toString());

        // Lock disables touch on the picture and swaps the icon; a second tap undoes both.
        click(camera.findViewById(R.id.rel_lock));
        assertFalse(image.isEnabled());
        assertEquals(R.drawable.lock, shownResource(camera.findViewById(R.id.rel_lock)));
        click(camera.findViewById(R.id.rel_lock));
        assertTrue(image.isEnabled());
        assertEquals(R.drawable.unlock, shownResource(camera.findViewById(R.id.rel_lock)));

        // Flash toggles between torch and off, with its icon; flip changes the camera facing
        // either way.
        click(camera.findViewById(R.id.rel_flash));
        assertEquals(Flash.TORCH, cameraView.getFlash());
        assertEquals(R.drawable.flash_on, shownResource(camera.findViewById(R.id.rel_flash)));
        click(camera.findViewById(R.id.rel_flash));
        assertEquals(Flash.OFF, cameraView.getFlash());

        Facing before = cameraView.getFacing();
        click(camera.findViewById(R.id.rel_flip));
        assertNotEquals(before, cameraView.getFacing());

        click(camera.findViewById(R.id.back_camera));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void sketchModeShowsTheOutlineAndGoesBack() {
        CameraActivity camera = trace("People/2.png", false);
        // Sketch mode swaps the picture for a black outline on a clear ground.
        click(camera.findViewById(R.id.rel_edit_round));
        Bitmap outline = picture(camera);
        assertEquals(R.drawable.sketch_on, shownResource(camera.findViewById(R.id.rel_edit_round)));
        // The square spans 25..94: its border is an edge, its inside and the ground are clear.
        assertEquals(Color.BLACK, outline.getPixel(24, 60));
        assertEquals(Color.BLACK, outline.getPixel(60, 94));
        assertEquals(Color.TRANSPARENT, outline.getPixel(60, 60));
        assertEquals(Color.TRANSPARENT, outline.getPixel(5, 5));

        // A second tap brings back the coloured picture and the off icon.
        click(camera.findViewById(R.id.rel_edit_round));
        assertEquals(0xFF3F51B5, picture(camera).getPixel(60, 60));
        assertEquals(R.drawable.sketch_off, shownResource(camera.findViewById(R.id.rel_edit_round)));
    }

    @Test
    public void aPictureFromTheGalleryReplacesTheOldOne() throws Exception {
        CameraActivity camera = trace("Anime/1.png", false);
        click(camera.findViewById(R.id.rel_gallery));
        // Gallery asks for content with a result, and the file returned replaces the shown
        // picture.
        ShadowActivity.IntentForResult picker = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(camera).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(fileOf("Nature/2.png"))));
        assertEquals(0xFF2E7D32, picture(camera).getPixel(60, 60));
    }

    @Test
    public void theCameraOpensWhenTheDeviceHasOne() throws Exception {
        grantAll();
        // Robolectric reports no camera unless one is added. A back camera and low and high
        // recording profiles are registered so CameraView finds a device. The test waits because
        // opening finishes through other threads.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_LOW, 0, 0, 0, 30, 176, 144, 0, 0, 0, 1));
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH, ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_HIGH, 0, 0, 0, 30, 1280, 720, 0, 0, 0, 1));
        CameraView cameraView = trace("Anime/1.png", false).findViewById(R.id.camera_view);
        waitFor(cameraView::isOpened);
    }
}
