/*
 * Tests saving the canvas as JPG and as PNG, the share screen that follows, and the screens that
 * list, show, share and delete saved works. Each save pass builds an editor, paints the background
 * with the first colour swatch, and picks a format. It waits for the editor to finish, then
 * decodes the file that the format's saving class holds in a static field. The failure test puts a
 * plain file where the save folder should be. The works test writes two PNGs into that folder,
 * opens the second from the grid, shares it, declines and then confirms deletion, and goes home.
 * folder() gives the one location that every part reads, and sharesTheFile checks the send intent
 * wrapped in the chooser.
 */
package com.evnemex.logomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.canvas.DrawingActivity;
import com.evnemex.logomaker.save_logo.SaveWork;
import com.evnemex.logomaker.save_logo.ShowSave;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest {

    /** FileProvider keeps the storage roots it saw first; Robolectric gives each test new ones. */
    @Before
    public void forgetStorageRootsOfEarlierTests() throws Exception {
        // Reflection reaches FileProvider's private static map, and clearing it makes the next
        // lookup build roots from this test's storage paths.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static File folder(Activity activity) {
        // Saved logos live in a folder named by the fileName string resource, under the external
        // storage root.
        return new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.fileName));
    }

    /** Presses the share button and checks that the file goes out as a content URI of the FileProvider. */
    private static void sharesTheFile(Activity activity, int button, File file) throws Exception {
        Ui.click(activity.findViewById(button));
        // The started activity is a chooser, and the ACTION_SEND intent sits inside it as
        // EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The authority is the package name plus ".provider", so the URI goes through the app's
        // own FileProvider.
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // Reading through the content resolver and comparing byte counts with the file shows
            // that the URI opens the saved file.
            assertEquals(file.length(), in.readAllBytes().length);
        }
    }

    @Test
    public void savingWritesTheCanvasAndTheShareScreenSendsIt() throws Exception {
        // Each format gets a fresh editor, because a successful save finishes the editor.
        for (int format : new int[]{R.id.saveJPG, R.id.savePNG}) {
            DrawingActivity editor = Ui.editor();
            // Opens the background colours and taps the first swatch, which the pixel check below
            // expects to be swatch_red.
            Ui.click(editor.findViewById(R.id.addBackgrounds));
            Ui.click(editor.findViewById(R.id.backColor_btn));
            Ui.tapItem(editor.findViewById(R.id.backTempsOrColorRv), 0, R.id.logoItems);
            Ui.click(editor.findViewById(R.id.saveDrawings));
            Dialog choose = ShadowDialog.getLatestDialog();
            Ui.click(choose.findViewById(format));
            // A save that works finishes the editor, so the test waits on that before it reads the
            // file.
            Ui.waitFor(editor::isFinishing);

            // The JPG and PNG saving classes each keep the last file written in the static
            // fileTosave field.
            File saved = format == R.id.saveJPG ? saveJPg.fileTosave : savePNg.fileTosave;
            assertEquals(folder(editor), saved.getParentFile());
            assertTrue(saved.getName().endsWith(format == R.id.saveJPG ? ".jpg" : ".png"));
            Bitmap image = BitmapFactory.decodeFile(saved.getPath());
            // The image has the size of the save layout, so the whole canvas is written and not
            // scaled.
            assertEquals(DrawingActivity.mSaveLay.getWidth(), image.getWidth());
            assertEquals(DrawingActivity.mSaveLay.getHeight(), image.getHeight());
            // Pixel (5, 5) is compared with swatch red by the sum of its red and green
            // differences, which must be under 12 to allow for JPEG loss; blue is not checked.
            int red = editor.getResources().getColor(R.color.swatch_red), pixel = image.getPixel(5, 5);
            assertTrue(Math.abs(Color.red(red) - Color.red(pixel)) + Math.abs(Color.green(red) - Color.green(pixel)) < 12);

            Intent next = shadowOf(editor).getNextStartedActivity();
            assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
            // The share screen is built from the intent the editor started, so it sees exactly the
            // extras the editor put in it.
            ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
            ImageView shown = share.findViewById(R.id.shareImage);
            // The picture may show after setup returns, so the test waits for its drawable before
            // sharing.
            Ui.waitFor(() -> shown.getDrawable() != null);
            sharesTheFile(share, R.id.shareButton, saved);
        }
    }

    @Test
    public void aFailedSaveLeavesTheEditorOpen() throws Exception {
        for (int format : new int[]{R.id.saveJPG, R.id.savePNG}) {
            DrawingActivity editor = Ui.editor();
            // A file stands where the folder goes, so nothing can be written.
            File folder = folder(editor);
            // On the second format's pass the file is already there from the first pass, so isFile
            // holds and createNewFile is not needed.
            folder.getParentFile().mkdirs();
            assertTrue(folder.isFile() || folder.createNewFile());
            // The reset makes the wait below see only the toast from this save.
            ShadowToast.reset();
            Ui.click(editor.findViewById(R.id.saveDrawings));
            Ui.click(ShadowDialog.getLatestDialog().findViewById(format));
            Ui.waitFor(() -> ShadowToast.getLatestToast() != null);
            // A failed save leaves the editor open and starts no other screen.
            assertFalse(editor.isFinishing());
            assertNull(shadowOf(editor).getNextStartedActivity());
        }
    }

    @Test
    public void savedWorksOpenDeleteOnlyOnYesShareAndGoHome() throws Exception {
        ActivityController<StartActivity> home = Robolectric.buildActivity(StartActivity.class).setup();
        File folder = folder(home.get());
        // The folder is emptied so that the grid holds exactly the two files written here.
        folder.mkdirs();
        for (File old : folder.listFiles())
            old.delete();
        Bitmap logo = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        for (String name : new String[]{"1.png", "2.png"})
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                logo.compress(Bitmap.CompressFormat.PNG, 100, out);
            }

        Ui.click(home.get().findViewById(R.id.btnMyWorks));
        ActivityController<SaveWork> works = Robolectric.buildActivity(SaveWork.class,
                shadowOf(home.get()).getNextStartedActivity()).setup();
        RecyclerView grid = works.get().findViewById(R.id.recylerView);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Tapping item 1 records its position in the static SaveWork.pos, and files[1] is then the
        // file the detail screen is expected to show.
        Ui.tapItem(grid, 1, R.id.image);
        assertEquals(1, SaveWork.pos);
        File chosen = SaveWork.files[1];
        // The detail screen is built from the intent the grid started when item 1 was tapped.
        ShowSave show = Robolectric.buildActivity(ShowSave.class, shadowOf(works.get()).getNextStartedActivity()).setup().get();
        ImageView shown = show.findViewById(R.id.image);
        Ui.waitFor(() -> shown.getDrawable() != null);

        sharesTheFile(show, R.id.share, chosen);

        Ui.click(show.findViewById(R.id.del));
        // Answering No keeps the file and leaves the screen open.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.deleteNo));
        assertTrue(chosen.exists());
        assertFalse(show.isFinishing());
        Ui.click(show.findViewById(R.id.del));
        // Answering Yes deletes the file and closes the screen.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.deleteYes));
        assertFalse(chosen.exists());
        assertTrue(show.isFinishing());

        // The grid's count is checked after a pause and resume, where it must show that one file
        // is gone.
        works.pause().resume();
        assertEquals(1, grid.getAdapter().getItemCount());
        // The back arrow starts the home screen and closes the works screen.
        Ui.click(works.get().findViewById(R.id.ic_left));
        assertEquals(StartActivity.class.getName(), shadowOf(works.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(works.get().isFinishing());
    }
}
