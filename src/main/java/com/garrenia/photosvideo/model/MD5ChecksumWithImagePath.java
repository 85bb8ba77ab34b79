/*
 * Pairs an image's file path with its MD5 checksum, a resolution string and a timestamp. Every
 * field is filled through setters after the no-argument constructor, so the strings start null and
 * the time starts at zero until a caller sets them.
 */
package com.garrenia.photosvideo.model;

/** A scanned image with its MD5 checksum, resolution and date. */
public class MD5ChecksumWithImagePath {
    private String md5Checksum;
    private String filePath;
    private String imageResolution;
    private long dateAndTime;

    public String getMd5Checksum() {
        return md5Checksum;
    }

    public void setMd5Checksum(String md5Checksum) {
        this.md5Checksum = md5Checksum;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getImageResolution() {
        return imageResolution;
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
}
