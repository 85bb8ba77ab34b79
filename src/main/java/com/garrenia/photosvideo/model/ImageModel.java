/*
 * Carries one scanned photo or video with its path, name, size, date, day group and mime type,
 * plus the compression width, height and quality and a selection flag. It also flattens itself
 * into a Parcel so it can pass between screens. writeToParcel and the Parcel constructor handle
 * the ten fields in one fixed order, so a new field must go in at the same position in both. After
 * construction only width, height, quality and the selection flag can change.
 */
package com.garrenia.photosvideo.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo or video of a scan. It travels between screens as the "Model" extra and in the
 * "MultiList" list. groupName is the day it is listed under; width, height and quality are the
 * compression options of the photo optimiser.
 */
public class ImageModel implements Parcelable {
    private String path;
    private String name;
    private long size;
    private long date;
    private String groupName;
    /**
     * Width and height are kept as text; the short constructor sets both to "0".
     */
    private String width;
    private String height;
    private int quality;
    private String mimeType;
    /**
     * Neither public constructor sets this, so a new model starts unselected. It is still written
     * to and read from the Parcel, so a selection survives the trip between screens.
     */
    private boolean selected;

    public ImageModel(String path, String name, long size, long date, String groupName, String width, String height, int quality, String mimeType) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.date = date;
        this.groupName = groupName;
        this.width = width;
        this.height = height;
        this.quality = quality;
        this.mimeType = mimeType;
    }

    public ImageModel(String path, String name, long size, long date, String groupName, String mimeType) {
        // Fills the compression options with width "0", height "0" and quality 50.
        this(path, name, size, date, groupName, "0", "0", 50, mimeType);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel has no field
     * names, so one mismatch shifts every later value.
     */
    protected ImageModel(Parcel in) {
        path = in.readString();
        name = in.readString();
        size = in.readLong();
        date = in.readLong();
        groupName = in.readString();
        width = in.readString();
        height = in.readString();
        quality = in.readInt();
        mimeType = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false.
        selected = in.readByte() != 0;
    }

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeLong(date);
        dest.writeString(groupName);
        dest.writeString(width);
        dest.writeString(height);
        dest.writeInt(quality);
        dest.writeString(mimeType);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getDate() {
        return date;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
