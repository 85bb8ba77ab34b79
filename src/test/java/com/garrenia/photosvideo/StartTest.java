/*
 * Checks with Robolectric that a newly set up SplashActivity, once its delayed main-looper work
 * has run, starts DiscloserActivity next.
 */
package com.garrenia.photosvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garrenia.photosvideo.activities.DiscloserActivity;
import com.garrenia.photosvideo.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsTheDisclosure() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the paused main looper by 13 seconds, so posts delayed by up to that long run
        // before the check.
        ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS);
        // This is null if nothing was started, which fails the test with an exception rather than
        // an assertion.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DiscloserActivity.class.getName(), next.getComponent().getClassName());
    }
}
