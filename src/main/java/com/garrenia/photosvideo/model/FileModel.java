/*
 * Holds one scanned file's path, name, type, size, date and group name. All are fixed at
 * construction, and the selected flag is the only field that can change afterwards.
 */
package com.garrenia.photosvideo.model;

/** One file of the big-files scan; groupName is the day it is listed under. */
public class FileModel {
    private final String path;
    private final String name;
    private final String type;
    private final long size;
    private final long date;
    private final String groupName;
    /**
     * Starts false; only setSelected changes it.
     */
    private boolean selected;

    /**
     * size and date are stored exactly as given, with no check or conversion.
     */
    public FileModel(String path, String name, String type, long size, long date, String groupName) {
        this.path = path;
        this.name = name;
        this.type = type;
        this.size = size;
        this.date = date;
        this.groupName = groupName;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
