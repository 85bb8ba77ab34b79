/*
 * Tests photo compression and the photo-optimise screen. The first test follows the whole
 * hand-off: ImageCompressOptionActivity gets the chosen models in the MultiList extra. Its OK
 * button compresses them and starts CompressResultActivity, whose save menu item writes files and
 * history entries. The two failure tests feed a missing file into one step each. The last two
 * tests build PhotoOptimiseActivity over real PNGs in DCIM/Camera and check that the selection
 * state and the menu items stay consistent after a delete or a date filter.
 */
package com.garrenia.photosvideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.TestFiles;
import com.garrenia.photosvideo.model.CompressedImageModel;
import com.garrenia.photosvideo.model.HistoryModel;
import com.garrenia.photosvideo.model.ImageModel;
import com.garrenia.photosvideo.utils.AppConstants;
import com.garrenia.photosvideo.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class PhotoOptimiseTest {

    @Test
    public void optionsCompressAndTheResultSavesIntoTheHistory() throws Exception {
        Host.install(RuntimeEnvironment.getApplication());
        ArrayList<ImageModel> chosen = new ArrayList<>();
        for (String name : new String[]{"one.png", "two.png"}) {
            File photo = TestFiles.photo("DCIM/Camera/" + name, 400, 300);
            // The model carries the file's real path, size and date; the remaining constructor
            // arguments are fixed fixture values.
            chosen.add(new ImageModel(photo.getPath(), name, photo.length(), photo.lastModified(), "day", "200", "200", 50, "image/png"));
        }
        Intent options = new Intent(RuntimeEnvironment.getApplication(), ImageCompressOptionActivity.class).putParcelableArrayListExtra("MultiList", chosen);
        ImageCompressOptionActivity optionScreen = Robolectric.buildActivity(ImageCompressOptionActivity.class, options).setup().get();
        optionScreen.binding.btnOk.performClick();
        Intent[] result = new Intent[1];
        // Compression finishes after the click returns, so the next started activity is polled;
        // the assignment inside the lambda keeps the intent for the next screen.
        TestFiles.await(() -> (result[0] = shadowOf(optionScreen).getNextStartedActivity()) != null);
        assertEquals(CompressResultActivity.class.getName(), result[0].getComponent().getClassName());

        // The result screen is built from the exact intent the options screen started.
        CompressResultActivity resultScreen = Robolectric.buildActivity(CompressResultActivity.class, result[0]).setup().get();
        shadowOf(resultScreen).clickMenuItem(R.id.save);
        // Saving is asynchronous; a non-empty history marks completion, and both entries must be
        // there by then.
        TestFiles.await(() -> !AppPref.getHistoryList().isEmpty());

        List<HistoryModel> history = AppPref.getHistoryList();
        assertEquals(2, history.size());
        File folder = new File(Environment.getExternalStorageDirectory(), "Download/PhotoVideoCleaner");
        for (HistoryModel entry : history) {
            File saved = new File(entry.getPath());
            // Each saved file sits directly in Download/PhotoVideoCleaner, is not empty and is
            // tagged as a photo optimisation.
            assertEquals(folder, saved.getParentFile());
            assertTrue(saved.length() > 0);
            assertEquals(AppConstants.P_OTIMIZE, entry.getFileType());
        }
    }

    @Test
    public void aPhotoThatCannotBeReadLeavesTheOptionsUsable() {
        Host.install(RuntimeEnvironment.getApplication());
        File gone = TestFiles.external("DCIM/Camera/gone.png");
        // The path points at a file that is never written, so compression cannot read it.
        ArrayList<ImageModel> chosen = new ArrayList<>(List.of(new ImageModel(gone.getPath(), "gone.png", 100, 0, "day", "200", "200", 50, "image/png")));
        Intent options = new Intent(RuntimeEnvironment.getApplication(), ImageCompressOptionActivity.class).putParcelableArrayListExtra("MultiList", chosen);
        ImageCompressOptionActivity optionScreen = Robolectric.buildActivity(ImageCompressOptionActivity.class, options).setup().get();
        optionScreen.binding.btnOk.performClick();
        // btnOk being enabled again marks the end of the failed run; the failure toast must show
        // and no activity may start.
        TestFiles.await(() -> optionScreen.binding.btnOk.isEnabled());
        assertEquals("Compression Failed!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(optionScreen).getNextStartedActivity());
    }

    @Test
    public void aSaveThatWritesNothingIsNotReportedAsDone() {
        Host.install(RuntimeEnvironment.getApplication());
        // A compressed path in the temp directory that does not exist, so the save has nothing to
        // write.
        File gone = new File(AppConstants.getTempDirectory(RuntimeEnvironment.getApplication()), "gone.png");
        ImageModel model = new ImageModel(gone.getPath(), "gone.png", 100, 0, "day", "200", "200", 50, "image/png");
        ArrayList<CompressedImageModel> list = new ArrayList<>(List.of(new CompressedImageModel(model, gone.getPath())));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompressResultActivity.class).putParcelableArrayListExtra("FileList", list);
        CompressResultActivity resultScreen = Robolectric.buildActivity(CompressResultActivity.class, intent).setup().get();
        shadowOf(resultScreen).clickMenuItem(R.id.save);
        // The progress bar going away marks the end of the save; the screen must stay open, show
        // the not-saved toast and add no history.
        TestFiles.await(() -> resultScreen.binding.progressBar.getVisibility() == View.GONE);
        assertEquals("Compressed Image Not Saved!", ShadowToast.getTextOfLatestToast());
        assertTrue(AppPref.getHistoryList().isEmpty());
        assertFalse(resultScreen.isFinishing());
    }

    /**
     * The array lets the await lambda read the activity; the adapter appears once the screen has
     * loaded its photos.
     */
    private static PhotoOptimiseActivity open() {
        PhotoOptimiseActivity[] a = new PhotoOptimiseActivity[1];
        a[0] = Robolectric.buildActivity(PhotoOptimiseActivity.class).setup().get();
        TestFiles.await(() -> a[0].binding.recycle.getAdapter() != null);
        return a[0];
    }

    @Test
    public void deletingASelectedPhotoFromItsSheetTakesItOffTheSelection() throws Exception {
        Host.install(RuntimeEnvironment.getApplication());
        TestFiles.photo("DCIM/Camera/one.png", 400, 300);
        TestFiles.photo("DCIM/Camera/two.png", 400, 300);
        PhotoOptimiseActivity activity = open();
        // Row 1 is the first photo, under its heading; it is ticked and then opened, so it is both
        // in MultiSelectedList and the subject of the sheet.
        ImageModel ticked = (ImageModel) activity.objectList.get(1);
        TestFiles.tick(activity.binding.recycle, 1);
        TestFiles.row(activity.binding.recycle, 1).performClick();
        // btnDelete in the sheet asks for confirmation and cardDelete gives it; afterwards the
        // selection must be empty and llSelect shown again.
        TestFiles.clickInDialog(R.id.btnDelete);
        TestFiles.clickInDialog(R.id.cardDelete);

        assertFalse(new File(ticked.getPath()).exists());
        assertTrue(activity.MultiSelectedList.isEmpty());
        assertEquals(View.VISIBLE, activity.binding.llBottomLayout.llSelect.getVisibility());
    }

    @Test
    public void selectAllAndFiltersKeepTheGroupAndPhotoFlagsInStep() throws Exception {
        Host.install(RuntimeEnvironment.getApplication());
        TestFiles.photo("DCIM/Camera/new.png", 400, 300);
        File old = TestFiles.photo("DCIM/Camera/old.png", 400, 300);
        assertTrue(old.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(400)));
        PhotoOptimiseActivity activity = open();
        // unSelectAll clears any selection; two ticks on row 1 select and then deselect it, so
        // selectAll must show and unSelectAll must hide.
        shadowOf(activity).clickMenuItem(R.id.unSelectAll);
        TestFiles.tick(activity.binding.recycle, 1);
        TestFiles.tick(activity.binding.recycle, 1);
        assertTrue(activity.selectAll.isVisible());
        assertFalse(activity.unSelectAll.isVisible());

        // Position 3 holds old.png because the two photos fall on different days, each under its
        // own heading at rows 0 and 2.
        ImageModel hidden = (ImageModel) activity.objectList.get(3);
        assertEquals("old.png", hidden.getName());
        shadowOf(activity).clickMenuItem(R.id.filter);
        // cardSix drops the 400-day-old photo, leaving one heading and one photo, and old.png must
        // not be left selected.
        TestFiles.clickInDialog(R.id.cardSix);
        TestFiles.clickInDialog(R.id.btnOk);
        assertEquals(2, activity.objectList.size());
        assertFalse(hidden.isSelected());
    }
}
