package com.garrenia.photosvideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.TestFiles;
import com.garrenia.photosvideo.model.HistoryModel;
import com.garrenia.photosvideo.model.ImageModel;
import com.garrenia.photosvideo.utils.AppConstants;
import com.garrenia.photosvideo.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class PhotoOptimiseTest {

    @Test
    public void optionsCompressAndTheResultSavesIntoTheHistory() throws Exception {
        Host.install(RuntimeEnvironment.getApplication());
        ArrayList<ImageModel> chosen = new ArrayList<>();
        for (String name : new String[]{"one.png", "two.png"}) {
            File photo = TestFiles.photo("DCIM/Camera/" + name, 400, 300);
            chosen.add(new ImageModel(photo.getPath(), name, photo.length(), photo.lastModified(), "day", "200", "200", 50, "image/png"));
        }
        Intent options = new Intent(RuntimeEnvironment.getApplication(), ImageCompressOptionActivity.class).putParcelableArrayListExtra("MultiList", chosen);
        ImageCompressOptionActivity optionScreen = Robolectric.buildActivity(ImageCompressOptionActivity.class, options).setup().get();
        optionScreen.binding.btnOk.performClick();
        Intent[] result = new Intent[1];
        TestFiles.await(() -> (result[0] = shadowOf(optionScreen).getNextStartedActivity()) != null);
        assertEquals(CompressResultActivity.class.getName(), result[0].getComponent().getClassName());

        CompressResultActivity resultScreen = Robolectric.buildActivity(CompressResultActivity.class, result[0]).setup().get();
        shadowOf(resultScreen).clickMenuItem(R.id.save);
        TestFiles.await(() -> !AppPref.getHistoryList().isEmpty());

        List<HistoryModel> history = AppPref.getHistoryList();
        assertEquals(2, history.size());
        File folder = new File(Environment.getExternalStorageDirectory(), "Download/PhotoVideoCleaner");
        for (HistoryModel entry : history) {
            File saved = new File(entry.getPath());
            assertEquals(folder, saved.getParentFile());
            assertTrue(saved.length() > 0);
            assertEquals(AppConstants.P_OTIMIZE, entry.getFileType());
        }
    }
}
