// Stand-in for Google Mobile Ads (play-services-ads is not served here). No ad network exists on this
// host: every load fails through its callback, posted on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
