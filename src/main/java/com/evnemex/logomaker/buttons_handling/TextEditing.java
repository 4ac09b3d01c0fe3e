/*
 * Wires a text-styling toolbar to the sticker canvas. When one of the seven buttons is clicked, it
 * shows its own options panel, hides the other panels, turns its own icon blue and resets the
 * other icons to black. Clicks also fill a RecyclerView with an adapter built from the font list
 * or the colour resource array. The stroke, spacing, shadow and opacity buttons also set up a seek
 * bar whose changes restyle the sticker currently selected in DrawingActivity.stickerView. State
 * is shared through statics in other classes: most listeners reassign DrawingActivity.textSticker
 * to the current sticker, stroke colour is read from FontBackHolder, and shadow values are read
 * from and written to FontShadowColorHolder. Seek-bar listeners exist only after their button has
 * been clicked once, and most edit failures are caught and shown as a toast.
 */
package com.evnemex.logomaker.buttons_handling;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.TextSticker;
import com.evnemex.logomaker.canvas.DrawingActivity;
import com.evnemex.logomaker.font_backgrounds.FontBackAdapter;
import com.evnemex.logomaker.font_backgrounds.FontBackHolder;
import com.evnemex.logomaker.font_color.FontColorAdapter;
import com.evnemex.logomaker.font_shadow_adapter.FontShadowColorHolder;
import com.evnemex.logomaker.font_shadow_adapter.FontShaodwColorAdapter;
import com.evnemex.logomaker.fontadapter.FontAdapter;
import com.evnemex.logomaker.fontadapter.Items;
import com.evnemex.logomaker.gradient_colors_adapter.GradientColor1Adapter;
import com.evnemex.logomaker.gradient_colors_adapter.GradientColor2Adapter;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Instances keep no editing values of their own beyond the view references and the list field.
 * Stroke, shadow and sticker state live in static fields of other classes, so two instances would
 * edit the same sticker with the same shared values.
 */
public class TextEditing {
    Button gradientMainBtn;
    Button shadow;
    Button stroke;
    Button fontColor;
    Button fonts;
    Button opacity;
    Button letterSpacing;
    RecyclerView shadowColorRv;
    RecyclerView fontsRv;
    LinearLayout shadowLinLay;
    DiscreteSeekBar sbShadowradius;
    DiscreteSeekBar sbShadowxy;
    RecyclerView strokeColor;
    LinearLayout strokeLinLay;
    LinearLayout textGradientLay;
    DiscreteSeekBar sbStrokeradius;
    DiscreteSeekBar sbFontopacity;
    DiscreteSeekBar sbLetterspacing;
    /**
     * These are boxed Boolean statics, so they hold null until something assigns them, and
     * unboxing them before that would throw.
     */
    public static Boolean radialBool;
    public static Boolean linearBool;
    RecyclerView gradientColor1;
    RecyclerView gradientColor2;
    /**
     * Receives the resource id of every colour each time getColorsFromResources runs. Nothing in
     * this class clears it, so it grows by the array's length on every call, and each gradient
     * click adds two copies.
     */
    ArrayList<Integer> list = new ArrayList<>();


    /**
     * Used to build adapters, layout managers and toasts, and to read the colour array. Every
     * listener captures it, so it must stay usable for as long as the buttons can be clicked.
     */
    Context context;

