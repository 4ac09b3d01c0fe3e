package com.evnemex.logomaker;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.canvas.DrawingActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** What a user does on the screens: open the editor, tap views, wait for background work. */
final class Ui {
    private Ui() {
    }

    static DrawingActivity editor() {
        // setup() runs create through resume; idling then runs the startup work posted to the main
        // looper.
        DrawingActivity activity = Robolectric.buildActivity(DrawingActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Taps the view with that id in the grid cell at the position. */
    static void tapItem(RecyclerView grid, int position, int id) {
        // Lets the grid lay out first; findViewHolderForAdapterPosition gives null for cells not
        // laid out.
        idle();
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        assertNotNull("no cell " + position, holder);
        click(holder.itemView.findViewById(id));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(10)) {
            // Checked only between idles, so one long idle can overrun the ten seconds.
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            idle();
        }
    }
}
