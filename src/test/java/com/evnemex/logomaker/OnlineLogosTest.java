/*
 * Drives the editor's online-logo dialog against the logo server set up by StandIns before each
 * test, whose first category holds the 23 names listed below. Before each test, the editor is
 * built and the dialog is opened. All lookups then go through the static
 * DrawingActivity.logoOnlineDialog. Requests and picture downloads finish off the main thread, so
 * no state is read until waitFor has run the main looper a frame at a time. page() waits for a
 * page whose visible rows all show their pictures and returns the names the adapter holds.
 * category() picks a spinner entry and waits until its count shows. The tests cover paging by ten,
 * search, switching category, and adding a logo to the canvas as a sticker.
 */
package com.evnemex.logomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.evnemex.logomaker.canvas.DrawingActivity;
import com.xiaopo.flying.sticker.DrawableSticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.StandIns;

/** Online logos (job 9) against the logo server's stand-in and its data set of 33 logos. */
@RunWith(RobolectricTestRunner.class)
public class OnlineLogosTest {
    /**
     * The names of the first category in the server's order; pages are the slices 0 to 10, 10 to
     * 20 and 20 to 23.
     */
    private static final List<String> ANIMALS = Arrays.asList("Red Fox", "Blue Whale", "Grey Wolf", "Brown Bear",
            "Snow Owl", "Golden Eagle", "Black Cat", "Green Frog", "Pink Flamingo", "Orange Tiger", "White Rabbit",
            "Blue Jay", "Spotted Deer", "Silver Shark", "Yellow Duck", "Wild Horse", "Little Penguin", "Sea Turtle",
            "Night Bat", "Honey Bee", "Desert Camel", "Jungle Parrot", "River Otter");

    @Before
    public void openDialog() throws Exception {
        // The server is set up before the editor is built, because the dialog is opened straight
        // after.
        StandIns.logoServer();
        DrawingActivity activity = Robolectric.buildActivity(DrawingActivity.class).setup().get();
        // Opening the dialog starts the loading of categories and of the first page; each test
        // waits through page() or category() before reading the result.
        activity.findViewById(R.id.btnLogoOnline).performClick();
    }

    @Test
    public void dialogListsCategoriesAndAddsALogoToTheCanvas() throws Exception {
        assertEquals(ANIMALS.subList(0, 10), page());
        Spinner categories = view(R.id.spinCategory);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < categories.getCount(); i++)
            names.add((String) categories.getItemAtPosition(i));
        assertEquals(Arrays.asList("Animals", "Food", "Sport", "Travel"), names);
        // The count line shows 23, the number of logos in the first category and not the ten on
        // the page.
        assertEquals("C\u00f3: 23 m\u1eabu", this.<TextView>view(R.id.countLogoonlin).getText().toString());

