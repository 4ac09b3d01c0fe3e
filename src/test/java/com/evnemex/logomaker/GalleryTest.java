/*
 * Serves a 40 by 30 red PNG through a content provider registered under the authority
 * "gallery.test", then opens the editor and presses the gallery button. The test checks that the
 * button asks for a pick from the media store's external images. It then returns the provider's
 * URI as a successful result and expects the current sticker to be a drawable sticker that holds
 * the same picture. A cancelled result with no data must then raise the failure toast. The test
 * and the provider share the static picture field, so the test writes it before the provider is
 * registered or read.
 */
package com.evnemex.logomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.evnemex.logomaker.canvas.DrawingActivity;
import com.xiaopo.flying.sticker.DrawableSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /** The device's gallery: one picture, read-only. */
    public static class Gallery extends ContentProvider {
        /**
         * Written by the test before the provider is registered; query and openFile both read it,
         * so it must be set before either is called.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's column names, but each row holds one value, the file
            // path, so this fits a projection of exactly one column; MatrixCursor.addRow throws
            // when the value count differs from the column count.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{picture.getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Whatever mode is asked for, the file is opened read-only, which is all the editor
            // needs to decode the picture.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports PNG, which matches the file the test writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Insert, delete and update change nothing: insert returns null and the other two
            // report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPickedImageBecomesAStickerAndACancelledPickFails() throws Exception {
        // A single red fill lets one centre pixel prove that the sticker holds this picture.
        // Quality 100 is ignored by PNG, which is lossless, so the red survives the round trip.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        Gallery.picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(Gallery.picture)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registering under "gallery.test" makes the content URI given back below resolve to this
        // provider.
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        DrawingActivity activity = Ui.editor();

        Ui.click(activity.findViewById(R.id.galleryButton));
        // The gallery button must start its pick for a result; the shadow hands back that request
        // so the result can be matched to it.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // receiveResult calls the activity's onActivityResult with the request code of the pick
        // and the URI of the provider's one picture.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery.test/images/1")));
        assertTrue(DrawingActivity.stickerView.getCurrentSticker() instanceof DrawableSticker);
        Bitmap sticker = ((BitmapDrawable) DrawingActivity.stickerView.getCurrentSticker().getDrawable()).getBitmap();
        // A width of 40 and red at (20, 15), the centre of the 40 by 30 picture, show that the
        // sticker carries the picked image at its own size.
        assertEquals(40, sticker.getWidth());
        assertEquals(Color.RED, sticker.getPixel(20, 15));

        // A cancelled pick with null data must end in the failure toast rather than a sticker.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("Operation Failed", ShadowToast.getTextOfLatestToast());
    }
}
