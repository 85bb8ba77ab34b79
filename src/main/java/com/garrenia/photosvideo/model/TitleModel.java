package com.garrenia.photosvideo.model;

/** The title row of a group in a list: its name and its group check box. */
public class TitleModel {
    private final String groupName;
    private boolean selected;

    public TitleModel(String groupName, boolean selected) {
        this.groupName = groupName;
        this.selected = selected;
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
