/*
 * Covers text stickers from the typing dialog to each styling tool. Adding runs through the
 * editor's text dialog, and the new sticker is read back as the canvas's current sticker. Taps
 * from StickerTouch select a sticker, or clear the selection. Each tool then changes the selected
 * sticker's Paint in place, and the test checks that same Paint right after each click or seek-bar
 * change. With nothing selected, every tool must only raise a toast. color() reads the same colour
 * array whose positions the colour lists use, so a tapped item index maps straight to its expected
 * colour.
 */
package com.evnemex.logomaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.canvas.DrawingActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTest {

    /** The text dialog that is showing: types the text and presses Add. */
    private static void typeAndAdd(String text) {
        // Only a dialog that is showing is used, so a tap that opened nothing fails here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.textInput_ET)).setText(text);
        // The positive button's id comes from the dialog library's own R class, not the app's.
        Ui.click(dialog.findViewById(com.quavoza.R.id.btn_positive));
    }

    private static TextSticker addText(DrawingActivity activity, String text) {
        Ui.click(activity.findViewById(R.id.addText));
        typeAndAdd(text);
        // The sticker just added becomes the current one.
        return (TextSticker) DrawingActivity.stickerView.getCurrentSticker();
    }

    private static int color(DrawingActivity activity, int swatch) {
        // Item positions in the colour lists match indexes in the androidcolors array, and 0 is
        // returned for a missing entry.
        return activity.getResources().obtainTypedArray(R.array.androidcolors).getColor(swatch, 0);
    }

    /**
     * Progress is set directly, and the tests read the paint straight after, so the bar's listener
     * is expected to act at once.
     */
    private static void seek(DrawingActivity activity, int id, int value) {
        ((DiscreteSeekBar) activity.findViewById(id)).setProgress(value);
    }

    @Test
    public void typedTextBecomesATextStickerAndEmptyTextAddsNothing() {
        DrawingActivity activity = Ui.editor();
        Ui.click(activity.findViewById(R.id.addText));
        // Empty text adds no sticker and raises a toast instead.
        typeAndAdd("");
        assertEquals("Please Type Some Text", ShadowToast.getTextOfLatestToast());
        assertNull(DrawingActivity.stickerView.getCurrentSticker());

        TextSticker sticker = addText(activity, "Zephyr Bakery");
        assertEquals("Zephyr Bakery", sticker.getText());
        // A new text starts in the blackColor resource colour.
        assertEquals(activity.getResources().getColor(R.color.blackColor), sticker.textPaint.getColor());
        // The sticker's own centre is mapped through its matrix. It must land within one pixel of
        // the canvas centre: a new text is placed centred.
        float[] centre = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.getMatrix().mapPoints(centre);
        assertArrayEquals(new float[]{DrawingActivity.stickerView.getWidth() / 2f,
                DrawingActivity.stickerView.getHeight() / 2f}, centre, 1f);
    }

    @Test
    public void aDoubleTapEditsTheTextInPlace() {
        DrawingActivity activity = Ui.editor();
        TextSticker hello = addText(activity, "Hello");
        // Two taps at the canvas centre, where the new text sits, open the edit dialog filled with
        // the current text.
        float x = DrawingActivity.stickerView.getWidth() / 2f, y = DrawingActivity.stickerView.getHeight() / 2f;
        StickerTouch.tap(DrawingActivity.stickerView, x, y);
        StickerTouch.tap(DrawingActivity.stickerView, x, y);
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Hello", ((EditText) edit.findViewById(R.id.textInput_ET)).getText().toString());
        typeAndAdd("World");
        TextSticker world = (TextSticker) DrawingActivity.stickerView.getCurrentSticker();
        // Editing builds a new sticker, but with a matrix equal to the old one's, so its position,
        // scale and rotation carry over.
        assertNotSame(hello, world);
        assertEquals("World", world.getText());
        // The edit took the old sticker's place on the canvas.
        assertEquals(hello.getMatrix(), world.getMatrix());
        // A tap at the same point then selects the new sticker.
        StickerTouch.tap(DrawingActivity.stickerView, x, y);
        assertSame(world, DrawingActivity.stickerView.getCurrentSticker());
    }

    @Test
    public void eachStylingToolChangesTheSelectedText() {
        DrawingActivity activity = Ui.editor();
        TextSticker sticker = addText(activity, "Alpha");
        // A later text, dragged aside: a tap selects the first again, and each tool acts on it.
        addText(activity, "Beta").getMatrix().postTranslate(0, 100);
        StickerTouch.tap(DrawingActivity.stickerView, DrawingActivity.stickerView.getWidth() / 2f,
                DrawingActivity.stickerView.getHeight() / 2f);
        // Each tool changes this Paint object in place, so the one reference is checked
        // throughout.
        Paint paint = sticker.textPaint;

        Ui.click(activity.findViewById(R.id.fontsShadowBtn));
        // One bar sets both shadow offsets: progress 30 gives dx = dy = 30.
        seek(activity, R.id.shadowXYSb, 30);
        assertEquals(30f, paint.getShadowLayerDx(), 0f);
        assertEquals(30f, paint.getShadowLayerDy(), 0f);
        Ui.tapItem(activity.findViewById(R.id.shadowColorsSb), 2, R.id.logoItems);
        assertEquals(color(activity, 2), paint.getShadowLayerColor());
        // The first colour draws the shadow at the radius the bar starts at.
        assertEquals(10f, paint.getShadowLayerRadius(), 0f);
        seek(activity, R.id.shadowRadiusSb, 20);
        assertEquals(20f, paint.getShadowLayerRadius(), 0f);
        // Moving the offset bar to 70 changes the offset without touching the radius or colour
        // chosen before.
        seek(activity, R.id.shadowXYSb, 70);
        assertEquals(70f, paint.getShadowLayerDy(), 0f);

        // A Text dialog that is closed leaves the selected text the one that Stroke outlines.
        Ui.click(activity.findViewById(R.id.addText));
        // The negative button closes the dialog without adding text, so Alpha stays selected.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(com.quavoza.R.id.btn_negative));
        Ui.click(activity.findViewById(R.id.fontBackgroundsBtn));
        // Opening the stroke tool switches the paint to STROKE style.
        assertEquals(Paint.Style.STROKE, paint.getStyle());
        seek(activity, R.id.strokeRadiusSb, 7);
        assertEquals(7f, paint.getStrokeWidth(), 0f);
        Ui.tapItem(activity.findViewById(R.id.strokeColorRv), 6, R.id.logoItems);
        // The stroke colour is set as the paint's own colour.
        assertEquals(color(activity, 6), paint.getColor());

        Ui.click(activity.findViewById(R.id.fontsBtn));
        RecyclerView list = activity.findViewById(R.id.textItemsHolderRv);
        // The font list holds 93 entries.
        assertEquals(93, list.getAdapter().getItemCount());
        Ui.tapItem(list, 5, R.id.fonts);
        // Picking font 5 replaces the default typeface.
        assertNotSame(Typeface.DEFAULT, paint.getTypeface());

        Ui.click(activity.findViewById(R.id.fontColorBtn));
        // After the font-colour button, the same list shows colours, and item 3 sets colour 3.
        Ui.tapItem(list, 3, R.id.logoItems);
        assertEquals(color(activity, 3), paint.getColor());

        Ui.click(activity.findViewById(R.id.letterSpacingBtn));
        seek(activity, R.id.letterSpacingSB, 25);
        // Progress 25 gives letter spacing 0.5, so the spacing is progress divided by 50.
        assertEquals(0.5f, paint.getLetterSpacing(), 1e-6);

        Ui.click(activity.findViewById(R.id.fontsOpacityBtn));
        seek(activity, R.id.textOpacitySb, 128);
        // Opacity 128 goes to the sticker's alpha, not to the paint.
        assertEquals(128, sticker.getAlpha());
        // Closing the opacity tool again keeps the alpha at 128.
        Ui.click(activity.findViewById(R.id.fontsOpacityBtn));
        assertEquals(128, sticker.getAlpha());

        Ui.click(activity.findViewById(R.id.fontGradient));
        // A gradient needs one colour from each list; after both are picked the shader is a
        // LinearGradient.
        Ui.tapItem(activity.findViewById(R.id.rvColor1), 0, R.id.gradientColorIv);
        Ui.tapItem(activity.findViewById(R.id.rvColor2), 5, R.id.gradientColorIv);
        // The paint colour also becomes the colour from the second list.
        assertTrue(paint.getShader() instanceof LinearGradient);
        assertEquals(color(activity, 5), paint.getColor());
    }

    @Test
    public void withNoTextStickerEachToolOnlyWarns() {
        DrawingActivity activity = Ui.editor();
        addText(activity, "Logo");
        // A tap at (1, 1), away from the centred text, clears the selection.
        StickerTouch.tap(DrawingActivity.stickerView, 1, 1);
        assertNull(DrawingActivity.stickerView.getCurrentSticker());
        String select = "Please select a text sticker";

        // The font list is tapped straight away with no tool opened, and with nothing selected it
        // warns with its own message.
        Ui.tapItem(activity.findViewById(R.id.textItemsHolderRv), 1, R.id.fonts);
        assertEquals("Cant Apply font on Drawable", ShadowToast.getTextOfLatestToast());
        Ui.click(activity.findViewById(R.id.fontColorBtn));
        Ui.tapItem(activity.findViewById(R.id.textItemsHolderRv), 1, R.id.logoItems);
        // The colour list's warning differs from the font one.
        assertEquals("Choose A Text Sticker", ShadowToast.getTextOfLatestToast());
        // Each reset makes the next check see only the toast raised by that step.
        ShadowToast.reset();
        Ui.click(activity.findViewById(R.id.fontBackgroundsBtn));
        assertEquals(select, ShadowToast.getTextOfLatestToast());
        Ui.tapItem(activity.findViewById(R.id.strokeColorRv), 1, R.id.logoItems);
        assertEquals(select, ShadowToast.getTextOfLatestToast());
        Ui.click(activity.findViewById(R.id.fontsShadowBtn));
        Ui.tapItem(activity.findViewById(R.id.shadowColorsSb), 1, R.id.logoItems);
        assertEquals(select, ShadowToast.getTextOfLatestToast());
        int[][] seekBars = {{R.id.fontsShadowBtn, R.id.shadowRadiusSb}, {R.id.letterSpacingBtn, R.id.letterSpacingSB},
                {R.id.fontsOpacityBtn, R.id.textOpacitySb}};
        // Each seek-bar tool is opened, and its bar moved to 3, to check that each raises the same
        // warning.
        for (int[] tool : seekBars) {
            ShadowToast.reset();
            Ui.click(activity.findViewById(tool[0]));
            seek(activity, tool[1], 3);
            assertEquals(select, ShadowToast.getTextOfLatestToast());
        }
        // Both gradient lists warn on their own, each before any colour is picked in the other.
        Ui.click(activity.findViewById(R.id.fontGradient));
        ShadowToast.reset();
        Ui.tapItem(activity.findViewById(R.id.rvColor1), 1, R.id.gradientColorIv);
        assertEquals(select, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        Ui.tapItem(activity.findViewById(R.id.rvColor2), 1, R.id.gradientColorIv);
        assertEquals(select, ShadowToast.getTextOfLatestToast());
    }
}
