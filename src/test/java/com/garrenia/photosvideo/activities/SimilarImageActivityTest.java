/*
 * Runs the similar-image screen under Robolectric over three placed pictures and checks that only
 * two of them end up grouped together. The photo and its smaller, lower-quality JPEG copy use
 * nearly equal colours, while the third picture uses different ones. The test waits for
 * SplashActivity.isRate to become true before it reads the activity's lists.
 */
package com.garrenia.photosvideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.garrenia.photosvideo.TestFiles;
import com.garrenia.photosvideo.model.ImageItem;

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
public class SimilarImageActivityTest {

    @Test
    public void groupsTheReencodedPair() throws Exception {
        Host.install(RuntimeEnvironment.getApplication());
        File photo = TestFiles.picture("DCIM/Camera/photo.png", 400, 300, Color.rgb(200, 80, 40), Color.rgb(40, 90, 200), Bitmap.CompressFormat.PNG, 100);
        // The copy is half the size, saved as JPEG at quality 60, and each colour channel is up to
        // 5 away from the photo's (200 to 205, 90 to 94). The grouping has to tolerate these
        // differences.
        File reencoded = TestFiles.picture("DCIM/Camera/photo_small.jpg", 200, 150, Color.rgb(205, 78, 44), Color.rgb(40, 94, 198), Bitmap.CompressFormat.JPEG, 60);
        File other = TestFiles.picture("DCIM/Camera/other.png", 400, 300, Color.rgb(20, 200, 90), Color.rgb(250, 250, 250), Bitmap.CompressFormat.PNG, 100);

        // The static flag is reset here, so the condition awaited below can only become true
        // during this activity's run.
        SplashActivity.isRate = false;
        SimilarImageActivity activity = Robolectric.buildActivity(SimilarImageActivity.class).setup().get();
        TestFiles.await(() -> SplashActivity.isRate);
        assertEquals(1, activity.listOfGroupedDuplicates.size());
        assertEquals(3, activity.objectList.size());
        assertTrue(activity.binding.llNotice.isShown());
        List<String> grouped = new ArrayList<>();
        for (ImageItem item : activity.listOfGroupedDuplicates.get(0).getIndividualGrpOfDupes()) {
            grouped.add(item.getImage());
        }
        // Exactly two members, and both of them are asserted below, so no third picture can be in
        // the group.
        assertEquals(2, grouped.size());
        assertTrue(grouped.contains(photo.getPath()) && grouped.contains(reencoded.getPath()));
        assertFalse(grouped.contains(other.getPath()));
    }
}
