package com.garrenia.photosvideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import com.garrenia.photosvideo.TestFiles;
import com.garrenia.photosvideo.model.ImageItem;
import com.garrenia.photosvideo.model.TitleModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class ExactImageActivityTest {

    @Before
    public void setUp() {
        Host.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void groupsOnlyIdenticalFiles() throws Exception {
        File original = TestFiles.picture("DCIM/Camera/a.png", Color.RED, Color.BLUE);
        Files.copy(original.toPath(), TestFiles.external("Pictures/copy_of_a.png").toPath());
        TestFiles.picture("DCIM/Camera/b.png", Color.GREEN, Color.BLUE);
        ExactImageActivity activity = Robolectric.buildActivity(ExactImageActivity.class).setup().get();
        TestFiles.await(() -> !activity.objectList.isEmpty());

        List<String> names = new ArrayList<>();
        for (Object row : activity.objectList) {
            if (row instanceof ImageItem) {
                names.add(((ImageItem) row).getImageName());
            }
        }
        assertEquals(1, activity.listOfGroupedDuplicates.size());
        assertTrue(activity.objectList.get(0) instanceof TitleModel);
        assertEquals(2, names.size());
        assertTrue(names.contains("a.png") && names.contains("copy_of_a.png"));
        assertFalse(names.contains("b.png"));
    }
}
