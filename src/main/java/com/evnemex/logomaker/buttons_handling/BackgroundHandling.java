/*
 * Wires the background toolbar of the drawing screen. The constructor stores the given buttons,
 * panels, lists and seek bars, then attaches one click listener to each button. Seven of the
 * buttons act as tabs. Each tab shows exactly one of six panels, hides the other five, turns its
 * own icon blue and turns the other six icons black, so a new tab has to be added to every
 * handler. Tab clicks fill their lists through toLogoItems or getColorsFromResources and attach
 * seek bar listeners that write into the static views of DrawingActivity or into static fields of
 * holder classes. The blank button clears the canvas images instead of switching panels.
 */
package com.evnemex.logomaker.buttons_handling;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.CompleteDataClass;
import com.evnemex.logomaker.R;
import com.evnemex.logomaker.back_bordersettings.BackBorderColorAdapter;
import com.evnemex.logomaker.back_bordersettings.BackBorderColorHolder;
import com.evnemex.logomaker.backgradientsettings.BackGradientColor1Adapter;
import com.evnemex.logomaker.backgradientsettings.BackGradientColor1Holder;
import com.evnemex.logomaker.backgradientsettings.BackGradientColor2Adapter;
import com.evnemex.logomaker.backgroundcoloradapter.BackColorAdapter;
import com.evnemex.logomaker.canvas.DrawingActivity;
import com.evnemex.logomaker.fontadapter.Items;
import com.evnemex.logomaker.new_logos_work.Logos_Items;
import com.evnemex.logomaker.new_logos_work.NewLogosAdapter;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class BackgroundHandling {
    /**
     * Used to build layout managers and adapters and to read the color arrays; it is kept as a
     * field because getColorsFromResources runs on clicks, long after the constructor.
     */
    Context context;
    Button
            btnBacktemps,
            btnBackcolors,
            btnBackeffects,
            btnBackgradient,
            btnBorder,
            btnRound,
            btnBackopacity,
            btnBackblank;

    /**
     * These three panels, together with rvBacktemplatessettings, sbBackround and sbBackopacity,
     * form the six panels that the tabs show one at a time.
     */
    LinearLayout backGradientSettings;
    LinearLayout backBorderSettings;
    LinearLayout backEffectsSettings;
    RecyclerView rvBacktemplatessettings;
    RecyclerView rvBackeffectssettings;
    RecyclerView rvBackgradientcolor1;
    RecyclerView rvBackgradientcolor2;
    RecyclerView rvBackbordercolorrv;
    /**
     * Each seek bar gets its range, start value and listener only when its tab is clicked, not in
     * the constructor.
     */
    DiscreteSeekBar sbBackround;
    DiscreteSeekBar sbBackopacity;
    DiscreteSeekBar sbBorderradius;
    DiscreteSeekBar sbGradientradius;
    DiscreteSeekBar sbBackeffectsopacity ;

    /**
     * Receives every color resource id read by getColorsFromResources; it is appended to on each
     * call and is never cleared or read in this class.
     */
    ArrayList<Integer> list = new ArrayList<>();

    public BackgroundHandling(final Context context,
                              Button btnBacktemps,
                              Button btnBackcolors,
                              Button btnBackeffects,
                              Button btnBackgradient,
                              Button btnBorder,
                              Button btnRound,
                              Button btnBackopacity,Button btnBackblank,
                              LinearLayout backGradientSettings,
                              LinearLayout backBorderSettings, LinearLayout backEffectsSettings,
                              RecyclerView rvBacktemplatessettings,
                              RecyclerView rvBackeffectssettings,
                              RecyclerView rvBackgradientcolor1,
                              RecyclerView rvBackgradientcolor2,
                              RecyclerView rvBackbordercolorrv,
                              DiscreteSeekBar sbBackround,
                              DiscreteSeekBar sbBackopacity,
                              DiscreteSeekBar sbBorderradius,
                              DiscreteSeekBar sbGradientradius,
                              DiscreteSeekBar sbBackeffectsopacity
    ) {
        // The constructor only stores references and attaches listeners; no panel is shown and no
        // list is filled until a button is clicked.
        this.context = context;
        this.btnBacktemps = btnBacktemps;
        this.btnBackcolors = btnBackcolors;
        this.btnBackeffects = btnBackeffects;
        this.btnBackgradient = btnBackgradient;
        this.btnBorder = btnBorder;
        this.btnRound = btnRound;
        this.btnBackopacity = btnBackopacity;
        this.btnBackblank = btnBackblank;
        this.backGradientSettings = backGradientSettings;
        this.backBorderSettings = backBorderSettings;
        this.backEffectsSettings = backEffectsSettings;
        this.rvBacktemplatessettings = rvBacktemplatessettings;
        this.rvBackeffectssettings = rvBackeffectssettings;
        this.rvBackgradientcolor1 = rvBackgradientcolor1;
        this.rvBackgradientcolor2 = rvBackgradientcolor2;
        this.rvBackbordercolorrv = rvBackbordercolorrv;
        this.sbBackround = sbBackround;
        this.sbBackopacity = sbBackopacity;
        this.sbBorderradius = sbBorderradius;
        this.sbGradientradius = sbGradientradius;
        this.sbBackeffectsopacity = sbBackeffectsopacity;

        // Templates tab: fills the shared list with the background images from
        // CompleteDataClass.mainBg in a four-column grid and marks the shared static category as
        // 15.
        btnBacktemps.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //settings
                rvBacktemplatessettings.setVisibility(View.VISIBLE);
                // Templates and colors both use rvBacktemplatessettings, so the only thing that
                // tells them apart is which adapter is attached.
                backEffectsSettings.setVisibility(View.GONE);
                backGradientSettings.setVisibility(View.GONE);
                backBorderSettings.setVisibility(View.GONE);
                sbBackround.setVisibility(View.GONE);
                sbBackopacity.setVisibility(View.GONE);
                //button icons handling
                btnBacktemps.setBackgroundResource(R.drawable.templates_blue);
                btnBackcolors.setBackgroundResource(R.drawable.color_black);
                btnBackgradient.setBackgroundResource(R.drawable.bg_gradient_black);
                btnBackeffects.setBackgroundResource(R.drawable.effects_black);
                btnBorder.setBackgroundResource(R.drawable.border_black);
                btnRound.setBackgroundResource(R.drawable.round_black);
                btnBackopacity.setBackgroundResource(R.drawable.opacity_black);
                //category
                CompleteDataClass.category = 15;
                //adapter calling
                NewLogosAdapter adapter = new NewLogosAdapter(context,toLogoItems(CompleteDataClass.mainBg));
                // A new adapter and a new grid manager are made on every click, replacing whatever
                // the colors tab attached to the same list.
                rvBacktemplatessettings.setLayoutManager(new GridLayoutManager(context,4));
                adapter.notifyDataSetChanged();
                rvBacktemplatessettings.setAdapter(adapter);
            }
        });
        // Colors tab: reuses the templates list but attaches BackColorAdapter over the colors from
        // getColorsFromResources. Unlike templates and effects, it leaves
        // CompleteDataClass.category unchanged.
        btnBackcolors.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //settings
                rvBacktemplatessettings.setVisibility(View.VISIBLE);
                backEffectsSettings.setVisibility(View.GONE);
                backGradientSettings.setVisibility(View.GONE);
                backBorderSettings.setVisibility(View.GONE);
                sbBackround.setVisibility(View.GONE);
                sbBackopacity.setVisibility(View.GONE);
                //button icons handling
                btnBacktemps.setBackgroundResource(R.drawable.templates_black);
                btnBackcolors.setBackgroundResource(R.drawable.color_blue);
                btnBackgradient.setBackgroundResource(R.drawable.bg_gradient_black);
                btnBackeffects.setBackgroundResource(R.drawable.effects_black);
                btnBorder.setBackgroundResource(R.drawable.border_black);
                btnRound.setBackgroundResource(R.drawable.round_black);
                btnBackopacity.setBackgroundResource(R.drawable.opacity_black);
                //adapter calling
                rvBacktemplatessettings.setLayoutManager(new GridLayoutManager(context,4));
                rvBacktemplatessettings.setAdapter(new BackColorAdapter(context,getColorsFromResources()));
            }
        });

        // Effects tab: shows the effects panel, sets up its opacity seek bar through
        // backEffectsOpacity, marks category 16 and lists CompleteDataClass.effects in its own
        // four-column grid.
        btnBackeffects.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //settings
                backEffectsSettings.setVisibility(View.VISIBLE);
                rvBacktemplatessettings.setVisibility(View.GONE);
                backGradientSettings.setVisibility(View.GONE);
                backBorderSettings.setVisibility(View.GONE);
                sbBackround.setVisibility(View.GONE);
                sbBackopacity.setVisibility(View.GONE);
                //button icons handling
                btnBacktemps.setBackgroundResource(R.drawable.templates_black);
                btnBackcolors.setBackgroundResource(R.drawable.color_black);
                btnBackgradient.setBackgroundResource(R.drawable.bg_gradient_black);
                btnBackeffects.setBackgroundResource(R.drawable.effects_blue);
                btnBorder.setBackgroundResource(R.drawable.border_black);
                btnRound.setBackgroundResource(R.drawable.round_black);
                btnBackopacity.setBackgroundResource(R.drawable.opacity_black);
                // The range and listener are set again on every click; the new listener replaces
                // the one attached on the previous click.
                backEffectsOpacity();
                //category
                CompleteDataClass.category = 16;
                //adapter calling
                NewLogosAdapter adapter = new NewLogosAdapter(context,toLogoItems(CompleteDataClass.effects));
                rvBackeffectssettings.setLayoutManager(new GridLayoutManager(context,4));
                adapter.notifyDataSetChanged();
                rvBackeffectssettings.setAdapter(adapter);

            }

            // Sets a range of 0 to 25 starting at 10. The value maps to the effects layer's alpha
            // as value / 25, so 10 gives 0.4, 25 gives full opacity and 0 hides the layer.
            private void backEffectsOpacity() {
                sbBackeffectsopacity.setMax(25);
                sbBackeffectsopacity.setProgress(10);
                sbBackeffectsopacity.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                    // The touch start and stop callbacks only write an empty log line, here and in
                    // every seek bar listener below.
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
                            // The divisor is read from the seek bar, so the scale follows setMax.
                            // A failure, such as a null static view, is printed and ignored.
                            DrawingActivity.effectsImageView.setAlpha((float) value / (float) sbBackeffectsopacity.getMax());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
            }
        });

        // Gradient tab: fills two horizontal color lists, one for each end of the gradient, then
        // sets up the radius seek bar.
        btnBackgradient.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //settings
                backEffectsSettings.setVisibility(View.GONE);
                rvBacktemplatessettings.setVisibility(View.GONE);
                backGradientSettings.setVisibility(View.VISIBLE);
                backBorderSettings.setVisibility(View.GONE);
                sbBackround.setVisibility(View.GONE);
                sbBackopacity.setVisibility(View.GONE);
                //button icons handling
                btnBacktemps.setBackgroundResource(R.drawable.templates_black);
                btnBackcolors.setBackgroundResource(R.drawable.color_black);
                btnBackgradient.setBackgroundResource(R.drawable.bg_gradient_blue);
                btnBackeffects.setBackgroundResource(R.drawable.effects_black);
                btnBorder.setBackgroundResource(R.drawable.border_black);
                btnRound.setBackgroundResource(R.drawable.round_black);
                btnBackopacity.setBackgroundResource(R.drawable.opacity_black);
                //Adapter work
                //color1
                LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
                layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvBackgradientcolor1.setLayoutManager(layoutManager1);
                // getColorsFromResources runs once for each list, so each adapter gets its own
                // ArrayList, and the list field grows by two full color sets on each click.
                rvBackgradientcolor1.setAdapter(new BackGradientColor1Adapter(context, getColorsFromResources()));
                //color2
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
                layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvBackgradientcolor2.setLayoutManager(layoutManager2);
                rvBackgradientcolor2.setAdapter(new BackGradientColor2Adapter(context, getColorsFromResources()));
                gradientRadius();
            }

            // Sets a range of 0 to 500 starting at 300. Each change stores the radius and replaces
            // the canvas background with a new radial gradient between BackGradientColor1Holder.c1
            // and c2.
            private void gradientRadius() {
                sbGradientradius.setMax(500);
                sbGradientradius.setProgress(300);
                sbGradientradius.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                    @Override
                    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                        Log.d("sfdfd", "");
                    }

                    @Override
                    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                        Log.d("sfdfd", "");

                    }

                    @Override
                    public void onProgressChanged(DiscreteSeekBar seekBar, int radius, boolean fromUser) {
                        // The radius is stored in BackGradientColor1Holder.gradientRadius so the color
                        // adapters can redraw with the same radius when a color changes.
                        BackGradientColor1Holder.gradientRadius = radius;
                        // A new drawable is built on each change, so the two colors are read from
                        // the holder again every time. At 300 the gradient spreads from the center
                        // to 300 pixels out.
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                        drawable.setGradientRadius(radius);
                        drawable.setColors(new int[]{BackGradientColor1Holder.c1, BackGradientColor1Holder.c2});
                        DrawingActivity.mainImageView.setBackground(drawable);
                        DrawingActivity.mainImageView.invalidate();
                    }
                });
            }
        });
        // Border tab: shows the border panel, lists the border colors in a four-column grid and
        // sets up the width seek bar.
        btnBorder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //settings
                backEffectsSettings.setVisibility(View.GONE);
                rvBacktemplatessettings.setVisibility(View.GONE);
                backGradientSettings.setVisibility(View.GONE);
                backBorderSettings.setVisibility(View.VISIBLE);
                sbBackround.setVisibility(View.GONE);
                sbBackopacity.setVisibility(View.GONE);
                //button icons handling
                btnBacktemps.setBackgroundResource(R.drawable.templates_black);
                btnBackcolors.setBackgroundResource(R.drawable.color_black);
                btnBackgradient.setBackgroundResource(R.drawable.bg_gradient_black);
                btnBackeffects.setBackgroundResource(R.drawable.effects_black);
                btnBorder.setBackgroundResource(R.drawable.border_blue);
                btnRound.setBackgroundResource(R.drawable.round_black);
                btnBackopacity.setBackgroundResource(R.drawable.opacity_black);
                //Adapters work
                rvBackbordercolorrv.setLayoutManager(new GridLayoutManager(context,4));
                rvBackbordercolorrv.setAdapter(new BackBorderColorAdapter(context,getColorsFromResources()));
                borderWorkings();
            }

            // Sets a range of 0 to 100 starting at 35. Each change only stores the width in the
            // static BackBorderColorHolder.borderwidht and redraws nothing here, so the value
            // takes effect wherever that field is read.
            private void borderWorkings() {
                sbBorderradius.setMax(100);
                sbBorderradius.setProgress(35);
                sbBorderradius.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                    @Override
                    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                        Log.d("sfdfd", "");
                    }

                    @Override
                    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                        Log.d("sfdfd", "");

                    }

                    @Override
                    public void onProgressChanged(DiscreteSeekBar seekBar, int borderwidht, boolean fromUser) {
                        BackBorderColorHolder.borderwidht = borderwidht;
                    }
                });

            }
        });
        // Rounding tab: shows only the sbBackround seek bar, with a range of 0 to 450 starting at
        // 80. Each change is stored in the static BackBorderColorHolder.borderRadius, next to the
        // border width, and nothing is redrawn here.
        btnRound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //settings
                backEffectsSettings.setVisibility(View.GONE);
                rvBacktemplatessettings.setVisibility(View.GONE);
                backGradientSettings.setVisibility(View.GONE);
                backBorderSettings.setVisibility(View.GONE);
                sbBackround.setVisibility(View.VISIBLE);
                sbBackopacity.setVisibility(View.GONE);
                //button icons handling
                btnBacktemps.setBackgroundResource(R.drawable.templates_black);
                btnBackcolors.setBackgroundResource(R.drawable.color_black);
                btnBackgradient.setBackgroundResource(R.drawable.bg_gradient_black);
                btnBackeffects.setBackgroundResource(R.drawable.effects_black);
                btnBorder.setBackgroundResource(R.drawable.border_black);
                btnRound.setBackgroundResource(R.drawable.round_blue);
                btnBackopacity.setBackgroundResource(R.drawable.opacity_black);
                sbBackround.setMax(450);
                sbBackround.setProgress(80);
                sbBackround.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                    @Override
                    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                        Log.d("sfdfd", "");
                    }

                    @Override
                    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                        Log.d("sfdfd", "");
                    }

                    @Override
                    public void onProgressChanged(DiscreteSeekBar seekBar, int borderRadius, boolean fromUser) {
                        try {
                            BackBorderColorHolder.borderRadius = borderRadius;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        // Opacity tab: the seek bar scales the alpha of the whole canvas view, from 0 for fully
        // transparent to 255 for fully opaque.
        btnBackopacity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //settings
                backEffectsSettings.setVisibility(View.GONE);
                rvBacktemplatessettings.setVisibility(View.GONE);
                backGradientSettings.setVisibility(View.GONE);
                backBorderSettings.setVisibility(View.GONE);
                sbBackround.setVisibility(View.GONE);
                sbBackopacity.setVisibility(View.VISIBLE);
                //button icons handling
                btnBacktemps.setBackgroundResource(R.drawable.templates_black);
                btnBackcolors.setBackgroundResource(R.drawable.color_black);
                btnBackgradient.setBackgroundResource(R.drawable.bg_gradient_black);
                btnBackeffects.setBackgroundResource(R.drawable.effects_black);
                btnBorder.setBackgroundResource(R.drawable.border_black);
                btnRound.setBackgroundResource(R.drawable.round_black);
                btnBackopacity.setBackgroundResource(R.drawable.opacity_blue);
                // A range of 0 to 255 matches 8-bit alpha, but the value is turned into a float;
                // 128 gives 128 / 255, about 0.5.
                // The earlier listener is dropped first, so this reset keeps the canvas's alpha.
                sbBackopacity.setMax(255);
                sbBackopacity.setOnProgressChangeListener(null);
                sbBackopacity.setProgress(255);
                sbBackopacity.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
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
                            // The divisor is read through getMax rather than written as 255, so it
                            // stays in step with the setMax call above. A failure, such as a null
                            // canvas view, is printed and ignored.
                            DrawingActivity.mainImageView.setAlpha((float) value / (float) sbBackopacity.getMax());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
            }
        });


        // Blank button: switches no panel and changes no icon; it only empties the canvas and
        // hides the effects layer.
        btnBackblank.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The image and the background are each cleared twice: the image by bitmap and
                // then by drawable, the background by resource and then by transparent color.
                // After this, no template image and no color or gradient background remains on the
                // view.
                DrawingActivity.mainImageView.setImageBitmap(null);
                DrawingActivity.mainImageView.setBackgroundResource(0);
                DrawingActivity.mainImageView.setImageDrawable(null);
                DrawingActivity.mainImageView.setBackgroundColor(Color.TRANSPARENT);
                // Alpha 0 hides the effects layer, but the effects seek bar keeps its position,
                // and any canvas alpha set by the opacity tab is left as it is.
                DrawingActivity.effectsImageView.setAlpha(0);
            }
        });

    }
    /**
     * Wraps each drawable id of the array, in order, in one Logos_Items. An empty array gives an
     * empty list, and a null array throws NullPointerException in the loop.
     */
    public ArrayList<Logos_Items> toLogoItems(int[] logos) {
        ArrayList<Logos_Items> logoItemList = new ArrayList<>();
        for (int imageDrawable : logos) {
            logoItemList.add(new Logos_Items(imageDrawable));
        }
        return logoItemList;
    }
    /**
     * Builds one Items for each entry of R.array.androidcolors, holding that entry's resource id
     * and an empty text. The count comes from the string view of the array and the ids from its
     * typed view, both read from the same resource, and each id is also appended to the list
     * field.
     */
    public ArrayList<Items> getColorsFromResources() {
        ArrayList<Items> itemList = new ArrayList<>();
        String[] colorNames = context.getResources().getStringArray(R.array.androidcolors);
        for (int i = 0; i < colorNames.length; i++) {
            // A new TypedArray is made for every index and recycled; getResourceId returns 0 for an
            // entry that is not a resource reference.
            TypedArray colors = context.getResources().obtainTypedArray(R.array.androidcolors);
            int rImg = colors.getResourceId(i, 0);
            colors.recycle();
            list.add(rImg);
            Items item = new Items();
            item.setImage(rImg);
            item.settext("");
            itemList.add(item);
        }
        return itemList;
    }

}
