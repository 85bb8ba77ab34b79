/*
 * Holds three colour channel values, set one at a time through setters; the class does not clamp
 * them, so any value is kept as given.
 */
package com.garrenia.photosvideo.model;

/** The red, green and blue parts of one sampled pixel. */
public class RgbObj {
    private int red;
    private int green;
    private int blue;

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public int getGreen() {
        return green;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public int getBlue() {
        return blue;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }
}
