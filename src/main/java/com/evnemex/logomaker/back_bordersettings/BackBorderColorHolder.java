/*
 * Handles a tap on a border swatch: the row's position indexes R.array.androidcolors, the colour
 * goes into a static field, and a new shape sized to the main image view of DrawingActivity
 * replaces whatever overlay that view held. The fields are static, so every holder shares one
 * value and the last tap wins.
 */
package com.evnemex.logomaker.back_bordersettings;

import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;
import com.evnemex.logomaker.RectanglerShape;
import com.evnemex.logomaker.canvas.DrawingActivity;

public class BackBorderColorHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    // The width and round bars start at 35 and 80.
    public static int borderwidht = 35,borderRadius = 80;
    /**
     * Colour of the last tapped swatch; stays 0 until a tap, and getColor also yields 0 when the
     * array has no colour at that index.
     */
    public static int borderColor;
    public static RectanglerShape shape;


    public BackBorderColorHolder(@NonNull View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.logoItems);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    TypedArray colors = view.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                    borderColor = colors.getColor(getAdapterPosition(), 0);
                    colors.recycle();
                    shape = new RectanglerShape();
                    // The border is drawn over the main image view's background and image, so it
                    // stays through later backgrounds and goes into the saved picture.
                    shape.setBounds(0, 0, DrawingActivity.mainImageView.getWidth(), DrawingActivity.mainImageView.getHeight());
                    // Clearing first keeps only one border on the view; without it each tap would
                    // stack another shape.
                    DrawingActivity.mainImageView.getOverlay().clear();
                    DrawingActivity.mainImageView.getOverlay().add(shape);
                    if (borderwidht != 0 && borderRadius != 0) {
                        Log.v("err", "s");

                    } else {
                        Log.v("err", "s");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
