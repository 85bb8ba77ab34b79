/*
 * Shows a splash screen, then opens DiscloserActivity while the terms are not accepted, or
 * MainActivity once they are, and finishes. Pro users wait 3 s. Other users get a 12 s timeout
 * while the consent flow runs: fornpa refreshes consent info, loadForm shows the consent form when
 * needed, and afternpa loads an interstitial whose dismissal or failure moves on. Ad_Show is the
 * shared gate. openMainActivity clears it, and the timeout, the ad load and the ad-failure delay
 * proceed only while it is set.
 */
package com.garrenia.photosvideo.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.databinding.ActivitySplashBinding;
import com.garrenia.photosvideo.utils.AdFolder.AdConstant;
import com.garrenia.photosvideo.utils.AppPref;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public class SplashActivity extends AppCompatActivity {
    Context context;
    /**
     * Static, so it is shared across instances. The constructor resets it, together with
     * AdConstant.adCount, each time a splash is created.
     */
    public static boolean isRate = false;
    ConsentInformation consentInformation;
    ActivitySplashBinding binding;
    boolean Ad_Show = true;
    SplashActivity splash_activity;
    /**
     * Created with the constructing thread's looper, which is the main thread for an activity. The
     * delayed open is posted to it so onDestroy can cancel it.
     */
    final Handler handler = new Handler();

    public SplashActivity() {
        isRate = false;
        AdConstant.adCount = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        splash_activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // For free users 12 s is the upper bound for the consent and ad flow; if that flow opens
        // the next screen first, the runnable finds Ad_Show cleared and does nothing.
        if (!AppPref.IsProVersion()) {
            handler.postDelayed(new OpenMainRunnable(), 12000);
            fornpa();
        }else{
            handler.postDelayed(new OpenMainRunnable(),3000);
        }
    }

    @Override
    protected void onDestroy() {
        // A splash left early opens no screen later.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private class OpenMainRunnable implements Runnable {
        @Override
        public void run() {
            // Skipped once another path has cleared Ad_Show, or while the consent form is showing.
            if (Ad_Show)
                openMainActivity();
        }
    }

    private void openMainActivity() {
        try {
            // The gate is cleared first, so any runnable still pending skips its own call.
            Ad_Show = false;
            if (!AppPref.IsTermsAccept()) {
                startActivity(new Intent(this, DiscloserActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else {
                startActivity(new Intent(this, MainActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            // The splash finishes, so back from the next screen does not return to it.
            finish();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Continues to the next screen when the ad is dismissed or fails to show.
     */
    class AdMobCallClass extends InterstitialAdLoadCallback {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    openMainActivity();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    openMainActivity();
                }
            });
            // The ad is shown only if no other path has already moved on or paused the gate.
            // Clearing Ad_Show stops the timeout from opening a screen under the ad.
            if (Ad_Show) {
                Ad_Show = false;
                try {
                    interstitialAd.show(splash_activity);
                } catch (Exception ex) {
                    openMainActivity();
                }
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // After a failed load it waits 3 s and opens the next screen only if the gate is still
            // set.
            new Handler().postDelayed(new OpenMainOnAdFailRunnable(), 3000);
        }

        class OpenMainOnAdFailRunnable implements Runnable {
            @Override
            public void run() {
                if (Ad_Show)
                    openMainActivity();
            }
        }

    }

    /**
     * Sets the gate again, since loadForm clears it while the form is showing, then loads the
     * interstitial for AdConstant.Ad_full.
     */
    public void afternpa() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Ad_Show = true;
        InterstitialAd.load(SplashActivity.this, AdConstant.Ad_full, adRequest, new SplashActivity.AdMobCallClass());
    }

    /**
     * Requests a consent info update with under-age tagging off. If a form is available, loadForm
     * runs. If no form is available, or the update fails, the ad load starts at once.
     */
    public void fornpa() {

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(SplashActivity.this);
        consentInformation.requestConsentInfoUpdate(
                SplashActivity.this,
                params,
                () -> {
                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();
                    } else {
                        Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTE");
                        afternpa();
                    }
                },
                e -> {
                    Log.d("CONSENT", "onConsentInfoUpdateFailure: error  " + e);
                    afternpa();
                });

    }

    public void loadForm() {

        UserMessagingPlatform.loadConsentForm(
                SplashActivity.this,
                consentForm -> {
                    // The form is shown only when consent is REQUIRED. Clearing Ad_Show keeps the
                    // 12 s timeout from opening a screen while the form is up.
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        Ad_Show = false;
                        consentForm.show(
                                splash_activity,
                                e -> {
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                        Log.d("CONSENT", "onConsentFormDismissed: consent");
                                        afternpa();
                                    } else {
                                        Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                                        // The form reloads after a dismissal without consent. Once
                                        // the status is no longer REQUIRED, the else branch calls
                                        // afternpa.
                                        loadForm();
                                    }
                                }
                        );
                    } else {
                        afternpa();
                        Log.d("CONSENT", "onConsentFormDismissed: not consent");
                    }
                },
                e -> {
                    // If the form fails to load, the flow goes on to the ad load.
                    Log.d("CONSENT", "onConsentFormDismissed: not error" + e);
                    afternpa();
                }
        );

    }
}
