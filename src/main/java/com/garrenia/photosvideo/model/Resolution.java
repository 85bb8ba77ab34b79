/*
 * Describes one selectable size option: a fixed title, subtitle and type, and a width, height and
 * selection flag that can be changed in place. Because the label fields are final, updating a
 * row's size or selected state never changes the text it carries.
 */
package com.garrenia.photosvideo.model;

/** One row of the video size options: its title, its description and the size it stands for. */
public class Resolution {
    private final String title;
    private final String semiTitle;
    private final int type;
    private int width;
    private int height;
    private boolean select;

    public Resolution(String title, String semiTitle, int type, int width, int height, boolean select) {
        this.title = title;
        this.semiTitle = semiTitle;
        this.type = type;
        this.width = width;
        this.height = height;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public String getSemiTitle() {
        return semiTitle;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
