/*
 * Wraps one resource id that NewLogosAdapter loads into a cell through Glide.
 */
package com.evnemex.logomaker.new_logos_work;

public class Logos_Items {
    int logos;

    public Logos_Items(int logos) {
        this.logos = logos;
    }

    public int getLogos() {
        return logos;
    }

    public void setLogos(int logos) {
        this.logos = logos;
    }
}
