/*
 * Sets the bottom color of the vertical gradient on the selected text sticker, taking it from
 * R.array.androidcolors at the tapped position and pairing it with
 * GradientColor1Holder.startColor. Whichever list is tapped last rebuilds the full gradient from
 * both static fields, so the order of the picks does not matter.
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

public class GradientColor2Holder extends RecyclerView.ViewHolder {


    ImageView imageView;
    /**
     * GradientColor1Holder reads this as the gradient's end color; it stays 0 until a swatch in
     * this list is tapped.
     */
    public static int endColor;

    public GradientColor2Holder(@NonNull View itemView) {
        super(itemView);

        imageView=itemView.findViewById(R.id.gradientColorIv);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try{

                    // The cast fails for a non-text sticker, and textPaint access fails with no
                    // selection; both end in the toast.
                    DrawingActivity.textSticker=(TextSticker)DrawingActivity.stickerView.
                            getCurrentSticker();
                    DrawingActivity.textSticker.textPaint.setAntiAlias(true);
                    final TypedArray colors=view.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                    final int posColor=colors.getColor(getAdapterPosition(),0);
                    colors.recycle();

                    // The value is stored before the gradient is built, because the gradient reads
                    // endColor directly.
                    endColor=posColor;
                    DrawingActivity.textSticker.textPaint.setColor(posColor);
                    // With startColor red and this color blue, the text fades from red at the top
                    // to blue at its bottom edge.
                    int h=DrawingActivity.textSticker.getHeight();
                    DrawingActivity.textSticker.textPaint.setShader(new LinearGradient(0,0,0,h,
                            GradientColor1Holder.startColor,
                            endColor, Shader.TileMode.CLAMP));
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
