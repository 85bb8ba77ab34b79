/*
 * Drives the entry and home screens under Robolectric and checks where each click navigates, using
 * the shadow activity's queue of started intents. The next helper pops that queue and turns one
 * intent into a comparable string, so each click is followed by one read. Terms acceptance and the
 * paid flag are set through AppPref before a screen is built. Several tests call Host.install
 * first; the storage test shows that the feature buttons open their screens only after that call.
 */
package com.garrenia.photosvideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.utils.AppConstants;
import com.garrenia.photosvideo.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Pops the next started intent and names it by its target class when it is explicit, or by its
     * action plus its data for an implicit one. A view intent on the privacy URL gives the view
     * action, a space and the URL; a chooser with no data gives the action followed by " null".
     * Returns null when nothing was started.
     */
    private static String next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getDataString();
    }

    @Test
    public void startOpensHomeOnceTheTermsAreAccepted() {
        AppPref.setTermsAccept(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper by thirteen seconds, so the splash's delayed hand-over runs
        // without real waiting.
        ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), next(splash));
    }

    @Test
    public void aSplashLeftEarlyOpensNothingLater() {
        AppPref.setTermsAccept(true);
        // Paid, the splash only waits for its timer.
        AppPref.setIsProVersion(true);
        org.robolectric.android.controller.ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The lifecycle ends before the delay has passed; the idle that follows must start no
        // activity, so the pending hand-over has to be dropped on destroy.
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS);
        assertNull(next(splash.get()));
    }

    @Test
    public void acceptStoresTheFlagAndOpensHome() {
        DiscloserActivity disclosure = Robolectric.buildActivity(DiscloserActivity.class).setup().get();
        // Each link opens its URL through a view intent; next consumes those intents, so the last
        // read sees only the MainActivity start.
        disclosure.binding.privacyPolicy.performClick();
        assertEquals(Intent.ACTION_VIEW + " " + AppConstants.PRIVACY_POLICY_URL, next(disclosure));
        disclosure.binding.userAgreement.performClick();
        assertEquals(Intent.ACTION_VIEW + " " + AppConstants.TERMS_OF_SERVICE_URL, next(disclosure));
        disclosure.binding.acceptContinue.performClick();
        // Accepting stores the flag, starts MainActivity and finishes the disclosure screen.
        assertTrue(AppPref.IsTermsAccept());
        assertEquals(MainActivity.class.getName(), next(disclosure));
        assertTrue(disclosure.isFinishing());
    }

    @Test
    public void drawerItemsDoWhatTheySay() {
        Host.install(RuntimeEnvironment.getApplication());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.binding.cardPro.performClick();
        assertEquals(PremiumActivity.class.getName(), next(home));
        home.binding.cardOptimise.performClick();
        assertEquals(OptimizedHistoryActivity.class.getName(), next(home));
        home.binding.ShareWithFriend.performClick();
        // The share item starts a chooser intent with no data, hence the literal null.
        assertEquals(Intent.ACTION_CHOOSER + " null", next(home));
        home.binding.privacyPolicy.performClick();
        assertEquals(Intent.ACTION_VIEW + " " + AppConstants.PRIVACY_POLICY_URL, next(home));
        home.binding.termsServices.performClick();
        assertEquals(Intent.ACTION_VIEW + " " + AppConstants.TERMS_OF_SERVICE_URL, next(home));
        home.binding.rateUs.performClick();
        // Rate us shows the rating dialog instead of starting an intent.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
    }

    @Test
    public void featureButtonOpensItsScreenOnlyWithStorageAccess() {
        Context app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Setting the manage-external-storage app op to ignored for this app's uid denies
        // all-files access before the first MainActivity is built.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        MainActivity denied = Robolectric.buildActivity(MainActivity.class).setup().get();
        denied.binding.btnBigFile.performClick();
        // With access denied, the click starts nothing and shows a dialog that holds the cardSave
        // button instead.
        assertNull(next(denied));
        Dialog permission = ShadowDialog.getLatestDialog();
        assertTrue(permission.isShowing());
        assertNotNull(permission.findViewById(R.id.cardSave));

        // After Host.install, the same buttons are expected to open BigFileActivity and
        // SimilarImageActivity.
        Host.install(RuntimeEnvironment.getApplication());
        MainActivity granted = Robolectric.buildActivity(MainActivity.class).setup().get();
        granted.binding.btnBigFile.performClick();
        assertEquals(BigFileActivity.class.getName(), next(granted));
        granted.binding.btnSimilarImage.performClick();
        assertEquals(SimilarImageActivity.class.getName(), next(granted));
    }

    @Test
    public void backShowsTheRatingOnceThenLeaves() {
        Host.install(RuntimeEnvironment.getApplication());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press shows the rating dialog and keeps the activity open; the second
        // press finishes it.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertFalse(home.isFinishing());
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }
}
