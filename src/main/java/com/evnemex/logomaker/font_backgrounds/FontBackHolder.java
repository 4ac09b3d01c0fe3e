/*
 * Turns a tap on a swatch into outlined text on the sticker selected in DrawingActivity. The color
 * comes from R.array.androidcolors at the tapped position, so that array must keep the same order
 * as the swatch list.
 */
package com.evnemex.logomaker.font_backgrounds;

import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.TextSticker;
import com.evnemex.logomaker.canvas.DrawingActivity;

public class FontBackHolder extends RecyclerView.ViewHolder {

    ImageView imageView;
    /**
     * Shared by all holders, this holds the last stroke color applied and stays 0 until the first
     * tap.
     */
    public static int mStrokeColor;
    public FontBackHolder(@NonNull View itemView) {
        super(itemView);
        imageView=itemView.findViewById(R.id.logoItems);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try{

                    // If the selected sticker is not a TextSticker the cast throws, and if none is
                    // selected the null fails at textPaint; both cases end in the toast below.
                    DrawingActivity.textSticker = (TextSticker) DrawingActivity.stickerView.getCurrentSticker();
                    DrawingActivity.textSticker.textPaint.setAntiAlias(true);
                    DrawingActivity.textSticker.textPaint.clearShadowLayer();
                    final TypedArray colors = view.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                    final int fontStrokeColor = colors.getColor(getAdapterPosition(), 0);
                    colors.recycle();
                    mStrokeColor = fontStrokeColor;
                    DrawingActivity.textSticker.textPaint.setColor(fontStrokeColor);
                    DrawingActivity.textSticker.textPaint.setStyle(Paint.Style.STROKE);
                    DrawingActivity.textSticker.textPaint.setStrokeWidth(4);
                    // A leftover gradient shader would be drawn instead of the stroke color, so it
                    // is cleared.
                    DrawingActivity.textSticker.textPaint.setShader(null);
                    DrawingActivity.textSticker.resizeText();
                    DrawingActivity.stickerView.invalidate();

                }
                catch (Exception e){

                    Toast.makeText(view.getContext(),"Please select a text sticker",Toast.LENGTH_SHORT).show();
                }



            }
        });
    }
}
