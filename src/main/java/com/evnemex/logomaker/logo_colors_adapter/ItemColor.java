/*
 * Holds one resource id that LogoColorAdapter sets as a cell background.
 */
package com.evnemex.logomaker.logo_colors_adapter;

public class ItemColor {
    int image;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
