/*
 * Presses both home buttons and checks that each one starts the expected activity, by class name.
 * Each activity is then built from that same intent through setup(), so the test also fails if the
 * editor or the works screen can't be created, started and resumed with what the home screen
 * sends.
 */
package com.evnemex.logomaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evnemex.logomaker.canvas.DrawingActivity;
import com.evnemex.logomaker.save_logo.SaveWork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void homeOpensTheEditorAndTheSavedWorks() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btnStartEditor).performClick();
        Intent editor = shadowOf(start).getNextStartedActivity();
        assertEquals(DrawingActivity.class.getName(), editor.getComponent().getClassName());
        Robolectric.buildActivity(DrawingActivity.class, editor).setup();

        start.findViewById(R.id.btnMyWorks).performClick();
        Intent works = shadowOf(start).getNextStartedActivity();
        assertEquals(SaveWork.class.getName(), works.getComponent().getClassName());
        Robolectric.buildActivity(SaveWork.class, works).setup();
    }
}
