// Stand-in for the User Messaging Platform (not served here). There is no consent service on this
// host: the update succeeds, posted on the main looper, with no form and consent not required.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
