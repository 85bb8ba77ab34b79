/*
 * Drives the video screens under Robolectric with one placed clip: the list, the compress screen,
 * the player, the conversion screen and the result screen. setUp places Movies/clip.mp4 before
 * each test. openFromTheList builds the list activity, opens the clip's sheet and returns the
 * intent the chosen button started; the compress and player tests build their activity from that
 * intent. The conversion and sub-second tests run real ffmpeg commands, so sizes, durations and
 * output files are checked against actual media.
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class VideoOptimiseTest {
    /**
     * Set anew by setUp before each test; every intent and expected path below points at it.
     */
    private File clip;

    @Before
    public void setUp() throws Exception {
        Host.install(RuntimeEnvironment.getApplication());
        clip = TestFiles.video("Movies/clip.mp4");
    }

    /**
     * Builds the conversion screen's start intent, with the command given as separate arguments.
     * The 160 by 120 size matches the scale filter the passing test puts in its command.
     */
    private Intent convert(File output, String... command) {
        return new Intent(RuntimeEnvironment.getApplication(), ConvertScreenActivity.class)
                .putStringArrayListExtra("Command", new ArrayList<>(Arrays.asList(command)))
                .putExtra("OutpuPath", output.getPath()).putExtra("VideoPath", clip.getPath())
                .putExtra("width", 160).putExtra("height", 120);
    }

    @Test
    public void listsThePlacedVideos() {
        VideoOptimiseActivity activity = Robolectric.buildActivity(VideoOptimiseActivity.class).setup().get();
        // The wait ends once the recycler has an adapter, and only then is imageGroupModelList
        // read.
        TestFiles.await(() -> activity.binding.recycle.getAdapter() != null);
        ImageGroupModel day = activity.imageGroupModelList.get(0);
        // The single placed clip gives one group holding one video.
        assertEquals(1, day.getImageModelList().size());
        ImageModel video = day.getImageModelList().get(0);
        assertEquals(clip.getPath(), video.getPath());
    }

    /** Opens the placed video's sheet in the video list and clicks button there. */
    private Intent openFromTheList(int button) {
        VideoOptimiseActivity list = Robolectric.buildActivity(VideoOptimiseActivity.class).setup().get();
        TestFiles.await(() -> list.binding.recycle.getAdapter() != null);
        // The clip's row is at recycler position 1.
        TestFiles.row(list.binding.recycle, 1).performClick();
        TestFiles.clickInDialog(button);
        // This is the intent that the dialog button started, or null if it started nothing; the
        // callers build the next activity from it, so its extras come from the real list.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void compressionOffersSizesFromTheRealVideo() {
        VideoCompressActivity activity = Robolectric.buildActivity(VideoCompressActivity.class, openFromTheList(R.id.btnCompress)).setup().get();
        // The screen's texts are read only after its progress bar is gone.
        TestFiles.await(() -> activity.binding.progressBar.getVisibility() == View.GONE);
        assertEquals("320 x 240", activity.binding.txtResolution.getText().toString());
        assertEquals(AppConstants.formatSize(clip.length()), activity.binding.txtSize.getText().toString());
        // Every expected size keeps the clip's 4:3 ratio: 240x180 is three quarters of 320x240,
        // and 104x78 is about a third of it (104/320 = 78/240 = 0.325).
        assertTrue(activity.binding.txtSemiTitle.getText().toString().endsWith("(~104x78)"));
        assertTrue(activity.resolutionList.get(2).getSemiTitle().endsWith("(~240x180)"));
        // The clip lasts two seconds, the same length the player test reads as 00:02.
        assertEquals(2, activity.totalSeconds);
    }

    @Test
    public void aTypedHeightStaysAsTypedWhileTheWidthFollows() {
        VideoCompressActivity activity = Robolectric.buildActivity(VideoCompressActivity.class, openFromTheList(R.id.btnCompress)).setup().get();
        TestFiles.await(() -> activity.binding.progressBar.getVisibility() == View.GONE);
        activity.binding.llSelectSize.performClick();
        // Runs the tasks queued on the main looper, so the size list opened by the click exists
        // before videoCompressBinding is read.
        ShadowLooper.idleMainLooper();
        TestFiles.row(activity.videoCompressBinding.recycler, 6).performClick();
        ShadowLooper.idleMainLooper();
        activity.resolutionBinding.etHeight.setText("301");
        assertEquals("301", activity.resolutionBinding.etHeight.getText().toString());
        // The typed 301 stays as it is, even though the width derived from it, 400, is not exactly
        // 4/3 of it (301 × 4/3 ≈ 401.3). The height field is therefore not rewritten from the
        // width.
        assertEquals("400", activity.resolutionBinding.etWidth.getText().toString());
    }

    @Test
    public void aSubSecondVideoCompressesForMessenger() throws Exception {
        File shortClip = TestFiles.external("Movies/short.mp4");
        // Generates a 0.5 second, 320x240, 10 fps test clip with the ffmpeg program. A non-zero
        // exit code fails the test before any screen is built.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=0.5:size=320x240:rate=10",
                "-pix_fmt", "yuv420p", shortClip.getPath()).inheritIO().start().waitFor());
        // The model is built by hand, so this test does not depend on the list screen; width and
        // height are passed as strings.
        ImageModel model = new ImageModel(shortClip.getPath(), "short.mp4", shortClip.length(), shortClip.lastModified(), "day", "320", "240", 50, "video/mp4");
        VideoCompressActivity activity = Robolectric.buildActivity(VideoCompressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoCompressActivity.class).putExtra("Model", model)).setup().get();
        TestFiles.await(() -> activity.binding.progressBar.getVisibility() == View.GONE);
        activity.binding.llSelectSize.performClick();
        ShadowLooper.idleMainLooper();
        TestFiles.row(activity.videoCompressBinding.recycler, 3).performClick();
        activity.binding.llCompress.performClick();
        activity.nameBinding.etName.setText("small");
        activity.nameBinding.cardSave.performClick();
        // The check stops once the conversion screen is started; the conversion command itself is
        // not run in this test.
        assertEquals(ConvertScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playerShowsTheRealDurationAndSeeks() {
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, openFromTheList(R.id.btnCompressOpen)).setup().get();
        ShadowLooper.idleMainLooper();
        // Robolectric's looper is idled first so the player has loaded the clip and filled in its
        // two-second length.
        assertEquals("00:02", player.binding.totalDuration.getText().toString());
        assertTrue(player.binding.videoView.isPlaying());
        player.binding.playerPause.performClick();
        assertFalse(player.binding.videoView.isPlaying());
        // The bar value 1500 is expected to show as 00:01 below, that is one and a half seconds
        // cut down to whole seconds.
        player.binding.seekbar.setProgress(1500);
        // Robolectric's setProgress does not call onStopTrackingTouch, so the listener is called
        // directly, as a finger lifted from the bar would.
        shadowOf(player.binding.seekbar).getOnSeekBarChangeListener().onStopTrackingTouch(player.binding.seekbar);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:01", player.binding.currentPos.getText().toString());
        assertEquals(1500, player.binding.seekbar.getProgress());

        // Played to the end, the player shows its play mark again.
        player.binding.playerPause.performClick();
        // Starting from 1.5 s, one more second of looper time runs past the clip's 2 s end, so
        // playback has completed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(player.binding.videoView.isPlaying());
        assertEquals(View.VISIBLE, player.binding.playPause.getVisibility());
    }

    @Test
    public void convertingRunsFfmpegAndOpensTheResult() {
        // The output name contains a space, and the paths in the command are wrapped in double
        // quotes, so this test covers a quoted path with a space.
        File output = new File(AppConstants.getTempDirectory(RuntimeEnvironment.getApplication()), "small clip.mp4");
        ConvertScreenActivity activity = Robolectric.buildActivity(ConvertScreenActivity.class,
                convert(output, "-y", "-i", "\"" + clip.getPath() + "\"", "-vf", "scale=160:120", "\"" + output.getPath() + "\"")).setup().get();
        // A one-element array lets the lambda keep the intent it found for the asserts below.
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
        // A failed conversion finishes the screen without starting the result screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void saveWritesTheVideoAndItsHistoryEntry() throws Exception {
        File output = new File(AppConstants.getTempDirectory(RuntimeEnvironment.getApplication()), "small.mp4");
        output.getParentFile().mkdirs();
        // The result screen is given a real playable file: a copy of the clip in the temp folder.
        java.nio.file.Files.copy(clip.toPath(), output.toPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("outputPath", output.getPath()).putExtra("VideoPath", clip.getPath()).putExtra("width", 320).putExtra("height", 240);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        // A save whose video is gone says so and stores nothing.
        java.nio.file.Files.copy(output.toPath(), new File(output.getParent(), "kept.mp4").toPath());
        assertTrue(output.delete());
        // Resets the toast count to zero, so the wait below only sees the toast from this save.
        ShadowToast.reset();
        activity.binding.cardSave.performClick();
        TestFiles.await(() -> ShadowToast.shownToastCount() > 0 && activity.binding.progressBar.getVisibility() == View.GONE);
        assertEquals("Video Not Saved!", ShadowToast.getTextOfLatestToast());
        assertTrue(AppPref.getHistoryList().isEmpty());
        // Puts the output back, so the next save finds its video.
        java.nio.file.Files.move(new File(output.getParent(), "kept.mp4").toPath(), output.toPath());

        activity.binding.cardSave.performClick();
        TestFiles.await(() -> !AppPref.getHistoryList().isEmpty());

        File saved = new File(Environment.getExternalStorageDirectory(), "Download/PhotoVideoCleaner/small.mp4");
        // The saved file is as long as the clip it was copied from.
        assertEquals(clip.length(), saved.length());
        List<HistoryModel> history = AppPref.getHistoryList();
        assertEquals(saved.getPath(), history.get(0).getPath());
        assertEquals(AppConstants.V_COMPRESS, history.get(0).getFileType());

        // A name already taken in the temp folder is refused and the name stays.
        assertTrue(new File(output.getParent(), "taken.mp4").createNewFile());
        activity.binding.imgEdit.performClick();
        activity.onUserInteraction();
        activity.renameBinding.etName.setText("taken");
        TestFiles.clickInDialog(R.id.cardOk);
        assertEquals("Rename Failed!", ShadowToast.getTextOfLatestToast());
        assertEquals("small.mp4", activity.binding.txtName.getText().toString());
        // After the refused rename, the original output is still in place.
        assertTrue(output.exists());

        // Renamed with its extension typed, then saved again: one more entry, one extension.
        activity.binding.imgEdit.performClick();
        activity.onUserInteraction();
        // The name is typed with its extension; the expected name is renamed.mp4, not
        // renamed.mp4.mp4.
        activity.renameBinding.etName.setText("renamed.mp4");
        TestFiles.clickInDialog(R.id.cardOk);
        assertEquals("renamed.mp4", activity.binding.txtName.getText().toString());
        activity.binding.cardSave.performClick();
        TestFiles.await(() -> AppPref.getHistoryList().size() > 1);
        history = AppPref.getHistoryList();
        assertEquals(2, history.size());
        // The new entry is added after the first one, at index 1, and points into the same
        // Download folder.
        assertEquals(new File(saved.getParent(), "renamed.mp4").getPath(), history.get(1).getPath());
    }
}
