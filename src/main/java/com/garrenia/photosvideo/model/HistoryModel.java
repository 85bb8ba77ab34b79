/*
 * Mutable entry for one saved file, with name, size, date, type, an exists flag and a selected
 * flag. Every field is set one at a time.
 */
package com.garrenia.photosvideo.model;

import java.util.Objects;

/** A saved optimised photo or video of the history list; entries are equal when their paths are. */
public class HistoryModel {
    private String name;
    private String path;
    private long size;
    private long date;
    private boolean exist;
    private String fileType;
    private boolean selected;

    /**
     * Leaves every field unset, including path. Entries built this way all compare equal to each
     * other until setPath is called.
     */
    public HistoryModel() {
    }

    /**
     * The path-only form is enough to find an entry with indexOf or contains, because equals
     * ignores every other field.
     */
    public HistoryModel(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    /**
     * Changing the path changes equals and hashCode, so an entry held in a HashSet, or used as a
     * HashMap key, must be removed before calling setPath.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HistoryModel && Objects.equals(path, ((HistoryModel) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
