package com.garrenia.photosvideo.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Environment;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.TestFiles;
import com.garrenia.photosvideo.model.ImageModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class HiddenMediaTest {
    private File hiddenImage, hiddenVideo;

    @Before
    public void setUp() throws Exception {
        Host.install(RuntimeEnvironment.getApplication());
        hiddenImage = TestFiles.picture(".secret/private.png", Color.RED, Color.BLUE);
        TestFiles.picture("Pictures/meme.png", Color.GREEN, Color.BLUE);
        hiddenVideo = TestFiles.video("Movies/.hidden_clip.mp4");
        Files.copy(hiddenVideo.toPath(), TestFiles.external("Movies/clip.mp4").toPath());
    }

    private static List<String> paths(List<Object> rows) {
        List<String> paths = new ArrayList<>();
        for (Object row : rows) {
            if (row instanceof ImageModel) {
                paths.add(((ImageModel) row).getPath());
            }
        }
        return paths;
    }

    @Test
    public void hiddenImagesAreTheImagesInDotFoldersAndExportCopiesOne() throws Exception {
        HiddenImagesActivity activity = Robolectric.buildActivity(HiddenImagesActivity.class).setup().get();
        TestFiles.await(() -> !activity.objectList.isEmpty());
        assertEquals(List.of(hiddenImage.getPath()), paths(activity.objectList));

        TestFiles.row(activity.binding.recycle, 1).performClick();
        TestFiles.clickInDialog(R.id.btnCompress);
        File[] exported = new File(Environment.getExternalStorageDirectory(), "Download/PhotoVideoCleaner").listFiles();
        assertEquals(1, exported.length);
        assertTrue(exported[0].getName().endsWith("_private.png"));
        assertArrayEquals(Files.readAllBytes(hiddenImage.toPath()), Files.readAllBytes(exported[0].toPath()));
    }

    @Test
    public void hiddenVideosAreTheDotNamedVideosAndCleanUpDeletesTheSelectedOne() {
        HiddenVideosActivity activity = Robolectric.buildActivity(HiddenVideosActivity.class).setup().get();
        TestFiles.await(() -> !activity.objectList.isEmpty());
        assertEquals(List.of(hiddenVideo.getPath()), paths(activity.objectList));

        TestFiles.tick(activity.binding.recycle, 1);
        activity.binding.llBottomLayout.cardCleanUp.performClick();
        TestFiles.clickInDialog(R.id.cardDelete);
        assertFalse(hiddenVideo.exists());
        assertTrue(TestFiles.external("Movies/clip.mp4").exists());
        assertTrue(paths(activity.objectList).isEmpty());
    }
}
