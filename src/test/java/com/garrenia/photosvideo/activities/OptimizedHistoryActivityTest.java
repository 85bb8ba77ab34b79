/*
 * Checks the saved-history screen against two entries written straight into AppPref before the
 * activity is built. Opening an entry shows a dialog whose btnOpen starts PlayVideoActivity, with
 * the file path in the url extra. Ticking a row reveals the delete menu item. A deleted entry
 * leaves the adapter at once. The stored list is checked only after back, which is the step the
 * test expects to have saved it.
 */
package com.garrenia.photosvideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.TestFiles;
import com.garrenia.photosvideo.model.HistoryModel;
import com.garrenia.photosvideo.utils.AppConstants;
import com.garrenia.photosvideo.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class OptimizedHistoryActivityTest {

    /**
     * Builds a HistoryModel from a real file's name, path, length and modification time, marks it
     * as existing and tags it with the given type constant.
     */
    private static HistoryModel saved(File file, String type) {
        HistoryModel model = new HistoryModel();
        model.setName(file.getName());
        model.setPath(file.getPath());
        model.setSize(file.length());
        model.setDate(file.lastModified());
        model.setExist(true);
        model.setFileType(type);
        return model;
    }

    @Test
    public void listsOpensAndDeletesTheSavedEntries() throws Exception {
        Host.install(RuntimeEnvironment.getApplication());
        File photo = TestFiles.picture("Download/PhotoVideoCleaner/photo.png", Color.RED, Color.BLUE);
        File video = TestFiles.video("Download/PhotoVideoCleaner/clip.mp4");
        AppPref.setHistoryList(new ArrayList<>(Arrays.asList(saved(photo, AppConstants.P_OTIMIZE), saved(video, AppConstants.V_COMPRESS))));

        OptimizedHistoryActivity activity = Robolectric.buildActivity(OptimizedHistoryActivity.class).setup().get();
        assertEquals(2, activity.binding.recycle.getAdapter().getItemCount());
        // The second entry is the video; its dialog must show llDelete as gone.
        TestFiles.row(activity.binding.recycle, 1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.llDelete).getVisibility());
        TestFiles.clickInDialog(R.id.btnOpen);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(video.getPath(), open.getStringExtra("url"));

        // Ticking position 0 selects the photo entry and makes the delete menu item visible.
        TestFiles.tick(activity.binding.recycle, 0);
        assertTrue(activity.delete.isVisible());
        shadowOf(activity).clickMenuItem(R.id.delete);
        TestFiles.clickInDialog(R.id.cardDelete);
        assertEquals(1, activity.binding.recycle.getAdapter().getItemCount());
        // Back is the step the test relies on to write the remaining list to AppPref, where only
        // the video entry may remain.
        activity.getOnBackPressedDispatcher().onBackPressed();
        List<HistoryModel> left = AppPref.getHistoryList();
        assertEquals(1, left.size());
        assertEquals(video.getPath(), left.get(0).getPath());
    }
}
