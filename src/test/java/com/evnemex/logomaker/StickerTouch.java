package com.evnemex.logomaker;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Finger taps on a view, as the touch screen delivers them. */
final class StickerTouch {
    private StickerTouch() {
    }

    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up comes 50 ms after down at the same point, a tap rather than a drag. Idling then runs
        // what the tap posted.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Ui.idle();
    }
}
