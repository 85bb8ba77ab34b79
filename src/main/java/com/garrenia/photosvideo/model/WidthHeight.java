package com.garrenia.photosvideo.model;

/** A width and height offered in the custom resolution list. */
public class WidthHeight {
    private final int width;
    private final int height;

    public WidthHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
