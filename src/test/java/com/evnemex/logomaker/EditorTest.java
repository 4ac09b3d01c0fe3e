/*
 * Robolectric tests that drive the logo editor through its buttons, lists and seek bars and check
 * the state that results. They cover the canvas shape and starting logos, each category's logos
 * and highlight, a logo sticker's tint and opacity, the background tools down to drawn pixels, and
 * the confirm dialog on back. Static fields of DrawingActivity, NewLogosAdapter, CompleteDataClass
 * and Ad_class are read directly, so each check relies on the activity having written them first.
 */
package com.evnemex.logomaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.canvas.DrawingActivity;
import com.evnemex.logomaker.new_logos_work.NewLogosAdapter;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * Swatch colour at an index of the androidcolors array, the same array the colour lists are
     * compared against; 0 if the entry has no colour.
     */
    private int color(DrawingActivity activity, int swatch) {
        return activity.getResources().obtainTypedArray(R.array.androidcolors).getColor(swatch, 0);
    }

    /**
     * Logo resource ids held by NewLogosAdapter.mLogosList, in list order, so that a whole
     * category can be checked with one assertArrayEquals.
     */
    private int[] shownLogos() {
        int[] ids = new int[NewLogosAdapter.mLogosList.size()];
        for (int i = 0; i < ids.length; i++)
            ids[i] = NewLogosAdapter.mLogosList.get(i).getLogos();
        return ids;
    }

    @Test
    public void editorOpensOnTheCanvasWithThe3DLogosAndABanner() {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before they are measured.
        ActivityController<DrawingActivity> controller = Robolectric.buildActivity(DrawingActivity.class).setup();
        DrawingActivity activity = controller.get();
        Ui.idle();
        View canvas = activity.findViewById(R.id.mainDrawingLayout);
        // The drawing area must be laid out exactly 50 pixels taller than it is wide.
        assertEquals(canvas.getWidth() + 50, canvas.getHeight());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logosHandlerLayout).getVisibility());
        RecyclerView grid = activity.findViewById(R.id.rvThreeD);
        assertTrue(grid.getChildCount() > 0);
        assertArrayEquals(CompleteDataClass.threeDLogos, shownLogos());
        // Leaving the screen loads an interstitial; the ads stand-in has none to give.
        controller.pause();
        // Ad_class also writes null when a load fails, so this holds whether the load failed or
        // never finished.
        assertNull(Ad_class.interstitialAd);
    }

    @Test
    public void eachCategoryButtonShowsItsOwnLogos() {
        DrawingActivity activity = Ui.editor();
        int[] buttons = {R.id.btnThreeDLogos, R.id.btnGaming, R.id.btnArt, R.id.btnTech, R.id.btnPhotoGraphy,
                R.id.btnBeauty, R.id.btnCoffe, R.id.btnentrtnmnt, R.id.btnFood, R.id.btnHealth, R.id.btnAgri,
                R.id.btnAnimal, R.id.btnCars, R.id.btnShapes};
        int[][] logos = {CompleteDataClass.threeDLogos, CompleteDataClass.gaming, CompleteDataClass.art,
                CompleteDataClass.tech, CompleteDataClass.photography, CompleteDataClass.beauty, CompleteDataClass.coffee,
                CompleteDataClass.entertainment, CompleteDataClass.food, CompleteDataClass.health,
                CompleteDataClass.agriculture, CompleteDataClass.animal, CompleteDataClass.cars, CompleteDataClass.shapes};
        int selected = activity.getResources().getColor(R.color.textSelectedColor);
        // Buttons go from last to first, so for i below 13 the neighbour at i + 1 is the one
        // selected just before and must have lost the highlight. On the first pass, i = 13, the
        // neighbour index wraps to 0, the 3D button.
        for (int i = buttons.length - 1; i >= 0; i--) {
            Button button = activity.findViewById(buttons[i]);
            Ui.click(button);
            // Category numbers start at 1, so button index i is category i + 1; Shapes, at index
            // 13, is category 14.
            assertEquals(i + 1, CompleteDataClass.category);
            assertArrayEquals(logos[i], shownLogos());
            assertEquals(selected, button.getCurrentTextColor());
            assertFalse(selected == ((Button) activity.findViewById(buttons[(i + 1) % buttons.length])).getCurrentTextColor());
        }
    }

    @Test
    public void aTappedLogoBecomesTheSelectedSticker() {
        DrawingActivity activity = Ui.editor();
        Ui.click(activity.findViewById(R.id.btnGaming));
        // Item 2 of the list shown for gaming. The new sticker's drawable must come from
        // gaming[2], which is checked through Robolectric's record of the resource the drawable
        // was created from.
        Ui.tapItem(activity.findViewById(R.id.rvThreeD), 2, R.id.logoItems);
        Sticker sticker = DrawingActivity.stickerView.getCurrentSticker();
        assertTrue(sticker instanceof DrawableSticker);
        assertEquals(CompleteDataClass.gaming[2], shadowOf(sticker.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void logoSettingsTintAndFadeTheSelectedLogoOnly() {
        DrawingActivity activity = Ui.editor();
        Ui.tapItem(activity.findViewById(R.id.rvThreeD), 0, R.id.logoItems);
        Sticker logo = DrawingActivity.stickerView.getCurrentSticker();

        Ui.click(activity.findViewById(R.id.logoSettingsMainLAy));
        Ui.tapItem(activity.findViewById(R.id.rv_logoColors), 5, R.id.logoItems);
        // A ColorMatrix is 4x5 in row-major order, so entries 4, 9 and 14 are the constants added
        // to red, green and blue. The tint must set them to the swatch's channels; a swatch
        // 0xFF2196F3 would give 33, 150 and 243.
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) logo.getDrawable().getColorFilter()).getColorMatrix(matrix);
        int blue = color(activity, 5);
        float[] m = matrix.getArray();
        assertArrayEquals(new float[]{(blue >> 16) & 0xFF, (blue >> 8) & 0xFF, blue & 0xFF},
                new float[]{m[4], m[9], m[14]}, 0f);

        Ui.click(activity.findViewById(R.id.logoOpacity));
        ((DiscreteSeekBar) activity.findViewById(R.id.sb_logoOpacity)).setProgress(100);
        // The bar's progress becomes the sticker's alpha unchanged: 100 gives 100.
        assertEquals(100, logo.getAlpha());
        // Opening the bar again keeps the chosen opacity.
        Ui.click(activity.findViewById(R.id.logoOpacity));
        assertEquals(100, logo.getAlpha());

        // A tap on the empty canvas leaves nothing selected; a colour then only warns.
        StickerTouch.tap(DrawingActivity.stickerView, 1, 1);
        // After the tap at (1, 1), near the corner, nothing may stay selected.
        assertNull(DrawingActivity.stickerView.getCurrentSticker());
        Ui.click(activity.findViewById(R.id.logoColors));
        Ui.tapItem(activity.findViewById(R.id.rv_logoColors), 0, R.id.logoItems);
        assertEquals("No Sticker Selected", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Draws a view into a new ARGB_8888 bitmap of its laid-out size so that single pixels can be
     * checked; a view with width or height 0 would make createBitmap throw.
     */
    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Native graphics mode makes Robolectric really rasterize drawables, which the pixel checks on
     * the border need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void backgroundToolsChangeTheCanvas() throws Exception {
        DrawingActivity activity = Ui.editor();
        ImageView back = DrawingActivity.mainImageView, effects = DrawingActivity.effectsImageView;
        Ui.click(activity.findViewById(R.id.addBackgrounds));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.backgroundManagingLayout).getVisibility());
        assertArrayEquals(CompleteDataClass.mainBg, shownLogos());
        Ui.tapItem(activity.findViewById(R.id.backTempsOrColorRv), 1, R.id.logoItems);
        Ui.waitFor(() -> back.getDrawable() != null);

        Ui.click(activity.findViewById(R.id.backColor_btn));
        Ui.tapItem(activity.findViewById(R.id.backTempsOrColorRv), 0, R.id.logoItems);
        // A colour swatch must leave a plain ColorDrawable as the background; the cast fails if a
        // gradient is still there.
        assertEquals(color(activity, 0), ((ColorDrawable) back.getBackground()).getColor());

        Ui.click(activity.findViewById(R.id.backEffects_btn));
        assertArrayEquals(CompleteDataClass.effects, shownLogos());
        Ui.tapItem(activity.findViewById(R.id.backEffectsRV), 3, R.id.logoItems);
        Ui.waitFor(() -> effects.getDrawable() != null);
        ((DiscreteSeekBar) activity.findViewById(R.id.backEffectsOpacitySb)).setProgress(5);
        assertEquals(0.2f, effects.getAlpha(), 1e-6);

        Ui.click(activity.findViewById(R.id.backGradient_btn));
        Ui.tapItem(activity.findViewById(R.id.backGradientColor1), 0, R.id.logoItems);
        Ui.tapItem(activity.findViewById(R.id.backGradientColor2), 5, R.id.logoItems);
        // The two chosen colours become the gradient's start and end in that order, and linear is
        // the starting type.
        GradientDrawable gradient = (GradientDrawable) back.getBackground();
        assertArrayEquals(new int[]{color(activity, 0), color(activity, 5)}, gradient.getColors());
        assertEquals(GradientDrawable.LINEAR_GRADIENT, gradient.getGradientType());
        Ui.click(activity.findViewById(R.id.radiul));
        assertEquals(GradientDrawable.RADIAL_GRADIENT, ((GradientDrawable) back.getBackground()).getGradientType());
        ((DiscreteSeekBar) activity.findViewById(R.id.backGradientRadiusSb)).setProgress(120);
        // Radius 120 must reach the gradient unchanged, with both colours kept.
        gradient = (GradientDrawable) back.getBackground();
        assertEquals(120f, gradient.getGradientRadius(), 0f);
        assertArrayEquals(new int[]{color(activity, 0), color(activity, 5)}, gradient.getColors());
        // Either colour, changed later, keeps the radius.
        Ui.tapItem(activity.findViewById(R.id.backGradientColor1), 2, R.id.logoItems);
        assertEquals(120f, ((GradientDrawable) back.getBackground()).getGradientRadius(), 0f);
        Ui.tapItem(activity.findViewById(R.id.backGradientColor2), 3, R.id.logoItems);
        assertEquals(120f, ((GradientDrawable) back.getBackground()).getGradientRadius(), 0f);
        Ui.click(activity.findViewById(R.id.linear));
        assertEquals(GradientDrawable.LINEAR_GRADIENT, ((GradientDrawable) back.getBackground()).getGradientType());

        // A swatch draws the border over the main image view, from the bars' starting width 35
        // and radius 80; the bars' new values show at the next swatch.
        Ui.click(activity.findViewById(R.id.backBorder_btn));
        RecyclerView borders = activity.findViewById(R.id.backBorderColorRv);
        Ui.idle();
        // findViewHolderForAdapterPosition returns null for a position with no laid-out view, so
        // this line throws if swatch 2 is not on screen.
        Ui.click(borders.findViewHolderForAdapterPosition(2).itemView);
        Bitmap drawn = drawn(back);
        int middle = drawn.getHeight() / 2, yellow = color(activity, 2), teal = color(activity, 4);
        // With width 35 the border covers columns 0 to 34: pixel 34 at mid-height has the swatch
        // colour and pixel 35 does not, while (1, 1) lies outside the corner rounded with radius
        // 80.
        assertEquals(yellow, drawn.getPixel(34, middle));
        assertFalse(yellow == drawn.getPixel(35, middle));
        assertFalse(yellow == drawn.getPixel(1, 1));
        Ui.click(activity.findViewById(R.id.back_Round_btn));
        ((DiscreteSeekBar) activity.findViewById(R.id.back_Round_SB)).setProgress(0);
        Ui.click(activity.findViewById(R.id.backBorder_btn));
        ((DiscreteSeekBar) activity.findViewById(R.id.backBorderRadiusSb)).setProgress(10);
        Ui.idle();
        Ui.click(borders.findViewHolderForAdapterPosition(4).itemView);
        // A background colour tapped later shows inside the border.
        Ui.click(activity.findViewById(R.id.backColor_btn));
        Ui.tapItem(activity.findViewById(R.id.backTempsOrColorRv), 0, R.id.logoItems);
        drawn = drawn(back);
        // With radius 0 and width 10, the border reaches the very corner and covers columns 0 to
        // 9; column 10 already shows the background colour.
        assertEquals(teal, drawn.getPixel(0, 0));
        assertEquals(teal, drawn.getPixel(9, middle));
        assertEquals(color(activity, 0), drawn.getPixel(10, middle));

        Ui.click(activity.findViewById(R.id.backOpacity_btn));
        ((DiscreteSeekBar) activity.findViewById(R.id.back_Opacity_SB)).setProgress(51);
        // Progress 51 must give view alpha 0.2, which equals 51 / 255, and opening the bar again
        // must not change it.
        assertEquals(0.2f, back.getAlpha(), 1e-6);
        Ui.click(activity.findViewById(R.id.backOpacity_btn));
        assertEquals(0.2f, back.getAlpha(), 1e-6);

        Ui.click(activity.findViewById(R.id.blankBack_btn));
        // A blank background removes the image, leaves a transparent ColorDrawable with colour 0,
        // and hides the effects layer through its image alpha, not its view alpha.
        assertNull(back.getDrawable());
        assertEquals(0, ((ColorDrawable) back.getBackground()).getColor());
        assertEquals(0, effects.getImageAlpha());
    }

    @Test
    public void backAsksFirstAndOnlyYesCloses() {
        DrawingActivity activity = Ui.editor();
        activity.onBackPressed();
        // getLatestDialog returns the dialog shown most recently, here the question about unsaved
        // work.
        Dialog ask = ShadowDialog.getLatestDialog();
        Ui.click(ask.findViewById(R.id.unsaveNo));
        assertFalse(ask.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.unsaveYes));
        // isFinishing is true once finish() has been called, even though the activity has not yet
        // been destroyed.
        assertTrue(activity.isFinishing());
    }
}
