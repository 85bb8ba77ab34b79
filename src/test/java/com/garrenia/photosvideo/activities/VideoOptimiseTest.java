package com.garrenia.photosvideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.garrenia.photosvideo.TestFiles;
import com.garrenia.photosvideo.model.HistoryModel;
import com.garrenia.photosvideo.model.ImageGroupModel;
import com.garrenia.photosvideo.model.ImageModel;
import com.garrenia.photosvideo.utils.AppConstants;
import com.garrenia.photosvideo.utils.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class VideoOptimiseTest {
    private File clip;

    @Before
    public void setUp() throws Exception {
        Host.install(RuntimeEnvironment.getApplication());
        clip = TestFiles.video("Movies/clip.mp4");
    }

    private Intent convert(File output, String... command) {
        return new Intent(RuntimeEnvironment.getApplication(), ConvertScreenActivity.class)
                .putStringArrayListExtra("Command", new ArrayList<>(Arrays.asList(command)))
                .putExtra("OutpuPath", output.getPath()).putExtra("VideoPath", clip.getPath())
                .putExtra("width", 160).putExtra("height", 120);
    }

    @Test
    public void listsThePlacedVideosWithTheirRealSize() {
        VideoOptimiseActivity activity = Robolectric.buildActivity(VideoOptimiseActivity.class).setup().get();
        TestFiles.await(() -> !activity.imageGroupModelList.isEmpty());
        ImageGroupModel day = activity.imageGroupModelList.get(0);
        assertEquals(1, day.getImageModelList().size());
        ImageModel video = day.getImageModelList().get(0);
        assertEquals(clip.getPath(), video.getPath());
        assertEquals("320", video.getWidth());
        assertEquals("240", video.getHeight());
        assertEquals(clip.length(), video.getSize());
    }

    @Test
    public void convertingRunsFfmpegAndOpensTheResult() {
        File output = new File(AppConstants.getTempDirectory(RuntimeEnvironment.getApplication()), "small.mp4");
        ConvertScreenActivity activity = Robolectric.buildActivity(ConvertScreenActivity.class,
                convert(output, "-y", "-i", clip.getPath(), "-vf", "scale=160:120", output.getPath())).setup().get();
        Intent[] next = new Intent[1];
        TestFiles.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ResultActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(output.getPath(), next[0].getStringExtra("outputPath"));
        assertTrue(output.length() > 0);
        assertTrue(activity.binding.progressBar.getProgress() > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailingCommandClosesTheScreen() {
        File output = new File(AppConstants.getTempDirectory(RuntimeEnvironment.getApplication()), "none.mp4");
        ConvertScreenActivity activity = Robolectric.buildActivity(ConvertScreenActivity.class,
                convert(output, "-y", "-i", new File(clip.getParent(), "missing.mp4").getPath(), output.getPath())).setup().get();
        TestFiles.await(activity::isFinishing);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void saveWritesTheVideoAndItsHistoryEntry() throws Exception {
        File output = new File(AppConstants.getTempDirectory(RuntimeEnvironment.getApplication()), "small.mp4");
        output.getParentFile().mkdirs();
        java.nio.file.Files.copy(clip.toPath(), output.toPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("outputPath", output.getPath()).putExtra("VideoPath", clip.getPath()).putExtra("width", 320).putExtra("height", 240);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        activity.binding.cardSave.performClick();
        TestFiles.await(() -> !AppPref.getHistoryList().isEmpty());

        File saved = new File(Environment.getExternalStorageDirectory(), "Download/PhotoVideoCleaner/small.mp4");
        assertEquals(clip.length(), saved.length());
        List<HistoryModel> history = AppPref.getHistoryList();
        assertEquals(saved.getPath(), history.get(0).getPath());
        assertEquals(AppConstants.V_COMPRESS, history.get(0).getFileType());
    }
}
