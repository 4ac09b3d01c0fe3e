package com.evnemex.logomaker.fontadapter;

/**
 * One entry of the font and colour lists: a swatch resource, a font asset path and a label.
 */
public class Items {
    /**
     * A resource id; it stays 0 until setImage is called.
     */
    int image;
    String style;
    String text;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void settext(String text) {
        this.text = text;
    }
}
