package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the sticker library's StickerView (not served by any registry). It draws its
 * stickers in order, selects the one touched, drags it, and reports taps, double taps and drags.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private Sticker currentSticker;
    private OnStickerOperationListener listener;
    private float downX, downY, lastX, lastY;
    private boolean dragging;
    private Sticker lastTapped;
    private long lastTapTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GRAY);
    }

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
        return this;
    }

    /** Adds the sticker in the middle, shrunk if it is longer than half the view's shorter side, and selects it. */
    public StickerView addSticker(Sticker sticker) {
        // The library's StickerView waits for layout and then scales every added sticker, up or
        // down, to half the view's fit. This stub only shrinks it, and it places the sticker at
        // once, even in a view that has no size yet.
        float longer = Math.max(sticker.getWidth(), sticker.getHeight());
        float room = Math.min(getWidth(), getHeight()) / 2f;
        float scale = longer > room && room > 0 ? room / longer : 1f;
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2f,
                (getHeight() - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        if (listener != null)
            listener.onStickerAdded(sticker);
        invalidate();
        return this;
    }

    /** Puts the sticker where the selected one is, in its place; false when none is selected. */
    public boolean replace(Sticker sticker) {
        if (currentSticker == null || sticker == null)
            return false;
        if (sticker != currentSticker) {
            sticker.getMatrix().set(currentSticker.getMatrix());
            stickers.set(stickers.indexOf(currentSticker), sticker);
            currentSticker = sticker;
        }
        invalidate();
        return true;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            int saved = sticker.getAlpha() < 255
                    ? canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), sticker.getAlpha())
                    : canvas.save();
            canvas.concat(sticker.getMatrix());
            sticker.draw(canvas);
            if (sticker == currentSticker)
                canvas.drawRect(0, 0, sticker.getWidth(), sticker.getHeight(), borderPaint);
            canvas.restoreToCount(saved);
        }
    }

    /**
     * Unlike the library's view, this handles only one-finger drags and taps, with no two-finger
     * zoom or rotation and no delete, zoom or flip icons, so onStickerDeleted,
     * onStickerZoomFinished and onStickerFlipped are never called here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentSticker = null;
                for (int i = stickers.size() - 1; i >= 0 && currentSticker == null; i--) {
                    if (stickers.get(i).contains(x, y))
                        currentSticker = stickers.get(i);
                }
                if (currentSticker != null && getParent() != null)
                    getParent().requestDisallowInterceptTouchEvent(true);
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker == null)
                    return true;
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop)
                    dragging = true;
                if (dragging) {
                    currentSticker.getMatrix().postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (currentSticker == null || listener == null)
                    return true;
                if (dragging) {
                    listener.onStickerDragFinished(currentSticker);
                } else if (currentSticker == lastTapped
                        && event.getEventTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                    lastTapped = null;
                    listener.onStickerDoubleTapped(currentSticker);
                } else {
                    lastTapped = currentSticker;
                    lastTapTime = event.getEventTime();
                    listener.onStickerClicked(currentSticker);
                }
                return true;
            default:
                return true;
        }
    }
}
