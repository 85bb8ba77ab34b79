/*
 * Exercises the screenshot, non-photo and big-file screens against four fixture pictures written
 * in setUp, plus extra files that some tests add. open builds a screen and waits until its
 * RecyclerView has an adapter, and only then do the tests read objectList. The holder array lets
 * the supplier lambda reach an activity that is assigned after the lambda is written. Clean-up
 * goes through a tick, the bottom card and the confirm dialog. Filters go through the options
 * menu, a choice card and btnOk.
 */
package com.garrenia.photosvideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.TestFiles;
import com.garrenia.photosvideo.model.FileModel;
import com.garrenia.photosvideo.model.ImageModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {
    /**
     * camera and meme are controls that the screenshot screen must neither list nor delete; camera
     * is also kept off the non-photo screen.
     */
    private File camera, screenshot, pictureScreenshot, meme;

    @Before
    public void setUp() throws Exception {
        Host.install(RuntimeEnvironment.getApplication());
        camera = TestFiles.picture("DCIM/Camera/camera.png", Color.RED, Color.BLUE);
        screenshot = TestFiles.picture("DCIM/Screenshots/shot1.png", Color.WHITE, Color.GRAY);
        pictureScreenshot = TestFiles.picture("Pictures/Screenshots/shot2.png", Color.GRAY, Color.WHITE);
        meme = TestFiles.picture("Pictures/meme.png", Color.GREEN, Color.YELLOW);
    }

    /**
     * Collects names from ImageModel and FileModel rows into a sorted set; other row types are
     * ignored and duplicate names collapse.
     */
    private static Set<String> names(List<Object> rows) {
        Set<String> names = new TreeSet<>();
        for (Object row : rows) {
            if (row instanceof ImageModel) {
                names.add(((ImageModel) row).getName());
            } else if (row instanceof FileModel) {
                names.add(((FileModel) row).getName());
            }
        }
        return names;
    }

    /**
     * holder[0] is set straight after the build, before the await, because the supplier reads the
     * list through it.
     */
    private static <T extends Activity> T open(Class<T> type, Supplier<RecyclerView> list, T[] holder) {
        T activity = Robolectric.buildActivity(type).setup().get();
        holder[0] = activity;
        TestFiles.await(() -> list.get().getAdapter() != null);
        return activity;
    }

    /** Ticks the first item of the list (row 1, under its day) and confirms the clean-up. */
    private static void cleanUpFirst(RecyclerView list, android.view.View cleanUp) {
        TestFiles.tick(list, 1);
        cleanUp.performClick();
        // cardDelete confirms the dialog opened by the clean-up card; callers check the file right
        // after without waiting, so the deletion must be done by then.
        TestFiles.clickInDialog(R.id.cardDelete);
    }

    private static void filter(Activity activity, int card) {
        // Opens the filter dialog from the options menu, picks the period card and applies it with
        // btnOk.
        shadowOf(activity).clickMenuItem(R.id.filter);
        TestFiles.clickInDialog(card);
        TestFiles.clickInDialog(R.id.btnOk);
    }

    @Test
    public void screenshotsListBothFoldersAndCleanUpTheSelectedOne() {
        ScreenShotActivity[] a = new ScreenShotActivity[1];
        ScreenShotActivity activity = open(ScreenShotActivity.class, () -> a[0].binding.recycle, a);
        // Both screenshot folders, DCIM/Screenshots and Pictures/Screenshots, count; camera.png
        // and meme.png do not.
        assertEquals(Set.of("shot1.png", "shot2.png"), names(activity.objectList));
        // The ticked model is read before clean-up because removing its row shifts the list.
        ImageModel first = (ImageModel) activity.objectList.get(1);
        cleanUpFirst(activity.binding.recycle, activity.binding.llBottomLayout.cardCleanUp);
        assertFalse(new File(first.getPath()).exists());
        assertEquals(1, names(activity.objectList).size());
        assertTrue(camera.exists() && meme.exists());
    }

    @Test
    public void nonPhotosAreTheImagesOutsideTheCameraAndCleanUpTheSelectedOne() {
        NonPhotoActivity[] a = new NonPhotoActivity[1];
        NonPhotoActivity activity = open(NonPhotoActivity.class, () -> a[0].binding.recycle, a);
        // Every picture outside DCIM/Camera is listed here, including both screenshots.
        assertEquals(Set.of("meme.png", "shot1.png", "shot2.png"), names(activity.objectList));
        ImageModel first = (ImageModel) activity.objectList.get(1);
        cleanUpFirst(activity.binding.recycle, activity.binding.llBottomLayout.cardCleanUp);
        assertFalse(new File(first.getPath()).exists());
        assertEquals(2, names(activity.objectList).size());
        assertTrue(camera.exists());
    }

    @Test
    public void bigFilesStartAtFiveMegabytesAndTheSliderRaisesTheBar() throws Exception {
        // Sizes of 6, 12 and 4 MiB straddle the default bar of five megabytes, so four.txt
        // (4,194,304 bytes) is left out.
        TestFiles.bytes("Documents/six.pdf", 6 * 1024 * 1024);
        TestFiles.bytes("Movies/twelve.zip", 12 * 1024 * 1024);
        TestFiles.bytes("Documents/four.txt", 4 * 1024 * 1024);
        BigFileActivity[] a = new BigFileActivity[1];
        BigFileActivity activity = open(BigFileActivity.class, () -> a[0].binding.recycle, a);
        assertEquals(Set.of("six.pdf", "twelve.zip"), names(activity.objectList));

        shadowOf(activity).clickMenuItem(R.id.filter);
        TestFiles.clickInDialog(R.id.cardAll);
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.seekbar)).setProgress(10);
        TestFiles.clickInDialog(R.id.btnOk);
        TestFiles.await(() -> names(a[0].objectList).size() == 1);
        assertEquals(Set.of("twelve.zip"), names(activity.objectList));

        // Row 1 is the remaining big file, under its heading.
        FileModel big = (FileModel) activity.objectList.get(1);
        cleanUpFirst(activity.binding.recycle, activity.binding.llBottomLayout.cardCleanUp);
        assertFalse(new File(big.getPath()).exists());
        assertTrue(TestFiles.external("Documents/six.pdf").exists());

        // Lowering the bar again brings back the smaller file, but not the deleted one.
        shadowOf(activity).clickMenuItem(R.id.unFilter);
        TestFiles.clickInDialog(R.id.cardAll);
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.seekbar)).setProgress(5);
        TestFiles.clickInDialog(R.id.btnOk);
        assertEquals(Set.of("six.pdf"), names(activity.objectList));
    }

    @Test
    public void sheetsOpenWhenTheScreenIsRecreatedClose() throws Exception {
        TestFiles.bytes("Documents/six.pdf", 6 * 1024 * 1024);
        // Each pass opens a different sheet: the filter sheet, a row's detail sheet, then the
        // clean-up confirmation. Each must be the only fragment, and none may come back after
        // recreate.
        for (int sheet = 0; sheet < 3; sheet++) {
            ActivityController<BigFileActivity> controller = Robolectric.buildActivity(BigFileActivity.class).setup();
            BigFileActivity activity = controller.get();
            TestFiles.await(() -> activity.binding.recycle.getAdapter() != null);
            if (sheet == 0) {
                shadowOf(activity).clickMenuItem(R.id.filter);
            } else if (sheet == 1) {
                TestFiles.row(activity.binding.recycle, 1).performClick();
            } else {
                TestFiles.tick(activity.binding.recycle, 1);
                activity.binding.llBottomLayout.cardCleanUp.performClick();
            }
            // Idling lets the fragment transaction commit before the fragments are counted.
            ShadowLooper.idleMainLooper();
            assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
            controller.recreate();
            ShadowLooper.idleMainLooper();
            assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
            // Tearing the controller down before the next pass keeps one live screen per
            // iteration.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void dateFiltersKeepTheFilesOfThePeriod() {
        // Backdates shot1 by 400 days; cardSix drops it and cardTwo brings it back, so 400 days
        // falls between those two periods.
        assertTrue(screenshot.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(400)));
        ScreenShotActivity[] a = new ScreenShotActivity[1];
        ScreenShotActivity activity = open(ScreenShotActivity.class, () -> a[0].binding.recycle, a);
        assertEquals(2, names(activity.objectList).size());
        filter(activity, R.id.cardSix);
        assertEquals(Set.of("shot2.png"), names(activity.objectList));
        filter(activity, R.id.cardTwo);
        assertEquals(Set.of("shot1.png", "shot2.png"), names(activity.objectList));
    }
}
