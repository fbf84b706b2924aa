/*
 * Covers Main: its nine category tiles, the storage and camera permission round trip a tap may
 * need, taking or picking a picture, and the privacy page. Tests that skip grantAll() leave the
 * permissions missing, so a tile tap asks for them first and the result callback decides what
 * opens.
 */
package com.evratia.ardrawsketchpaint;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratia.ardrawsketchpaint.Activities.DrawingListActivity;
import com.evratia.ardrawsketchpaint.Activities.HelpActivity;
import com.evratia.ardrawsketchpaint.Activities.MainActivity;
import com.evratia.ardrawsketchpaint.Activities.PrivacyPolicyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

public class MainActivityTest extends AppTestBase {

    private void tapTile(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.sketch_list_rv);
        // The tap goes to the tile's image, which must hold the click handler for click() to pass.
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.category_image));
    }

    @Test
    public void nineTilesAndATapOpensThatCategory() {
        grantAll();
        MainActivity main = start(MainActivity.class, new Intent());
        assertEquals(9, ((RecyclerView) main.findViewById(R.id.sketch_list_rv)).getAdapter().getItemCount());
        // Tile 2 is Anime and tile 1 is Drawing Lessons, the names sent as category_name.
        tapTile(main, 2);
        Intent opened = next(main);
        assertEquals(DrawingListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Anime", opened.getStringExtra("category_name"));
    }

    @Test
    public void aTapWithoutPermissionsAsksAndGrantingOpensTheSameCategory() {
        MainActivity main = start(MainActivity.class, new Intent());
        tapTile(main, 1);
        // Robolectric records a permission request as a started intent with this action; the
        // request itself is read next.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(main).getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        grantAll();
        // A new int array is all zeros, which is PERMISSION_GRANTED, so every permission counts as
        // granted and the tile tapped before opens.
        int[] granted = new int[request.requestedPermissions.length];
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        assertEquals("Drawing Lessons", next(main).getStringExtra("category_name"));
    }

    @Test
    public void aDenialShowsTheToast() {
        MainActivity main = start(MainActivity.class, new Intent());
        tapTile(main, 1);
        // Takes the permission intent off the queue so the assertNull below sees only what the
        // denial opened.
        next(main);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertNull(next(main));
        assertEquals("Please grant permissions to proceed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedPictureOpensHelpWithAReadableFile() throws Exception {
        grantAll();
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.select_from_camera));
        // The camera button starts an image capture for a result.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(main).getNextStartedActivityForResult().intent.getAction());

        click(main.findViewById(R.id.select_from_gallery));
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked content holds three bytes. Main copies them to a file and passes its path
        // with from_gallery set, and the file must hold the same bytes.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent help = next(main);
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        assertTrue(help.getBooleanExtra("from_gallery", false));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(Paths.get(help.getStringExtra("image_path"))));

        // A result with no data shows a toast instead of opening Help.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, null);
        assertEquals("Failed to get Image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePrivacyButtonShowsThePrivacyLink() {
        grantAll();
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.privacy_policy_main));
        Intent opened = next(main);
        assertEquals(PrivacyPolicyActivity.class.getName(), opened.getComponent().getClassName());

        PrivacyPolicyActivity privacy = start(PrivacyPolicyActivity.class, opened);
        WebView page = privacy.findViewById(R.id.privacy);
        // The page loads the app's privacy link string, and its back button finishes the screen.
        assertEquals(app.getString(R.string.privacy_link), shadowOf(page).getLastLoadedUrl());
        click(privacy.findViewById(R.id.back_ll));
        assertTrue(privacy.isFinishing());
    }
}
