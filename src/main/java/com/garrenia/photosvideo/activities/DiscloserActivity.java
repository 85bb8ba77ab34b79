/*
 * Shows the disclosure screen. The policy link opens the privacy URL, and both the terms link and
 * the agreement link open the terms URL. Accepting saves the acceptance flag, starts MainActivity
 * and finishes this screen.
 */
package com.garrenia.photosvideo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.databinding.ActivityDisclouserBinding;
import com.garrenia.photosvideo.utils.AppConstants;
import com.garrenia.photosvideo.utils.AppPref;

/** The disclosure shown until the terms are accepted; accepting opens home. */
public class DiscloserActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityDisclouserBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disclouser);
        binding.privacyPolicy.setOnClickListener(this);
        binding.termsServices.setOnClickListener(this);
        binding.userAgreement.setOnClickListener(this);
        binding.acceptContinue.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.privacyPolicy) {
            AppConstants.openUrl(this, AppConstants.PRIVACY_POLICY_URL);
        } else if (v.getId() == R.id.termsServices || v.getId() == R.id.userAgreement) {
            AppConstants.openUrl(this, AppConstants.TERMS_OF_SERVICE_URL);
        } else if (v.getId() == R.id.acceptContinue) {
            // The flag is saved before home starts. finish() then takes the disclosure off the
            // back stack, so back from home does not return here.
            AppPref.setTermsAccept(true);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
