/*
 * Handles a tap on a first-colour swatch and repaints the main image view of DrawingActivity with
 * a two-colour GradientDrawable background. The tapped position picks c1 from
 * R.array.androidcolors, and c2 comes from the second-colour holder, which writes the same static
 * field, so a tap in either list redraws with both latest colours. The shape follows
 * DrawingActivity flags: linear when linearBool is set, radial with gradientRadius when only
 * radialBool is set, and linear otherwise. A separate helper tints a bitmap with the same pair.
 */
package com.evnemex.logomaker.backgradientsettings;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.canvas.DrawingActivity;

public class BackGradientColor1Holder extends RecyclerView.ViewHolder {
    ImageView imageView;
    /**
     * Radius in pixels for the radial case; the linear branches pass a fixed 400, which a linear
     * GradientDrawable does not use.
     */
    public static int gradientRadius = 650;
    /**
     * Shared gradient end colours; c2 is 0, fully transparent, until a second colour is picked, so
     * a first tap here fades from c1 to transparent.
     */
    public static int c1,c2;

    public BackGradientColor1Holder(@NonNull View itemView) {
        super(itemView);

        imageView=itemView.findViewById(R.id.logoItems);

        imageView.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {
                try {

                    // Full image alpha and no bitmap leave only the background, so the gradient
                    // set below is what shows.
                    DrawingActivity.mainImageView.setAlpha(255);
                    DrawingActivity.mainImageView.setImageBitmap(null);
                    TypedArray colors = v.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                    c1= colors.getColor(getAdapterPosition(), 0);
                    colors.recycle();
                    if(DrawingActivity.linearBool){
                        GradientDrawable gradientDrawable=new GradientDrawable();
                        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                        gradientDrawable.setGradientRadius(400);
                        gradientDrawable.setColors(new int[]{
                                c1,
                                c2,
                        });
                        DrawingActivity.mainImageView.setBackground(gradientDrawable);
                        DrawingActivity.mainImageView.invalidate();
                    }else if(DrawingActivity.radialBool){
                        GradientDrawable gradientDrawable=new GradientDrawable();
                        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                        gradientDrawable.setGradientRadius(gradientRadius);
                        gradientDrawable.setColors(new int[]{
                                c1,
                                c2,
                        });
                        DrawingActivity.mainImageView.setBackground(gradientDrawable);
                        DrawingActivity.mainImageView.invalidate();

                    }
                    else {
                        GradientDrawable gradientDrawable=new GradientDrawable();
                        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                        gradientDrawable.setGradientRadius(400);
                        gradientDrawable.setColors(new int[]{
                                c1,
                                c2,
                        });
                        DrawingActivity.mainImageView.setBackground(gradientDrawable);
                        DrawingActivity.mainImageView.invalidate();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Returns a new ARGB_8888 bitmap shaped like the input but coloured by a vertical gradient
     * from c1 at the top to c2 at the bottom; the input bitmap is only read.
     */
    public Bitmap addGradient(Bitmap originalBitmap) {
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        Bitmap updatedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(updatedBitmap);

        canvas.drawBitmap(originalBitmap, 0, 0, null);

        Paint paint = new Paint();
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, height,
                c1,
                c2,
                Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        // SRC_IN keeps the alpha already drawn from the original and takes colour from the
        // gradient, so transparent pixels stay transparent; for a 100 px tall bitmap, an opaque
        // pixel at y = 50 gets about the midpoint of c1 and c2.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, width, height, paint);

        return updatedBitmap;
    }

}
