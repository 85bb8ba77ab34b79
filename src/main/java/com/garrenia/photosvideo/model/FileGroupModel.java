/*
 * Keeps a growing list of FileModel entries under one name, along with a numeric date, an
 * all-selected flag and a counter that setCount raises by one per call.
 */
package com.garrenia.photosvideo.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The big files of one day. Groups are found with indexOf(new FileGroupModel(name)), so two groups
 * are equal when their names are.
 */
public class FileGroupModel {
    private String groupName;
    private String date;
    private long longDate;
    private String path;
    private int count;
    private boolean allSelected;
    /**
     * The list starts empty rather than null, so addFile works straight after construction.
     * setFileModelList swaps in the caller's own list, and later addFile calls add to that list.
     */
    private List<FileModel> fileModelList = new ArrayList<>();

    public FileGroupModel(String groupName) {
        this.groupName = groupName;
    }

    public void addFile(FileModel fileModel) {
        fileModelList.add(fileModel);
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getLongDate() {
        return longDate;
    }

    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Counts one more file in the group. */
    public void setCount() {
        count++;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    public List<FileModel> getFileModelList() {
        return fileModelList;
    }

    public void setFileModelList(List<FileModel> fileModelList) {
        this.fileModelList = fileModelList;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for a null o. Objects.equals lets two groups whose names are both
        // null match each other.
        return o instanceof FileGroupModel && Objects.equals(groupName, ((FileGroupModel) o).groupName);
    }

    @Override
    public int hashCode() {
        // Hashes the name alone, matching equals, so a group can act as a HashMap key. A null name
        // hashes to 0.
        return Objects.hashCode(groupName);
    }
}
