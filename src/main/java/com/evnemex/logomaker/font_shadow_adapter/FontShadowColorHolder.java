/*
 * Applies a shadow to the selected text sticker when a swatch is tapped, taking its color from
 * R.array.androidcolors at the tapped position. The radius and offsets come from the shared static
 * fields, so whatever values they hold at tap time are used. dX and dY start at 0.
 */
package com.evnemex.logomaker.font_shadow_adapter;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.TextSticker;
import com.evnemex.logomaker.canvas.DrawingActivity;

public class FontShadowColorHolder extends RecyclerView.ViewHolder {

    ImageView imageView;
    /**
     * These are static, so they are shared by every holder. radius starts at 10, where the
     * Shadow panel's radius bar starts.
     */
    public static int shadowColor,radius = 10,dY,dX;

    public FontShadowColorHolder(@NonNull View itemView) {
        super(itemView);

        imageView=itemView.findViewById(R.id.logoItems);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // The cast throws for a non-text sticker, and textPaint access fails when
                    // nothing is selected; the catch turns both into a toast.
                    DrawingActivity.textSticker = (TextSticker) DrawingActivity.stickerView.getCurrentSticker();
                    final TypedArray shadowColorArray = view.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                    final int fontShadowColor = shadowColorArray.getColor(getAdapterPosition(), 0);
                    shadowColorArray.recycle();
                    // The color is saved before use, so the field and the paint always agree after
                    // a tap.
                    shadowColor = fontShadowColor;
                    DrawingActivity.textSticker.textPaint.setShadowLayer(radius,dX,dY,shadowColor);
                    DrawingActivity.textSticker.resizeText();
                    DrawingActivity.stickerView.invalidate();

                } catch (Exception e) {

                    Toast.makeText(view.getContext(), "Please select a text sticker", Toast.LENGTH_SHORT).show();
                }



            }
        });
    }
}
