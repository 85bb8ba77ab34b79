// Stand-in for Google Mobile Ads (play-services-ads is not served here). No ad network exists on this
// host: every load fails through its callback, posted on the main looper.
package com.google.android.gms.ads;

public class AdError {
    private final int code;

    public AdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
