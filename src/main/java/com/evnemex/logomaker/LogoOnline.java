/*
 * Mutable holder pairing a logo's name, url and bitmap with the progress bar and image view shown
 * for it.
 */
package com.evnemex.logomaker;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class LogoOnline {
    public String name;
    public Bitmap bitmap;
    /**
     * Starts false until other code sets it.
     */
    public boolean status=false;
    public String url;
    public ProgressBar progressBar;
    public ImageView imageView;
}
