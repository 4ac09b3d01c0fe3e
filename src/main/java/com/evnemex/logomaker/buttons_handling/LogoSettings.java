/*
 * Wires the two-button logo toolbar. The colors button shows a four-column grid of colors from
 * R.array.androidcolors, and the opacity button replaces it with a seek bar that sets the alpha of
 * the selected sticker in DrawingActivity.stickerView. Each button shows its own panel, hides the
 * other, turns its own icon blue and turns the other icon black.
 */
package com.evnemex.logomaker.buttons_handling;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.canvas.DrawingActivity;
import com.evnemex.logomaker.logo_colors_adapter.ItemColor;
import com.evnemex.logomaker.logo_colors_adapter.LogoColorAdapter;
import com.xiaopo.flying.sticker.DrawableSticker;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class LogoSettings {
    Context context;
    Button colorsBtn,opacityBtn;
    RecyclerView colorsRv;
    DiscreteSeekBar opacitySeekbar;
    /**
     * Collects color resource ids on every getColorsFromResources call; it is never cleared or
     * read in this class.
     */
    ArrayList<Integer> list = new ArrayList<>();
    public LogoSettings(Context context, Button colorsBtn, Button opacityBtn, RecyclerView colorsRv, DiscreteSeekBar opacitySeekbar) {
        this.context = context;
        this.colorsBtn = colorsBtn;
        this.opacityBtn = opacityBtn;
        this.colorsRv = colorsRv;
        this.opacitySeekbar = opacitySeekbar;

        colorsBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //settings
                colorsRv.setVisibility(View.VISIBLE);
                opacitySeekbar.setVisibility(View.GONE);
                //button icons handling
                colorsBtn.setBackgroundResource(R.drawable.lg_color_blue);
                opacityBtn.setBackgroundResource(R.drawable.lg_opacity_black);
                LogoColorAdapter color_adapter = new LogoColorAdapter(context, getColorsFromResources());
                colorsRv.setLayoutManager(new GridLayoutManager(context, 4));
                colorsRv.setAdapter(color_adapter);
            }
        });
        opacityBtn.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                //settings
                colorsRv.setVisibility(View.GONE);
                // The adapter is detached as well as hidden; the colors button builds a new one
                // with a fresh color list on its next click.
                colorsRv.setAdapter(null);
                opacitySeekbar.setVisibility(View.VISIBLE);
                //button icons handling
                colorsBtn.setBackgroundResource(R.drawable.lg_color_black);
                opacityBtn.setBackgroundResource(R.drawable.lg_opacity_blue);
                //opacity work
                opacitySeekbar.setMax(255);
                // Opening the panel always shows full opacity, whatever alpha the selected sticker
                // already has. The earlier listener is dropped first, so this reset leaves that
                // alpha alone.
                opacitySeekbar.setOnProgressChangeListener(null);
                opacitySeekbar.setProgress(255);
                opacitySeekbar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                    @Override
                    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                        Log.d("sfdfd", "");
                    }

                    @Override
                    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                        Log.d("sfdfd", "");

                    }

                    // The value from 0 to 255 is passed to setAlpha as an int, with none of the
                    // float division used for the background, so 128 stays 128. Only a
                    // DrawableSticker is changed; with no sticker selected, or with a sticker of
                    // another type, only a message is logged.
                    @Override
                    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                        if (DrawingActivity.stickerView.getCurrentSticker() instanceof DrawableSticker) {
                            DrawingActivity.stickerView.getCurrentSticker().setAlpha(value);
                            DrawingActivity.stickerView.invalidate();

                        } else {
                            Log.v("Error Msg: ", "No Sticker is Selected");
                        }

                    }
                });
            }
        });
    }



    /**
     * Builds one ItemColor for each entry of R.array.androidcolors, holding that entry's resource
     * id, or 0 where the entry is not a reference. The count comes from the string view of the
     * array, and no text is set on the items.
     */
    public ArrayList<ItemColor> getColorsFromResources() {
        ArrayList<ItemColor> itemList = new ArrayList<>();
        String[] colorNames = context.getResources().getStringArray(R.array.androidcolors);
        for (int i = 0; i < colorNames.length; i++) {
            // As in BackgroundHandling, a TypedArray is opened for each color and recycled.
            TypedArray colors = context.getResources().obtainTypedArray(R.array.androidcolors);
            int rImg = colors.getResourceId(i, 0);
            colors.recycle();
            list.add(rImg);
            ItemColor item = new ItemColor();
            item.setImage(rImg);
            itemList.add(item);
        }
        return itemList;
    }

}
