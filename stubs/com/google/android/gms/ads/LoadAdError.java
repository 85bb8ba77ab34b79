// Stand-in for Google Mobile Ads (play-services-ads is not served here). No ad network exists on this
// host: every load fails through its callback, posted on the main looper.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code) {
        super(code);
    }

    public static LoadAdError noNetwork() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL);
    }
}
