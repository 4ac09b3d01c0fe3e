/*
 * Sizes layouts from the screen width in pixels. setDisplayMatrix makes a RelativeLayout as wide
 * as the screen and 50 px taller, centring its children. setImageDisplayMatrix makes a square cell
 * from a fraction of the width. The Context must give access to the window service and resources,
 * and setDisplayMatrix overwrites the layoutParams field on each call.
 */
package com.evnemex.logomaker.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class GetDisplayMatrix {
    Context context;
    RelativeLayout.LayoutParams layoutParams;
    int newHeight =0;

    public GetDisplayMatrix(Context context) {
        this.context = context;
    }

    public void setDisplayMatrix(RelativeLayout relativeLayout){
        WindowManager windowManager=(WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display=windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics=new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // Example: a 1080 px wide screen gives 1080 x 1130 px; these params suit only a layout
        // whose parent is a RelativeLayout.
        layoutParams=new RelativeLayout.LayoutParams(displayMetrics.widthPixels,displayMetrics.widthPixels+50);
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        relativeLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
        relativeLayout.setGravity(Gravity.CENTER);
    }

    /**
     * Makes a grid cell a square of 1/parts of the screen width, e.g. 216 x 216 on a 1080 px wide
     * screen with parts 5. The layout's parent must be a LinearLayout.
     */
    public void setImageDisplayMatrix(LinearLayout linearLayout, int parts) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Integer division drops the remainder, e.g. 1080 / 7 gives 154 px cells with 2 px left
        // over; parts of 0 throws ArithmeticException.
        int side = displayMetrics.widthPixels / parts;
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(side, side));
    }

}
