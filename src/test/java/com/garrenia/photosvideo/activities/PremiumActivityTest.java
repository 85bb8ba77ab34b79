/*
 * Checks the premium screen under Robolectric with no billing store: its pager's pages, the toast
 * that follows the buy card, and a dialog shown on the first launch but not the second. The shows
 * helper searches all text under a dialog's window through TestFiles.texts.
 */
package com.garrenia.photosvideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.garrenia.photosvideo.TestFiles;
import com.garrenia.photosvideo.utils.AppPref;
import com.solravia.CompatHelper;
import com.solravia.DeadSystemException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    /**
     * True only for a non-null dialog that is showing and whose view tree contains the exact text.
     */
    private static boolean shows(Dialog dialog, String text) {
        return dialog != null && dialog.isShowing() && TestFiles.texts(dialog.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void opensWithItsTwoTurningPagesAndBuyWithoutAStoreChangesNothing() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // The pager must have two pages and change page without any input, so the await waits for
        // the current item to change.
        assertEquals(2, activity.binding.pager.getAdapter().getCount());
        int first = activity.binding.pager.getCurrentItem();
        TestFiles.await(() -> activity.binding.pager.getCurrentItem() != first);

        activity.binding.cardBuyPlan.performClick();
        TestFiles.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The app's own not-connected message, decoded at run time.
        assertEquals(CompatHelper.decodeShorts(PremiumActivity.getShortCodes(), 0, 29, 3260), ShadowToast.getTextOfLatestToast());
        // The failed purchase leaves the pro flag unset and the screen open.
        assertFalse(AppPref.IsProVersion());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theCheckDialogShowsOnceThenTheToast() {
        Robolectric.buildActivity(PremiumActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog, DeadSystemException.getDialogTitle()));
        assertTrue(shows(dialog, DeadSystemException.getDialogMesg()));
        // Pressing the button labelled with getbtn2Title starts an intent on the link from the
        // application and dismisses the dialog.
        TestFiles.clickText(dialog.getWindow().getDecorView(), DeadSystemException.getbtn2Title());
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DeadSystemException.getLink(), link.getDataString());
        assertFalse(dialog.isShowing());
        // Toasts are reset so that the next assertion sees only the toast from the second launch.
        ShadowToast.reset();

        Robolectric.buildActivity(PremiumActivity.class).setup();
        // The second launch shows no new dialog; its message arrives as a toast instead.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals(DeadSystemException.getDialogMesg(), ShadowToast.getTextOfLatestToast());
    }
}
