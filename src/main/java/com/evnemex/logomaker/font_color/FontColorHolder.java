/*
 * Sets the fill color of the selected text sticker to the entry of R.array.androidcolors at the
 * tapped row, then refits and redraws the sticker.
 */
package com.evnemex.logomaker.font_color;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.TextSticker;
import com.evnemex.logomaker.canvas.DrawingActivity;

public class FontColorHolder extends RecyclerView.ViewHolder {

    ImageView imageView;
    public FontColorHolder(@NonNull View itemView) {
        super(itemView);

        imageView=itemView.findViewById(R.id.logoItems);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // A non-text sticker fails the cast, and no selection fails at textPaint;
                    // either way the catch shows the toast.
                    DrawingActivity.textSticker = (TextSticker) DrawingActivity.stickerView.getCurrentSticker();
                    final TypedArray colors = view.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                    final int fontColor = colors.getColor(getAdapterPosition(), 0);
                    // The color is read before recycle(), since a recycled TypedArray must not be
                    // used again.
                    colors.recycle();

                    DrawingActivity.textSticker.textPaint.setColor(fontColor);
                    // The shader is dropped so that a gradient set earlier does not override the
                    // plain color.
                    DrawingActivity.textSticker.textPaint.setShader(null);
                    DrawingActivity.textSticker.resizeText();
                    DrawingActivity.stickerView.invalidate();
                }

                catch (Exception e){

                    Toast.makeText(view.getContext(),"Choose A Text Sticker",Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
}
