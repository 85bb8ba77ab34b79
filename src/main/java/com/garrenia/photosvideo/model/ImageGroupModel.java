/*
 * Keeps a growing list of ImageModel entries under one name, along with a numeric date, an
 * all-selected flag and a counter that setCount raises by one per call.
 */
package com.garrenia.photosvideo.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The photos or videos of one day. Groups are found with indexOf(new ImageGroupModel(name)), so
 * two groups are equal when their names are.
 */
public class ImageGroupModel {
    private String groupName;
    private String date;
    private long longDate;
    private String path;
    private int count;
    private boolean allSelected;
    /**
     * The list starts empty rather than null, so addImage works at once. setImageModelList stores
     * the caller's list itself, not a copy.
     */
    private List<ImageModel> imageModelList = new ArrayList<>();

    public ImageGroupModel(String groupName) {
        this.groupName = groupName;
    }

    public void addImage(ImageModel imageModel) {
        imageModelList.add(imageModel);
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

    /** Counts one more item in the group. */
    public void setCount() {
        count++;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    public List<ImageModel> getImageModelList() {
        return imageModelList;
    }

    public void setImageModelList(List<ImageModel> imageModelList) {
        this.imageModelList = imageModelList;
    }

    @Override
    public boolean equals(Object o) {
        // Only groupName is compared, so two groups with different lists but the same name are
        // equal. A null name equals another null name.
        return o instanceof ImageGroupModel && Objects.equals(groupName, ((ImageGroupModel) o).groupName);
    }

    @Override
    public int hashCode() {
        // Hashes the name alone, matching equals. A null name hashes to 0.
        return Objects.hashCode(groupName);
    }
}
