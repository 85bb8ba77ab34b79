/*
 * Checks, under Robolectric, the two screens that list hidden media on the emulated external
 * storage. setUp writes a fixture tree that mixes dot-folder and dot-named files with ordinary
 * ones. Each test opens its screen and waits for objectList to fill. It then compares the listed
 * paths as a set and acts on one row through its dialog. The export test expects exactly one file
 * in Download/PhotoVideoCleaner after its first export. The clean-up test expects the plain-named
 * copy in Movies to survive.
 */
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class HiddenMediaTest {
    /**
     * Fixtures kept for path comparisons; meme.png in Pictures is not in a dot folder and has no
     * field, because neither screen may list it.
     */
    private File hiddenImage, hiddenVideo, upperCaseImage, dataFolderVideo;

    @Before
    public void setUp() throws Exception {
        Host.install(RuntimeEnvironment.getApplication());
        // A two-colour picture inside the dot folder .secret; its bytes are later the reference
        // for both the exported copy and the upper-case copy.
        hiddenImage = TestFiles.picture(".secret/private.png", Color.RED, Color.BLUE);
        TestFiles.picture("Pictures/meme.png", Color.GREEN, Color.BLUE);
        // A dot-named video in a plain folder; the plain-named copy clip.mp4 next to it must not
        // count as hidden.
        hiddenVideo = TestFiles.video("Movies/.hidden_clip.mp4");
        Files.copy(hiddenVideo.toPath(), TestFiles.external("Movies/clip.mp4").toPath());
        // Same bytes as hiddenImage under an upper-case .JPG name, so the hidden-image listing
        // must also pick up an upper-case extension.
        upperCaseImage = TestFiles.external(".secret/SCAN.JPG");
        Files.copy(hiddenImage.toPath(), upperCaseImage.toPath());
        // A dot-named video inside a folder named database_backup; the video test expects it
        // listed, so this folder name does not exclude it.
        dataFolderVideo = TestFiles.external("database_backup/.kept.mp4");
        Files.copy(hiddenVideo.toPath(), dataFolderVideo.toPath());
    }

    /**
     * Keeps only ImageModel rows and drops every other row type; list order is kept, which the
     * video test compares directly.
     */
    private static List<String> paths(List<Object> rows) {
        List<String> paths = new ArrayList<>();
        for (Object row : rows) {
            if (row instanceof ImageModel) {
                paths.add(((ImageModel) row).getPath());
            }
        }
        return paths;
    }

    /**
     * Returns the adapter position of the ImageModel whose path equals the file's path, or -1 when
     * the file is not listed.
     */
    private static int row(List<Object> rows, File file) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof ImageModel && ((ImageModel) rows.get(i)).getPath().equals(file.getPath())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void hiddenImagesAreTheImagesInDotFoldersAndExportCopiesOne() throws Exception {
        HiddenImagesActivity activity = Robolectric.buildActivity(HiddenImagesActivity.class).setup().get();
        // objectList is filled after setup returns, so the test polls until at least one row has
        // arrived.
        TestFiles.await(() -> !activity.objectList.isEmpty());
        // Compared as sets so listing order does not matter: only the two files in .secret are
        // expected.
        assertEquals(Set.of(hiddenImage.getPath(), upperCaseImage.getPath()), Set.copyOf(paths(activity.objectList)));

        // Opening the row shows a dialog whose btnCompress exports the image; the export keeps the
        // original name after an underscore, and its bytes must be identical.
        TestFiles.row(activity.binding.recycle, row(activity.objectList, hiddenImage)).performClick();
        TestFiles.clickInDialog(R.id.btnCompress);
        File[] exported = new File(Environment.getExternalStorageDirectory(), "Download/PhotoVideoCleaner").listFiles();
        assertEquals(1, exported.length);
        assertTrue(exported[0].getName().endsWith("_private.png"));
        assertArrayEquals(Files.readAllBytes(hiddenImage.toPath()), Files.readAllBytes(exported[0].toPath()));

        // An image gone before its export is reported as not exported, and leaves no file.
        TestFiles.row(activity.binding.recycle, row(activity.objectList, upperCaseImage)).performClick();
        // Deleting the file while the dialog is open, before confirming, drives the export's
        // failure path.
        assertTrue(upperCaseImage.delete());
        TestFiles.clickInDialog(R.id.btnCompress);
        // The folder still holds only the first export.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "Download/PhotoVideoCleaner").listFiles().length);
        // Fails only when the latest toast is the success message and more than one toast has been
        // shown, so the second export must not report success.
        assertFalse("Image Exported Successfully..!".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() > 1);
    }

    @Test
    public void hiddenVideosAreTheDotNamedVideosAndCleanUpDeletesTheSelectedOne() {
        HiddenVideosActivity activity = Robolectric.buildActivity(HiddenVideosActivity.class).setup().get();
        TestFiles.await(() -> !activity.objectList.isEmpty());
        assertEquals(Set.of(hiddenVideo.getPath(), dataFolderVideo.getPath()), Set.copyOf(paths(activity.objectList)));

        TestFiles.tick(activity.binding.recycle, row(activity.objectList, hiddenVideo));
        activity.binding.llBottomLayout.cardCleanUp.performClick();
        TestFiles.clickInDialog(R.id.cardDelete);
        assertFalse(hiddenVideo.exists());
        assertTrue(TestFiles.external("Movies/clip.mp4").exists());
        assertEquals(List.of(dataFolderVideo.getPath()), paths(activity.objectList));
    }
}
