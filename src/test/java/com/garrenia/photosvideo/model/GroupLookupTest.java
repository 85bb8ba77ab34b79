package com.garrenia.photosvideo.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupLookupTest {

    @Test
    public void groupsAreFoundByTheirKey() {
        List<ImageGroupModel> images = new ArrayList<>();
        images.add(new ImageGroupModel("01 Dec 2026"));
        images.add(new ImageGroupModel("02 Dec 2026"));
        assertEquals(1, images.indexOf(new ImageGroupModel("02 Dec 2026")));
        assertEquals(-1, images.indexOf(new ImageGroupModel("03 Dec 2026")));

        List<FileGroupModel> files = new ArrayList<>();
        files.add(new FileGroupModel("01 Dec 2026"));
        assertEquals(0, files.indexOf(new FileGroupModel("01 Dec 2026")));

        List<IndividualGroup> groups = new ArrayList<>();
        groups.add(new IndividualGroup(1));
        groups.add(new IndividualGroup(2));
        assertEquals(1, groups.indexOf(new IndividualGroup(2)));

        List<HistoryModel> history = new ArrayList<>();
        HistoryModel saved = new HistoryModel();
        saved.setPath("/a/b.jpg");
        saved.setName("b.jpg");
        history.add(saved);
        assertEquals(0, history.indexOf(new HistoryModel("/a/b.jpg")));

        // Image items are distinct objects even with equal contents.
        ImageItem one = new ImageItem();
        ImageItem two = new ImageItem();
        assertNotEquals(one, two);
    }

    @Test
    public void imageModelSurvivesAParcel() {
        ImageModel model = new ImageModel("/p/a.jpg", "a.jpg", 1234, 1700000000000L, "14 Nov 2023", "640", "480", 70, "image/jpeg");
        model.setSelected(true);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        ImageModel copy = parcel.readParcelable(ImageModel.class.getClassLoader());
        assertEquals("/p/a.jpg", copy.getPath());
        assertEquals("a.jpg", copy.getName());
        assertEquals(1234, copy.getSize());
        assertEquals(1700000000000L, copy.getDate());
        assertEquals("14 Nov 2023", copy.getGroupName());
        assertEquals("640", copy.getWidth());
        assertEquals("480", copy.getHeight());
        assertEquals(70, copy.getQuality());
        assertEquals("image/jpeg", copy.getMimeType());
        assertEquals(true, copy.isSelected());
    }
}
