package com.evnemex.logomaker;

import android.graphics.drawable.GradientDrawable;

import com.evnemex.logomaker.back_bordersettings.BackBorderColorHolder;

/**
 * The canvas border: a rectangle outline in the stored border colour and width, with corners
 * rounded by the stored radius. Nothing is filled inside, so the background still shows.
 */
public class RectanglerShape extends GradientDrawable {
    public RectanglerShape() {
        setStroke(BackBorderColorHolder.borderwidht, BackBorderColorHolder.borderColor);
        setCornerRadius(BackBorderColorHolder.borderRadius);
    }
}
