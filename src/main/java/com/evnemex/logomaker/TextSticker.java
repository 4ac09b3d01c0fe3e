package com.evnemex.logomaker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import com.xiaopo.flying.sticker.Sticker;

/**
 * A sticker that draws its text with textPaint over its background drawable. The drawable's size
 * is the sticker's box: resizeText fits the text into it again after the paint or the text changed.
 */
public class TextSticker extends Sticker {
    /**
     * Public, so callers can change stroke or style directly; the layout only follows such a
     * change after resizeText.
     */
    public final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final int padding;
    private final float maxTextSize;
    private Drawable drawable;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private StaticLayout staticLayout;
    private int width, height;

    /**
     * 32sp follows the user's font scale, and the padding is 12dp in pixels: at density 3 and
     * scale 1, 96 px and 36 px.
     */
    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32,
                context.getResources().getDisplayMetrics());
        padding = (int) (12 * density);
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    /**
     * Lays the text out again with the current paint at the largest size, up to 32sp, at which its
     * lines fit inside the box and no word is split.
     */
    public TextSticker resizeText() {
        // The room around the text takes in the stroke.
        int room = padding + (int) Math.ceil(textPaint.getStrokeWidth());
        // The width is kept at least 1 for StaticLayout. A negative height fits nothing, so the
        // loop then runs down to its smallest size.
        int textWidth = Math.max(1, width - 2 * room), textHeight = height - 2 * room;
        float size = maxTextSize;
        // Shrinks one pixel per pass from the maximum, and the size set last stays on the paint.
        // With a 96 px maximum and nothing fitting, it tries 96, 95, … 1 and stops.
        do {
            textPaint.setTextSize(size--);
            staticLayout = new StaticLayout(text, textPaint, textWidth, alignment, 1f, 0f, false);
        } while (size >= 1 && (staticLayout.getHeight() > textHeight || widestWord() > textWidth));
        return this;
    }

    private float widestWord() {
        float widest = 0;
        // Splits on runs of whitespace. A word wider than the line would be broken by
        // StaticLayout, so it counts as not fitting.
        for (String word : text.split("\\s+"))
            widest = Math.max(widest, Layout.getDesiredWidth(word, textPaint));
        return widest;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        canvas.save();
        // Centres the laid-out block in the box. A layout must exist first, which setDrawable
        // makes.
        canvas.translate((width - staticLayout.getWidth()) / 2f, (height - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        // The box is the drawable's intrinsic size, so each new drawable fits the text again.
        width = drawable.getIntrinsicWidth();
        height = drawable.getIntrinsicHeight();
        return resizeText();
    }
}
