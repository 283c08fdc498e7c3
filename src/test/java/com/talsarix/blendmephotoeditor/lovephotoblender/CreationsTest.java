/*
 * Robolectric tests of the saved-creations gallery and its single-picture viewer. The pictures are
 * files in dcim/<AppConfig.folderName> under external storage. The grid lists them newest first by
 * modified time, loads thumbnails off the main thread (so the tests poll), and shows a message
 * instead of the grid while the folder is empty, checking again on resume. From the viewer a
 * picture can be sent to Act_Share, and it is deleted only after a Yes in the confirmation dialog.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    /**
     * Writes a 60×60 JPEG into the creations folder, creating the folder if needed. It then sets
     * the modified time so the test, not the write order, decides which file is newest.
     */
    private static File save(String name, int color, long modified) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName);
        folder.mkdirs();
        File file = new File(folder, name);
        FileOutputStream out = new FileOutputStream(file);
        Act_Edit_ImageTest.solid(60, 60, color).compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
        file.setLastModified(modified);
        return file;
    }

    /** The colour of the thumbnail at a grid position, or 0 until the loader has set it. */
    private static int thumbnail(GridView grid, int position) {
        // getChildAt returns null until the grid has laid out that row.
        View row = grid.getChildAt(position);
        Drawable d = row == null ? null : ((ImageView) row.findViewById(R.id.imgItem9)).getDrawable();
        // Only a 60-pixel-wide bitmap counts as the loaded thumbnail, so any other drawable reads
        // as not loaded. A JPEG pixel is always opaque, so a real thumbnail never reads as 0.
        if (!(d instanceof BitmapDrawable) || ((BitmapDrawable) d).getBitmap().getWidth() != 60) return 0;
        return ((BitmapDrawable) d).getBitmap().getPixel(30, 30);
    }

    @Test
    public void gridListsCreationsNewestFirstWithThumbnails() throws Exception {
        // The older file's name sorts first alphabetically, so a newest-first result proves the
        // list is sorted by time and not by name.
        File older = save("a_older.jpg", Color.RED, 1500000000000L);
        File newer = save("b_newer.jpg", Color.BLUE, 1600000000000L);
        // AppConfig.screenWidth is static, so it is fixed before the activity is built to keep the
        // result from depending on earlier tests.
        AppConfig.screenWidth = 320;
        Act_Image_Show_Grid activity = Robolectric.buildActivity(Act_Image_Show_Grid.class).setup().get();
        assertEquals(newer.getPath(), ((GridImageItem) activity.imageItems.get(0)).getImagePath());
        assertEquals(older.getPath(), ((GridImageItem) activity.imageItems.get(1)).getImagePath());

        GridView grid = (GridView) activity.findViewById(R.id.gvSaved);
        // Polls up to 250 times with 20 ms sleeps, about five seconds, until both thumbnails have
        // loaded.
        for (int i = 0; i < 250 && (thumbnail(grid, 0) == 0 || thumbnail(grid, 1) == 0); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(Color.blue(thumbnail(grid, 0)) > 240);
        assertTrue(Color.red(thumbnail(grid, 1)) > 240);
        assertEquals(View.GONE, activity.findViewById(R.id.txtSaved1).getVisibility());
    }

    @Test
    public void emptyFolderShowsMessageUntilACreationIsSaved() throws Exception {
        ActivityController<Act_Image_Show_Grid> controller = Robolectric.buildActivity(Act_Image_Show_Grid.class).setup();
        Act_Image_Show_Grid activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtSaved1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.gvSaved).getVisibility());
        save("new.jpg", Color.RED, 1600000000000L);
        // The folder is read again on resume, so a picture saved while the screen is paused shows
        // up and the empty message goes away.
        controller.pause().resume();
        assertEquals(View.GONE, activity.findViewById(R.id.txtSaved1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gvSaved).getVisibility());
    }

    @Test
    public void viewerSharesAndDeletesAfterConfirmation() throws Exception {
        File picture = save("mine.jpg", Color.GREEN, 1600000000000L);
        Act_Image_Show_Grid grid = Robolectric.buildActivity(Act_Image_Show_Grid.class).setup().get();
        GridView gridView = (GridView) grid.findViewById(R.id.gvSaved);
        // Tapping position 0 opens the newest picture in the viewer, and that intent is then used
        // to build it.
        gridView.performItemClick(null, 0, 0);
        Intent open = shadowOf(grid).getNextStartedActivity();
        Act_Image_Show_Imageview viewer = Robolectric.buildActivity(Act_Image_Show_Imageview.class, open).setup().get();
        assertNotNull(((ImageView) viewer.findViewById(R.id.shareImage)).getDrawable());

        viewer.findViewById(R.id.buttonShare1).performClick();
        Intent share = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Act_Share.class.getName(), share.getComponent().getClassName());
        assertEquals(picture.getPath(), share.getStringExtra("path"));

        // The first tap only asks for confirmation, so the file still exists until Yes deletes it
        // and closes the viewer.
        viewer.findViewById(R.id.buttonDelete).performClick();
        assertTrue(picture.exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonDialogYes).performClick();
        assertFalse(picture.exists());
        assertTrue(viewer.isFinishing());
    }
}
