package com.garrenia.photosvideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.TestFiles;
import com.garrenia.photosvideo.model.ImageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class SimilarImageActivityTest {

    @Test
    public void groupsTheReencodedPairAndCleansUpTheSelectedOne() throws Exception {
        Host.install(RuntimeEnvironment.getApplication());
        File photo = TestFiles.picture("DCIM/Camera/photo.png", 400, 300, Color.rgb(200, 80, 40), Color.rgb(40, 90, 200), Bitmap.CompressFormat.PNG, 100);
        File reencoded = TestFiles.picture("DCIM/Camera/photo_small.jpg", 200, 150, Color.rgb(205, 78, 44), Color.rgb(40, 94, 198), Bitmap.CompressFormat.JPEG, 60);
        File other = TestFiles.picture("DCIM/Camera/other.png", 400, 300, Color.rgb(20, 200, 90), Color.rgb(250, 250, 250), Bitmap.CompressFormat.PNG, 100);

        SimilarImageActivity activity = Robolectric.buildActivity(SimilarImageActivity.class).setup().get();
        TestFiles.await(() -> !activity.objectList.isEmpty());
        assertEquals(1, activity.listOfGroupedDuplicates.size());
        assertEquals(3, activity.objectList.size());
        assertTrue(activity.binding.llNotice.isShown());

        ImageItem selected = (ImageItem) activity.objectList.get(2);
        TestFiles.tick(activity.binding.recycle, 2);
        activity.binding.llBottomLayout.cardCleanUp.performClick();
        TestFiles.clickInDialog(R.id.cardDelete);
        assertFalse(new File(selected.getImage()).exists());
        assertEquals(2, (photo.exists() ? 1 : 0) + (reencoded.exists() ? 1 : 0) + (other.exists() ? 1 : 0));
        assertTrue(other.exists());
    }
}