        // Child 1 is the second row on screen, which on the first page is "Blue Whale".
        View row = this.<ListView>view(R.id.listLogoOnline).getChildAt(1);
        assertEquals("Name: Blue Whale", ((TextView) row.findViewById(R.id.txtNameLogoOnline)).getText().toString());
        row.findViewById(R.id.btnAddLogoOnline).performClick();
        DrawableSticker sticker = (DrawableSticker) DrawingActivity.stickerView.getCurrentSticker();
        // assertSame checks object identity: the sticker must reuse the very bitmap the row
        // already shows rather than a new copy.
        assertSame(((BitmapDrawable) ((ImageView) row.findViewById(R.id.imgLogoOnline)).getDrawable()).getBitmap(),
                ((BitmapDrawable) sticker.getDrawable()).getBitmap());
        // Adding a logo also closes the dialog.
        assertFalse(DrawingActivity.logoOnlineDialog.isShowing());
    }

    @Test
    public void nextBeforeTheCategoriesAndAddBeforeItsLogoDoNothing() throws Exception {
        // Every AsyncTask the dialog starts goes into this list, which is never run, so work done
        // through AsyncTask stays pending while rows can still appear.
        List<Runnable> downloads = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
        view(R.id.btnNext).performClick();
        ListView list = view(R.id.listLogoOnline);
        // This waits for rows only, not for their pictures as page() would.
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.btnAddLogoOnline).performClick();
        // Pressing Add on a row whose logo never arrived adds no sticker and leaves the dialog
        // open.
        assertNull(DrawingActivity.stickerView.getCurrentSticker());
        assertTrue(DrawingActivity.logoOnlineDialog.isShowing());
    }

    @Test
    public void nextAndPreviousMoveByTenAndStopAtTheEnds() throws Exception {
        assertEquals(ANIMALS.subList(0, 10), page());
        Button next = view(R.id.btnNext), previous = view(R.id.btnPrevious);
        // On the first page Previous starts disabled.
        assertFalse(previous.isEnabled());
        next.performClick();
        // A layout pass at a new height before the page arrives finds the shown page unchanged.
        ListView list = view(R.id.listLogoOnline);
        // Shrinking the list by one pixel forces a layout pass before the second page is
        // delivered; the page that then shows must still be the second one.
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom() - 1);
        assertEquals(ANIMALS.subList(10, 20), page());
        assertTrue(previous.isEnabled() && next.isEnabled());
        next.performClick();
        // The last page holds only 23 - 20 = 3 names, and Next turns off there.
        assertEquals(ANIMALS.subList(20, 23), page());
        assertFalse(next.isEnabled());
        previous.performClick();
        assertEquals(ANIMALS.subList(10, 20), page());
        assertTrue(next.isEnabled());
        previous.performClick();
        assertEquals(ANIMALS.subList(0, 10), page());
        assertFalse(previous.isEnabled());

        // A new category starts again at the first page.
        next.performClick();
        // The test waits for the first page's Next to settle before it changes category, so the
        // change starts from a loaded second page.
        page();
        // The second category holds 6 logos. Previous being disabled shows that paging went back
        // to the start.
        category(1, 6);
        assertFalse(previous.isEnabled());
        // After a return to the first category, one Next must give names 10 to 20, which shows
        // that the offset reset to zero.
        category(0, 23);
        next.performClick();
        assertEquals(ANIMALS.subList(10, 20), page());
    }

    @Test
    public void searchCountsAndPagesMatchesAndAnEmptyCategoryHidesTheList() throws Exception {
        // The list is settled on page two first, so the checks below show that a search starts
        // again at the first page.
        page();
        view(R.id.btnNext).performClick();
        page();
        search("blue");
        // The matches cover more than the selected category, and "blue" finds names that start
        // with "Blue", so the matching ignores case.
        assertEquals(Arrays.asList("Blue Whale", "Blue Jay", "Blueberry Muffin", "Blue Wave Surf"), page());
        assertEquals("C\u00f3: 4 m\u1eabu", this.<TextView>view(R.id.countLogoonlin).getText().toString());
        // Four matches fit on one page, so both paging buttons are off.
        assertFalse(this.<Button>view(R.id.btnNext).isEnabled() || this.<Button>view(R.id.btnPrevious).isEnabled());

        search("u");
        // With 11 matches, the first page holds ten and the second holds the one left over.
        assertEquals(10, page().size());
        assertEquals("C\u00f3: 11 m\u1eabu", this.<TextView>view(R.id.countLogoonlin).getText().toString());
        view(R.id.btnNext).performClick();
        assertEquals(Arrays.asList("Mountain Bike"), page());
        assertFalse(this.<Button>view(R.id.btnNext).isEnabled());

        // With 20 matches, the second page is the last.
        search("a");
        // With 20 matches, Next from offset 10 reaches 10 + 10 = 20, the count, so the second page
        // is full and also the last.
        page();
        assertEquals("C\u00f3: 20 m\u1eabu", this.<TextView>view(R.id.countLogoonlin).getText().toString());
        view(R.id.btnNext).performClick();
        assertEquals(10, page().size());
        assertFalse(this.<Button>view(R.id.btnNext).isEnabled());

        // The fourth category, "Travel", has no logos. Choosing it hides the list rather than
        // showing an empty one, and clears the search box.
        category(3, 0);
        assertEquals(View.INVISIBLE, this.<ListView>view(R.id.listLogoOnline).getVisibility());
        assertEquals("", this.<EditText>view(R.id.txtSearch).getText().toString());
    }

    private void search(String text) {
        this.<EditText>view(R.id.txtSearch).setText(text);
        view(R.id.btnSearch).performClick();
    }

    /** Selects a category and waits until its count is shown. */
    private void category(int position, int total) throws Exception {
        // The spinner's listener runs through the main looper, so the count is awaited rather than
        // read at once.
        this.<Spinner>view(R.id.spinCategory).setSelection(position);
        TextView count = view(R.id.countLogoonlin);
        // Visibility is checked as well as the text, so a count that is still hidden while the
        // category loads is not taken as done.
        waitFor(() -> count.getText().toString().equals("C\u00f3: " + total + " m\u1eabu") && count.getVisibility() == View.VISIBLE);
    }

    /** Waits until a page is shown with the pictures of its visible rows, and returns its names. */
    private List<String> page() throws Exception {
        ListView list = view(R.id.listLogoOnline);
        // A page is ready only when the count shows, the progress bar is gone, there is at least
        // one row, and every row on screen shows a picture that has a drawable.
        waitFor(() -> {
            if (view(R.id.countLogoonlin).getVisibility() != View.VISIBLE
                    || view(R.id.logoonlineprogressbar).getVisibility() != View.GONE || list.getChildCount() == 0)
                return false;
            for (int i = 0; i < list.getChildCount(); i++) {
                ImageView image = list.getChildAt(i).findViewById(R.id.imgLogoOnline);
                if (image.getVisibility() != View.VISIBLE || image.getDrawable() == null)
                    return false;
            }
            return true;
        });
        List<String> names = new ArrayList<>();
        // Names come from the adapter's listLogo and not from the row views, because the ListView
        // creates rows only for those that fit on screen.
        for (LogoOnline logo : ((LogoOnlineAdapter) list.getAdapter()).listLogo)
            names.add(logo.name);
        return names;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        // The cast is unchecked: a wrong T fails with ClassCastException at the caller's
        // assignment, not here.
        return (T) DrawingActivity.logoOnlineDialog.findViewById(id);
    }

    /** Lets the main looper run a frame at a time while the requests and downloads finish. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 1000 rounds of a 16 ms looper step plus a 10 ms real sleep, and
        // the sleep gives background threads time to finish.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        // The condition is checked once more, so a wait that times out fails the test here.
        assertTrue(done.getAsBoolean());
    }
}
