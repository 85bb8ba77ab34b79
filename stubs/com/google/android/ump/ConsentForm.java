// Stand-in for the User Messaging Platform (not served here). There is no consent service on this
// host: the update succeeds, posted on the main looper, with no form and consent not required.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener listener);
}
