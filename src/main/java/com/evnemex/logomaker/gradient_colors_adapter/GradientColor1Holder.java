/*
 * Sets the top color of a vertical gradient on the selected text sticker, using
 * R.array.androidcolors at the tapped position. The value is kept in a static field, and the
 * bottom color comes from GradientColor2Holder.endColor, so the two lists together define one
 * gradient.
 */
package com.evnemex.logomaker.gradient_colors_adapter;

import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.TextSticker;
import com.evnemex.logomaker.canvas.DrawingActivity;

public class GradientColor1Holder extends RecyclerView.ViewHolder {

    ImageView imageView;
    /**
     * Shared with GradientColor2Holder, which reads it when building its own gradient; it stays 0
     * until a start swatch is tapped.
     */
    public static int startColor;
    public GradientColor1Holder(@NonNull View itemView) {
        super(itemView);

        imageView=itemView.findViewById(R.id.gradientColorIv);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try{


                    // A failed cast or a null sticker is caught below and shown as a toast.
                    DrawingActivity.textSticker=(TextSticker)DrawingActivity.stickerView.
                            getCurrentSticker();
                    DrawingActivity.textSticker.textPaint.setAntiAlias(true);
                    final TypedArray colors=view.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                    final int posColor=colors.getColor(getAdapterPosition(),0);
                    colors.recycle();
                    startColor=posColor;
                    DrawingActivity.textSticker.textPaint.setColor(posColor);
                    int h=DrawingActivity.textSticker.getHeight();
                    // The gradient is vertical, from y 0 to the sticker height. With a height of
                    // 100, y 50 lies halfway between the two colors, and CLAMP extends the edge
                    // colors beyond that range.
                    DrawingActivity.textSticker.textPaint.setShader(new LinearGradient(0,0,0,h,
                            GradientColor1Holder.startColor,
                            GradientColor2Holder.endColor, Shader.TileMode.CLAMP));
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
