/*
 * Tests three helpers. NewHelperResizer scales a view's layout size from a 1080-by-1920 design
 * screen, FileUtils.getPath turns a file or media content URI into a path, and TouchImageView
 * moves and zooms its image matrix under touch. The touch helper builds synthetic multi-pointer
 * events, and values reads the matrix back, so each touch check compares matrix entries before and
 * after a gesture.
 */
package com.evratia.ardrawsketchpaint;

import static org.junit.Assert.*;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.evratia.ardrawsketchpaint.Utils.FileUtils;
import com.evratia.ardrawsketchpaint.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaint.Utils.TouchImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;

public class UtilsTest extends AppTestBase {

    @Test
    public void setSizeScalesFromTheDesignScreen() {
        // Called with the app context before any setSize call; the expectations below come from
        // the same display metrics.
        NewHelperResizer.getheightandwidth(app);
        int width = app.getResources().getDisplayMetrics().widthPixels, height = app.getResources().getDisplayMetrics().heightPixels;
        View view = new View(app);
        view.setLayoutParams(new FrameLayout.LayoutParams(1, 1));
        // With the flag true, both sides scale by screen width over 1080: on a 720-wide screen 540
        // becomes 360 and 960 becomes 640.
        NewHelperResizer.setSize(view, 540, 960, true);
        assertEquals(width / 2, view.getLayoutParams().width);
        assertEquals(960 * width / 1080, view.getLayoutParams().height);
        // With the flag false, width scales by width over 1080 and height by height over 1920: on
        // 720 by 1280, 1080 becomes 720 and 960 becomes 640.
        NewHelperResizer.setSize(view, 1080, 960, false);
        assertEquals(width, view.getLayoutParams().width);
        assertEquals(height / 2, view.getLayoutParams().height);
    }

    @Test
    public void getPathGivesAFilesPathAndTheMediaStoresColumn() {
        // getPath takes its context from this static field, so it is set before the first call.
        FileUtils.context = app;
        // A file URI comes back as its own path.
        assertEquals("/sdcard/DCIM/a.jpg", FileUtils.getPath(Uri.fromFile(new File("/sdcard/DCIM/a.jpg"))));

        // Every query to this fake media provider returns one DATA row, so the content URI below
        // resolves to that row's path whatever its id.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
                MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
                cursor.addRow(new Object[]{"/storage/emulated/0/DCIM/b.jpg"});
                return cursor;
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] selectionArgs) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
                return 0;
            }
        });
        assertEquals("/storage/emulated/0/DCIM/b.jpg", FileUtils.getPath(Uri.parse("content://media/external/images/media/3")));
    }

    /**
     * xy holds x,y pairs, one per pointer, with ids 0 upward; an odd trailing value is ignored.
     * Down time and event time are both now.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // After the pointer arrays come meta state, button state, x and y precision of 1, device
        // id, edge flags, source and flags, all zero except the precisions.
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static float[] values(TouchImageView view) {
        float[] values = new float[9];
        // getValues fills the nine entries row by row, so the Matrix index constants address them
        // directly.
        new Matrix(view.getImageMatrix()).getValues(values);
        return values;
    }

    @Test
    public void oneFingerDragsTwoFingersZoomAndADisabledViewStaysStill() {
        TouchImageView view = new TouchImageView(app, null);
        view.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // Gives the view a 400 by 400 size, larger than the 100 by 100 bitmap.
        view.layout(0, 0, 400, 400);

        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        float[] before = values(view);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 120));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 130, 120));
        float[] dragged = values(view);
        // A 30 by 20 drag must move the translation by exactly that much, within 0.01.
        assertEquals(before[Matrix.MTRANS_X] + 30, dragged[Matrix.MTRANS_X], 0.01);
        assertEquals(before[Matrix.MTRANS_Y] + 20, dragged[Matrix.MTRANS_Y], 0.01);

        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 150, 200));
        // The second pointer goes down at index 1, which is packed into the action's pointer-index
        // bits.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 200, 250, 200));
        // Spreads of 20 to 100 widen the gap from 100 to 300 pixels in steps of 40, tripling the
        // finger distance; only a 1.5-fold scale is required.
        for (int spread = 20; spread <= 100; spread += 20) {
            view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150 - spread, 200, 250 + spread, 200));
        }
        assertTrue(values(view)[Matrix.MSCALE_X] > dragged[Matrix.MSCALE_X] * 1.5f);

        float[] zoomed = values(view);
        // Once disabled, a full drag must leave every matrix entry unchanged.
        view.setEnabled(false);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 200, 250));
        assertArrayEquals(zoomed, values(view), 0.001f);
    }
}