    /**
     * Takes the views ready-made from the caller and only attaches listeners here.
     */
    public TextEditing(Context context, Button fonts, Button fontColor, Button stroke, Button shadow, Button letterSpacing, Button opacity, Button gradientMainBtn,RecyclerView fontsRv, RecyclerView shadowColorRv, RecyclerView strokeColor, RecyclerView gradientColor1, RecyclerView gradientColor2, DiscreteSeekBar sbShadowradius, DiscreteSeekBar sbShadowxy, DiscreteSeekBar sbFontopacity, DiscreteSeekBar sbStrokeradius, DiscreteSeekBar sbLetterspacing, LinearLayout shadowLinLay, LinearLayout strokeLinLay, LinearLayout textGradientLay) {
            // The anonymous listeners below capture the constructor parameters, which are
            // effectively final, rather than these fields; both refer to the same view objects.
            this.context = context;
            this.fonts = fonts;
            this.fontColor = fontColor;
            this.stroke = stroke;
            this.shadow = shadow;
            this.letterSpacing = letterSpacing;
            this.opacity = opacity;
            this.gradientMainBtn = gradientMainBtn;
            this.fontsRv = fontsRv;
            this.shadowColorRv = shadowColorRv;
            this.gradientColor1 = gradientColor1;
            this.gradientColor2 = gradientColor2;
            this.sbShadowradius = sbShadowradius;
            this.sbShadowxy = sbShadowxy;
            this.strokeColor = strokeColor;
            this.sbFontopacity = sbFontopacity;
            this.sbLetterspacing = sbLetterspacing;
            this.shadowLinLay = shadowLinLay;
            this.sbStrokeradius = sbStrokeradius;
            this.strokeLinLay = strokeLinLay;
            this.textGradientLay = textGradientLay;
        // Shows the shared fontsRv as a four-column grid with a FontAdapter over the font list. A
        // new adapter and layout manager are built on every click.
        fonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontsRv.setVisibility(View.VISIBLE);
                shadowLinLay.setVisibility(View.GONE);
                strokeLinLay.setVisibility(View.GONE);
                sbFontopacity.setVisibility(View.GONE);
                sbLetterspacing.setVisibility(View.GONE);
                textGradientLay.setVisibility(View.GONE);
                fonts.setBackgroundResource(R.drawable.fonts_blue);
                fontColor.setBackgroundResource(R.drawable.lg_color_black);
                stroke.setBackgroundResource(R.drawable.stroke_black);
                shadow.setBackgroundResource(R.drawable.shadow_black);
                letterSpacing.setBackgroundResource(R.drawable.letterspace_black);
                opacity.setBackgroundResource(R.drawable.lg_opacity_black);
                gradientMainBtn.setBackgroundResource(R.drawable.gradient_black);
                // getFontsFromAssets is static and takes no input, so every click rebuilds the
                // same 93 entries.
                FontAdapter fontAdapter = new FontAdapter(context, getFontsFromAssets());
                fontsRv.setLayoutManager(new GridLayoutManager(context, 4));
                fontsRv.setAdapter(fontAdapter);

            }
        });
        // Uses the same fontsRv as the fonts button but puts a FontColorAdapter in it, so the grid
        // shows colour swatches instead of fonts. Whichever of the two buttons was clicked last
        // decides what the grid holds.
        fontColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sbFontopacity.setVisibility(View.GONE);
                shadowLinLay.setVisibility(View.GONE);
                fontsRv.setVisibility(View.VISIBLE);
                strokeLinLay.setVisibility(View.GONE);
                sbLetterspacing.setVisibility(View.GONE);
                textGradientLay.setVisibility(View.GONE);
                fonts.setBackgroundResource(R.drawable.fonts_black);
                fontColor.setBackgroundResource(R.drawable.lg_color_blue);
                stroke.setBackgroundResource(R.drawable.stroke_black);
                shadow.setBackgroundResource(R.drawable.shadow_black);
                letterSpacing.setBackgroundResource(R.drawable.letterspace_black);
                opacity.setBackgroundResource(R.drawable.lg_opacity_black);
                gradientMainBtn.setBackgroundResource(R.drawable.gradient_black);
                FontColorAdapter fontColorAdapter = new FontColorAdapter(context, getColorsFromResources());
                fontsRv.setLayoutManager(new GridLayoutManager(context, 4));
                fontsRv.setAdapter(fontColorAdapter);
            }
        });
        // Opens the stroke panel and at once turns the selected text into outlined text, before
        // the seek bar is touched.
        stroke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sbFontopacity.setVisibility(View.GONE);
                shadowLinLay.setVisibility(View.GONE);
                fontsRv.setVisibility(View.GONE);
                strokeLinLay.setVisibility(View.VISIBLE);
                sbLetterspacing.setVisibility(View.GONE);
                textGradientLay.setVisibility(View.GONE);
                fonts.setBackgroundResource(R.drawable.fonts_black);
                fontColor.setBackgroundResource(R.drawable.lg_color_black);
                stroke.setBackgroundResource(R.drawable.stroke_blue);
                shadow.setBackgroundResource(R.drawable.shadow_black);
                letterSpacing.setBackgroundResource(R.drawable.letterspace_black);
                opacity.setBackgroundResource(R.drawable.lg_opacity_black);
                gradientMainBtn.setBackgroundResource(R.drawable.gradient_black);
                FontBackAdapter strokeAdapter = new FontBackAdapter(context, getColorsFromResources());
                strokeColor.setLayoutManager(new GridLayoutManager(context, 4));
                strokeColor.setAdapter(strokeAdapter);

                // A selected sticker that is not a TextSticker fails the cast with
                // ClassCastException, and a null current sticker fails on textPaint. Both end in
                // the catch, which only shows the toast.
                try {
                    DrawingActivity.textSticker = (TextSticker) DrawingActivity.stickerView.getCurrentSticker();
                    // Clearing the shadow layer first means switching to stroke drops any shadow
                    // on the paint. The values in FontShadowColorHolder are kept, so moving a
                    // shadow slider later puts the shadow back.
                    DrawingActivity.textSticker.textPaint.clearShadowLayer();
                    // A stroke colour of 0 falls back to black, and any other value is used as the
                    // paint colour unchanged. In both branches the style becomes STROKE, so glyphs
                    // are drawn as outlines only, at width 4 until the slider moves.
                    if (FontBackHolder.mStrokeColor == 0) {
                        DrawingActivity.textSticker.textPaint.setColor(Color.BLACK);
                        DrawingActivity.textSticker.textPaint.setStyle(Paint.Style.STROKE);
                        DrawingActivity.textSticker.textPaint.setStrokeWidth(4);
                        DrawingActivity.textSticker.resizeText();
                        DrawingActivity.stickerView.invalidate();
                    } else {
                        DrawingActivity.textSticker.textPaint.setColor(FontBackHolder.mStrokeColor);
                        DrawingActivity.textSticker.textPaint.setStyle(Paint.Style.STROKE);
                        DrawingActivity.textSticker.textPaint.setStrokeWidth(4);
                        DrawingActivity.textSticker.resizeText();
                        DrawingActivity.stickerView.invalidate();
                    }
                }

                catch (Exception e)
                {
                    Toast.makeText(context, "Please select a text sticker", Toast.LENGTH_SHORT).show();
                }


                // Sets the slider's maximum to 10 and its value to 4, matching the width just
                // applied, so the thumb and the drawn outline agree when the panel opens.
                sbStrokeradius.setMax(10);
                sbStrokeradius.setProgress(4);
                // A new listener is installed on each click. It looks up the current sticker on
                // every change, so the slider edits whichever sticker is selected at that moment.
                sbStrokeradius.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                    @Override
                    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                        // Both tracking callbacks, here and in the other sliders, only write an
                        // empty debug log; nothing else happens when a drag starts or stops.
                        Log.d("sfdfd", "");
                    }

                    @Override
                    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                        Log.d("sfdfd", "");
                    }

                    @Override
                    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                        try {
                            DrawingActivity.textSticker = (TextSticker) DrawingActivity.stickerView.getCurrentSticker();
                            // Uses the same colour rule as when the panel opens, where 0 means
                            // black. The slider value becomes the paint's stroke width, so a value
                            // of 7 gives a stroke width of 7.
                            if (FontBackHolder.mStrokeColor == 0) {
                                DrawingActivity.textSticker.textPaint.setColor(Color.BLACK);
                                DrawingActivity.textSticker.textPaint.setStyle(Paint.Style.STROKE);
                                DrawingActivity.textSticker.textPaint.setStrokeWidth(value);
                                DrawingActivity.textSticker.resizeText();
                                DrawingActivity.stickerView.invalidate();

                            } else {
                                DrawingActivity.textSticker.textPaint.setColor(FontBackHolder.mStrokeColor);
                                DrawingActivity.textSticker.textPaint.setStyle(Paint.Style.STROKE);
                                DrawingActivity.textSticker.textPaint.setStrokeWidth(value);
                                DrawingActivity.textSticker.resizeText();
                                DrawingActivity.stickerView.invalidate();
                            }
                        }

                        catch (Exception e)
                        {
                            Toast.makeText(context, "Please select a text sticker", Toast.LENGTH_SHORT).show();
                        }

                    }

                });
            }
        });
        // Shows only the letter-spacing slider and highlights its button. It does not touch the
        // sticker until the slider moves.
        letterSpacing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sbFontopacity.setVisibility(View.GONE);
                shadowLinLay.setVisibility(View.GONE);
                fontsRv.setVisibility(View.GONE);
                strokeLinLay.setVisibility(View.GONE);
                sbLetterspacing.setVisibility(View.VISIBLE);
                textGradientLay.setVisibility(View.GONE);
                fonts.setBackgroundResource(R.drawable.fonts_black);
                fontColor.setBackgroundResource(R.drawable.lg_color_black);
                stroke.setBackgroundResource(R.drawable.stroke_black);
                shadow.setBackgroundResource(R.drawable.shadow_black);
                letterSpacing.setBackgroundResource(R.drawable.letterspace_blue);
                opacity.setBackgroundResource(R.drawable.lg_opacity_black);
                gradientMainBtn.setBackgroundResource(R.drawable.gradient_black);
                // Only the maximum is set here, with no progress reset, so opening the panel
                // leaves the text's current spacing alone.
                sbLetterspacing.setMax(50);

                sbLetterspacing.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                    @Override
                    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                        Log.d("sfdfd", "");
                    }

                    @Override
                    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                        Log.d("sfdfd", "");
                    }

                    @Override
                    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                        try {
                            DrawingActivity.textSticker = (TextSticker) DrawingActivity.stickerView.getCurrentSticker();
                            // Paint letter spacing is measured in ems, so the slider value is
                            // divided by the slider's maximum. For example, 25 of 50 gives 0.5 em
                            // of extra space, and the top value 50 gives 1 em.
                            DrawingActivity.textSticker.textPaint.setLetterSpacing((float) value / (float) sbLetterspacing.getMax());
                            DrawingActivity.textSticker.resizeText();
                            DrawingActivity.stickerView.invalidate();
                        }

                        catch (Exception e)
                        {
                            Toast.makeText(context, "Please select a text sticker", Toast.LENGTH_SHORT).show();
                        }

                    }

                });
            }

        });
        // Opens the shadow panel with a colour row and two sliders, one for blur radius and one
        // for offset.
        shadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textGradientLay.setVisibility(View.GONE);
                sbFontopacity.setVisibility(View.GONE);
                shadowLinLay.setVisibility(View.VISIBLE);
                fontsRv.setVisibility(View.GONE);
                strokeLinLay.setVisibility(View.GONE);
                sbLetterspacing.setVisibility(View.GONE);
                fonts.setBackgroundResource(R.drawable.fonts_black);
                fontColor.setBackgroundResource(R.drawable.lg_color_black);
                stroke.setBackgroundResource(R.drawable.stroke_black);
                shadow.setBackgroundResource(R.drawable.shadow_blue);
                letterSpacing.setBackgroundResource(R.drawable.letterspace_black);
                opacity.setBackgroundResource(R.drawable.lg_opacity_black);
                gradientMainBtn.setBackgroundResource(R.drawable.gradient_black);
                // The shadow colours are laid out as one horizontally scrolling row instead of the
                // four-column grid used for fonts.
                FontShaodwColorAdapter shadowAdapter = new FontShaodwColorAdapter(context, getColorsFromResources());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                shadowColorRv.setLayoutManager(linearLayoutManager);
                shadowColorRv.setAdapter(shadowAdapter);
                // The radius slider opens at 10 with a top value of 30.
                sbShadowradius.setProgress(10);
                sbShadowradius.setMax(30);
                sbShadowradius.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                    @Override
                    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                        Log.d("sfdfd", "");
                    }

                    @Override
                    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                        Log.d("sfdfd", "");
                    }

                    @Override
                    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                        // The radius is stored in the shared static before the try, so it is kept
                        // even when no text sticker is selected. The offset slider and later edits
                        // then reuse it.
                        FontShadowColorHolder.radius = value;
                        try {
                            DrawingActivity.textSticker = (TextSticker) DrawingActivity.stickerView.getCurrentSticker();
                            // All four shadow parts come from FontShadowColorHolder, so changing
                            // only the radius keeps the offsets and colour chosen earlier.
                            DrawingActivity.textSticker.textPaint.setShadowLayer(FontShadowColorHolder.radius, FontShadowColorHolder.dX, FontShadowColorHolder.dY, FontShadowColorHolder.shadowColor);
                            DrawingActivity.textSticker.resizeText();
                            DrawingActivity.stickerView.invalidate();
                        }

                        catch (Exception e)
                        {
                            Toast.makeText(context, "Please select a text sticker", Toast.LENGTH_SHORT).show();
                        }


                    }

                });

                // The offset slider runs to 100 and starts at 50, the one value at which neither
                // branch below redraws.
                sbShadowxy.setMax(100);
                sbShadowxy.setProgress(50);
                sbShadowxy.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                    @Override
                    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                        Log.d("sfdfd", "");
                    }

                    @Override
                    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                        Log.d("sfdfd", "");
                    }

                    @Override
                    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                      try
                      {
                          // dY always takes the raw value, while dX changes only below 50. For
                          // example, 70 sets dY to 70 and keeps the old dX, 30 sets both to 30,
                          // and exactly 50 stores dY but redraws nothing.
                          FontShadowColorHolder.dY = value;
                          if (value > 50) {
                              // The instanceof check means a null or non-text sticker is passed
                              // over without the toast, unlike in the other listeners.
                              if (DrawingActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
                                  DrawingActivity.textSticker = (TextSticker) DrawingActivity.stickerView.getCurrentSticker();
                                  DrawingActivity.textSticker.textPaint.setShadowLayer(FontShadowColorHolder.radius, FontShadowColorHolder.dX, FontShadowColorHolder.dY, FontShadowColorHolder.shadowColor);
                                  DrawingActivity.stickerView.invalidate();
                                  DrawingActivity.textSticker.resizeText();

                              }
                          }
                          if (value < 50) {
                              if (DrawingActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
                                  DrawingActivity.textSticker = (TextSticker) DrawingActivity.stickerView.getCurrentSticker();
                                  FontShadowColorHolder.dX = value;
                                  DrawingActivity.textSticker.textPaint.setShadowLayer(FontShadowColorHolder.radius, FontShadowColorHolder.dX, FontShadowColorHolder.dY, FontShadowColorHolder.shadowColor);
                                  DrawingActivity.stickerView.invalidate();
                                  DrawingActivity.textSticker.resizeText();

                              }
                          }
                      }

                      catch (Exception e)
                      {
                          // The instanceof checks keep null and non-text stickers from reaching
                          // this toast.
                          Toast.makeText(context, "Please select a text sticker", Toast.LENGTH_SHORT).show();
                      }
                    }

                });
            }
        });
        // Shows the gradient panel and fills its two horizontal colour rows, one per adapter
        // class. This listener changes no sticker itself.
        gradientMainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textGradientLay.setVisibility(View.VISIBLE);
                sbFontopacity.setVisibility(View.GONE);
                shadowLinLay.setVisibility(View.GONE);
                fontsRv.setVisibility(View.GONE);
                strokeLinLay.setVisibility(View.GONE);
                sbLetterspacing.setVisibility(View.GONE);
                fonts.setBackgroundResource(R.drawable.fonts_black);
                fontColor.setBackgroundResource(R.drawable.lg_color_black);
                stroke.setBackgroundResource(R.drawable.stroke_black);
                shadow.setBackgroundResource(R.drawable.shadow_black);
                letterSpacing.setBackgroundResource(R.drawable.letterspace_black);
                opacity.setBackgroundResource(R.drawable.lg_opacity_black);
                gradientMainBtn.setBackgroundResource(R.drawable.gradient_blue);

                GradientColor1Adapter gradientAdapter1 = new GradientColor1Adapter(context, getColorsFromResources());
                LinearLayoutManager lm = new LinearLayoutManager(context);
                lm.setOrientation(LinearLayoutManager.HORIZONTAL);
                gradientColor1.setLayoutManager(lm);
                gradientColor1.setAdapter(gradientAdapter1);

                // Each row gets its own Items list from a separate getColorsFromResources call, so
                // the two adapters do not share list objects.
                GradientColor2Adapter gradientAdapter2 = new GradientColor2Adapter(context, getColorsFromResources());
                LinearLayoutManager lm2 = new LinearLayoutManager(context);
                lm2.setOrientation(LinearLayoutManager.HORIZONTAL);
                gradientColor2.setLayoutManager(lm2);
                gradientColor2.setAdapter(gradientAdapter2);
            }
        });
        // Shows only the opacity slider. Unlike the other panels, it acts on whatever sticker is
        // selected, not just text.
        opacity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sbFontopacity.setVisibility(View.VISIBLE);
                shadowLinLay.setVisibility(View.GONE);
                fontsRv.setVisibility(View.GONE);
                strokeLinLay.setVisibility(View.GONE);
                sbLetterspacing.setVisibility(View.GONE);
                textGradientLay.setVisibility(View.GONE);
                fonts.setBackgroundResource(R.drawable.fonts_black);
                fontColor.setBackgroundResource(R.drawable.lg_color_black);
                stroke.setBackgroundResource(R.drawable.stroke_black);
                shadow.setBackgroundResource(R.drawable.shadow_black);
                letterSpacing.setBackgroundResource(R.drawable.letterspace_black);
                opacity.setBackgroundResource(R.drawable.lg_opacity_blue);
                gradientMainBtn.setBackgroundResource(R.drawable.gradient_black);

                // The range 0 to 255 matches the alpha channel, and it starts fully opaque. For
                // example, a value of 128 gives about half opacity.
                // The earlier listener is dropped first, so this reset leaves the sticker's alpha
                // alone.
                sbFontopacity.setMax(255);
                sbFontopacity.setOnProgressChangeListener(null);
                sbFontopacity.setProgress(255);
                sbFontopacity.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                    @Override
                    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                        Log.d("sfdfd", "");
                    }

                    @Override
                    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                        Log.d("sfdfd", "");
                    }

                    @Override
                    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                        try {
                            // setAlpha is called on the sticker itself, with no cast and without
                            // going through textPaint, so a sticker of any type fades. A null
                            // current sticker throws and shows the toast.
                            DrawingActivity.stickerView.getCurrentSticker().setAlpha(value);
                            DrawingActivity.stickerView.invalidate();
                        }

                        catch (Exception e)
                        {
                            Toast.makeText(context, "Please select a text sticker", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

        });

    }
    /**
     * Builds the font list by name only, without opening any file. Entry i gets the style "f" + i
     * + ".ttf", so names run from f0.ttf to f92.ttf, each with the text "Text" and a light card
     * colour resource as its image.
     */
    public static ArrayList<Items> getFontsFromAssets() {
        ArrayList<Items> items = new ArrayList<>();
        // The entries come only from this loop index, so adding or removing a font file means
        // changing this count to match.
        for (int i = 0; i < 93; i++) {
            Items t = new Items();
            t.setImage(R.color.cardview_light_background);
            t.setStyle("f" + i + ".ttf");
            t.settext("Text");
            items.add(t);
        }
        return items;
    }
    /**
     * Returns one Items per entry of the androidcolors array, each holding that entry's resource
     * id as its image and an empty text. The string array is read only to learn how many entries
     * there are.
     */
    public ArrayList<Items> getColorsFromResources() {
        ArrayList<Items> colorslist = new ArrayList<>();
        String colors_new[] = context.getResources().getStringArray(R.array.androidcolors);
        for (int i = 0; i < colors_new.length; i++) {
            // The typed array is obtained and recycled inside the loop, once per entry, so each
            // one is released before the next is opened. getResourceId returns the default 0 for
            // an entry that is not a resource reference.
            TypedArray ta = context.getResources().obtainTypedArray(R.array.androidcolors);
            Integer resId = ta.getResourceId(i, 0);
            ta.recycle();
            list.add(resId);
            Items s = new Items();
            s.setImage(resId);
            s.settext("");
            colorslist.add(s);
        }
        return colorslist;
    }

}
