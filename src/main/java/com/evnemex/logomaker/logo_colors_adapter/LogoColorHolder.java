/*
 * Tints the sticker currently selected in DrawingActivity's shared sticker view when a color
 * swatch is tapped. The tap's position picks a color from the androidcolors resource array. That
 * color becomes a color matrix filter set on the sticker's drawable, which is then put back
 * through replace and redrawn.
 */
package com.evnemex.logomaker.logo_colors_adapter;

import android.content.res.TypedArray;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.canvas.DrawingActivity;
import com.xiaopo.flying.sticker.DrawableSticker;

public class LogoColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ImageView imageView;


    @Override
    public void onClick(View view) {

        Log.d("ssdsd","");

    }

    public LogoColorHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.logoItems);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    TypedArray ta = view.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                    // Reads the color at the tapped position, or 0 if that entry is undefined; ta
                    // is recycled right after and must not be read again.
                    int color = ta.getColor(getAdapterPosition(), 0);
                    ta.recycle();
                    // The first four columns of each color row are zero, so the output color
                    // ignores the source and comes only from the fifth, constant column. The alpha
                    // row passes the source alpha through, which keeps the sticker's transparent
                    // areas.
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(new float[]{
                            0, 0, 0, 0, (color & 0xFF0000) / 65535, // red
                            0, 0, 0, 0, (color & 0x00FF00) / 255,   // green
                            0, 0, 0, 0, (color & 0x0000FF),         // blue
                            0, 0, 0, 1, 0                           // alpha
                    });
                    // Having no current sticker, or a selected sticker that is not a
                    // DrawableSticker, fails here and lands in the same toast below.
                    Drawable drawable = ((DrawableSticker) DrawingActivity.stickerView.getCurrentSticker()).getDrawable();
                    drawable.setColorFilter(filter);
                    DrawingActivity.stickerView.replace(DrawingActivity.stickerView.getCurrentSticker().setDrawable(drawable));
                    DrawingActivity.stickerView.invalidate();
                }
                catch(Exception e) {
                    Toast.makeText(view.getContext(), "No Sticker Selected", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
