/*
 * Handles a tap on a second-colour swatch: it stores the colour in the c2 field of
 * BackGradientColor1Holder, then rebuilds the same background gradient as the first-colour holder
 * from both shared colours. Keeping both colours there lets a tap in either list redraw with the
 * latest pair. The flags of DrawingActivity choose the shape: linearBool gives linear, otherwise
 * radialBool gives radial using the shared gradientRadius, else linear.
 */
package com.evnemex.logomaker.backgradientsettings;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.canvas.DrawingActivity;

public class BackGradientColor2Holder extends RecyclerView.ViewHolder {
    ImageView imageView;
    public BackGradientColor2Holder(@NonNull View itemView) {
        super(itemView);

        imageView=itemView.findViewById(R.id.logoItems);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Image alpha goes to full and the bitmap is dropped so the gradient
                    // background is all that shows.
                    DrawingActivity.mainImageView.setAlpha(255);
                    DrawingActivity.mainImageView.setImageBitmap(null);
                    TypedArray colors = v.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                    // c1 is 0, fully transparent, until a first colour has been picked, so picking
                    // c2 first gives a gradient from transparent to c2.
                    BackGradientColor1Holder.c2= colors.getColor(getAdapterPosition(), 0);
                    colors.recycle();
                    if(DrawingActivity.linearBool){
                        GradientDrawable gradientDrawable=new GradientDrawable();
                        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                        gradientDrawable.setGradientRadius(400);
                        gradientDrawable.setColors(new int[]{
                                BackGradientColor1Holder.c1,
                                BackGradientColor1Holder.c2,
                        });
                        DrawingActivity.mainImageView.setBackground(gradientDrawable);
                        DrawingActivity.mainImageView.invalidate();
                    }else if(DrawingActivity.radialBool){
                        GradientDrawable gradientDrawable=new GradientDrawable();
                        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                        gradientDrawable.setGradientRadius(BackGradientColor1Holder.gradientRadius);
                        gradientDrawable.setColors(new int[]{
                                BackGradientColor1Holder.c1,
                                BackGradientColor1Holder.c2,
                        });
                        DrawingActivity.mainImageView.setBackground(gradientDrawable);
                        DrawingActivity.mainImageView.invalidate();

                    }
                    else {
                        GradientDrawable gradientDrawable=new GradientDrawable();
                        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                        gradientDrawable.setGradientRadius(400);
                        gradientDrawable.setColors(new int[]{
                                BackGradientColor1Holder.c1,
                                BackGradientColor1Holder.c2,
                        });
                        DrawingActivity.mainImageView.setBackground(gradientDrawable);
                        DrawingActivity.mainImageView.invalidate();

                    }

                } catch (Exception e) {
                    // Any exception is printed and the tap ends; steps already run, such as
                    // clearing the bitmap, stay in effect.
                    e.printStackTrace();
                }
            }
        });
    }

}
