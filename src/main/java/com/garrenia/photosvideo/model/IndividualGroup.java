/*
 * Holds one set of duplicate ImageItem entries and a group check-box state under an integer tag.
 * Equality and hash code use only the tag. Two instances with the same tag therefore count as the
 * same key in sets and maps, even when their lists or check states differ.
 */
package com.garrenia.photosvideo.model;

import java.util.List;

/** A group of duplicate images, identified by its group tag. */
public class IndividualGroup {
    private int groupTag;
    private boolean groupSetCheckBox;
    /**
     * Null after either constructor until setIndividualGrpOfDupes is called.
     */
    private List<ImageItem> individualGrpOfDupes;

    public IndividualGroup() {
    }

    public IndividualGroup(int groupTag) {
        this.groupTag = groupTag;
    }

    public int getGroupTag() {
        return groupTag;
    }

    public void setGroupTag(int groupTag) {
        this.groupTag = groupTag;
    }

    public boolean isGroupSetCheckBox() {
        return groupSetCheckBox;
    }

    public void setGroupSetCheckBox(boolean groupSetCheckBox) {
        this.groupSetCheckBox = groupSetCheckBox;
    }

    public List<ImageItem> getIndividualGrpOfDupes() {
        return individualGrpOfDupes;
    }

    public void setIndividualGrpOfDupes(List<ImageItem> individualGrpOfDupes) {
        this.individualGrpOfDupes = individualGrpOfDupes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndividualGroup && groupTag == ((IndividualGroup) o).groupTag;
    }

    @Override
    public int hashCode() {
        return groupTag;
    }
}
