/*
 * Runs ExactImageActivity under Robolectric against real files in emulated storage: two
 * byte-identical PNGs in different folders and one that differs. Each test scans through the scan
 * helper, which waits on the static SplashActivity.isRate flag. It then inspects objectList, where
 * a TitleModel header comes before the ImageItem rows of each duplicate group, and drives the list
 * and dialogs through TestFiles. The last test instead opens ImagePreviewActivity with an existing
 * path and a missing one.
 */
package com.garrenia.photosvideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.TestFiles;
import com.garrenia.photosvideo.model.ImageItem;
import com.garrenia.photosvideo.model.TitleModel;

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
import java.util.concurrent.TimeUnit;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class ExactImageActivityTest {
    private File original, copy, unique;

    @Before
    public void setUp() throws Exception {
        Host.install(RuntimeEnvironment.getApplication());
        original = TestFiles.picture("DCIM/Camera/a.png", Color.RED, Color.BLUE);
        copy = TestFiles.external("Pictures/copy_of_a.png");
        // An exact byte copy in another folder, so the pair matches by content rather than by name
        // or folder.
        Files.copy(original.toPath(), copy.toPath());
        // Differs from original only in the left colour, so it must stay out of every group.
        unique = TestFiles.picture("DCIM/Camera/b.png", Color.GREEN, Color.BLUE);
    }

    private ExactImageActivity scan() {
        // The flag is reset first, so the wait below ends only once it turns true again.
        SplashActivity.isRate = false;
        ExactImageActivity activity = Robolectric.buildActivity(ExactImageActivity.class).setup().get();
        TestFiles.await(() -> SplashActivity.isRate);
        return activity;
    }

    /**
     * Collects ImageItem names only, skipping the TitleModel headers.
     */
    private static List<String> names(List<Object> rows) {
        List<String> names = new ArrayList<>();
        for (Object row : rows) {
            if (row instanceof ImageItem) {
                names.add(((ImageItem) row).getImageName());
            }
        }
        return names;
    }

    @Test
    public void groupsOnlyIdenticalFiles() {
        ExactImageActivity activity = scan();
        List<String> names = names(activity.objectList);
        assertEquals(1, activity.listOfGroupedDuplicates.size());
        assertTrue(activity.objectList.get(0) instanceof TitleModel);
        assertEquals(2, names.size());
        assertTrue(names.contains("a.png") && names.contains("copy_of_a.png"));
        assertFalse(names.contains("b.png"));
    }

    @Test
    public void cleanUpDeletesTheSelectedCopyAndItsGroup() {
        ExactImageActivity activity = scan();
        // The rows are a title and two copies of a.png, so index 2 is the second item of the only
        // group.
        ImageItem selected = (ImageItem) activity.objectList.get(2);
        TestFiles.tick(activity.binding.recycle, 2);
        activity.binding.llBottomLayout.cardCleanUp.performClick();
        TestFiles.clickInDialog(R.id.cardDelete);

        assertFalse(new File(selected.getImage()).exists());
        // Exactly one of the three files is gone, whichever copy row 2 held.
        assertEquals(2, (original.exists() ? 1 : 0) + (copy.exists() ? 1 : 0) + (unique.exists() ? 1 : 0));
        // The list ends empty: the group's header and its remaining file are removed along with
        // the deleted one.
        assertTrue(activity.objectList.isEmpty());
    }

    @Test
    public void dateFilterClearsTheSelectionAndATitleChecksOnlyItsShownItems() throws Exception {
        long old = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(400);
        // Two more copies of a.png, dated 400 days back, make a group of four files, two of them
        // old.
        for (String name : new String[]{"Download/old_a.png", "Documents/old_a.png"}) {
            File file = TestFiles.external(name);
            Files.copy(original.toPath(), file.toPath());
            assertTrue(file.setLastModified(old));
        }
        // A copy of b.png forms a second group of two recent files.
        Files.copy(unique.toPath(), TestFiles.external("Pictures/copy_of_b.png").toPath());
        ExactImageActivity activity = scan();
        ImageItem ticked = (ImageItem) activity.objectList.get(1);
        TestFiles.tick(activity.binding.recycle, 1);

        shadowOf(activity).clickMenuItem(R.id.filter);
        TestFiles.clickInDialog(R.id.cardSix);
        TestFiles.clickInDialog(R.id.btnOk);
        assertFalse(ticked.isImageCheckBox());
        // Six rows: each group's title with its two recent files, while the filter hides the old
        // copies of a.png.
        assertEquals(6, activity.objectList.size());

        // The title over the shown copies of a.png; its group also holds the two hidden old ones.
        int title = 0;
        // Walks forward to the row just before original's item, then back to that group's header,
        // because the order of groups and rows is not fixed.
        while (!(activity.objectList.get(title + 1) instanceof ImageItem && ((ImageItem) activity.objectList.get(title + 1)).getImage().equals(original.getPath()))) {
            title++;
        }
        while (!(activity.objectList.get(title) instanceof TitleModel)) {
            title--;
        }
        TestFiles.tick(activity.binding.recycle, title);
        List<String> selected = new ArrayList<>();
        activity.MultiSelectedList.forEach(item -> selected.add(item.getImage()));
        // The title selects only its two shown files, not the two hidden old copies in the same
        // group.
        assertEquals(2, selected.size());
        assertTrue(selected.contains(original.getPath()) && selected.contains(copy.getPath()));
        assertTrue(((TitleModel) activity.objectList.get(title)).isSelected());
    }

    @Test
    public void previewShowsTheGivenImageAndClosesOnAMissingOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class).putExtra("ImagePath", original.getPath());
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // The image loads in the background, so the test waits for the drawable before checking.
        TestFiles.await(() -> preview.binding.img.getDrawable() != null);
        assertEquals("a.png", preview.binding.toolbar.txtTitle.getText().toString());
        assertFalse(preview.isFinishing());

        intent.putExtra("ImagePath", new File(original.getParent(), "gone.png").getPath());
        ImagePreviewActivity missing = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // A path to a missing file finishes the activity during setup and shows a toast.
        assertTrue(missing.isFinishing());
        assertEquals("File Not Exist..!", ShadowToast.getTextOfLatestToast());
    }
}
