/*
 * Mutable holder for one image's string, display name, checked flag, position, group tag, size,
 * resolution and timestamp. It has no constructor arguments, so each value is set afterwards
 * through its setter.
 */
package com.garrenia.photosvideo.model;

/** One image of a duplicate group; it equals only itself. */
public class ImageItem {
    private String image;
    private String imageName;
    /**
     * Defaults to false; only setImageCheckBox changes it.
     */
    private boolean imageCheckBox;
    private int position;
    private int imageItemGrpTag;
    private long sizeOfTheFile;
    private String imageResolution;
    private long dateAndTime;
    private boolean first;

    /**
     * Returns the string exactly as set, which is null until setImage is called.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public boolean isImageCheckBox() {
        return imageCheckBox;
    }

    public void setImageCheckBox(boolean imageCheckBox) {
        this.imageCheckBox = imageCheckBox;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns the tag given to setImageItemGrpTag, or 0 if it was never set.
     */
    public int getImageItemGrpTag() {
        return imageItemGrpTag;
    }

    public void setImageItemGrpTag(int imageItemGrpTag) {
        this.imageItemGrpTag = imageItemGrpTag;
    }

    public long getSizeOfTheFile() {
        return sizeOfTheFile;
    }

    public void setSizeOfTheFile(long sizeOfTheFile) {
        this.sizeOfTheFile = sizeOfTheFile;
    }

    public void setImageResolution(String imageResolution) {
        this.imageResolution = imageResolution;
    }

    public long getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(long dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public boolean isFirst() {
        return first;
    }
}
