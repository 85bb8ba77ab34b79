// Stand-in for Google Mobile Ads (play-services-ads is not served here). No ad network exists on this
// host: every load fails through its callback, posted on the main looper.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
