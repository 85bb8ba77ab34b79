/*
 * Reads three ad unit IDs from a native library into static fields when the class is first used,
 * then shows Google Mobile Ads banners and fills native ad views. getAdSize turns the activity's
 * window width into density-independent pixels and asks the SDK for an anchored adaptive banner
 * size. loadBanner uses that size and the banner ID to build and load an AdView, then uses the
 * listener to switch between the shimmer placeholder, the loaded banner and a hidden container.
 * The two populate methods bind a NativeAd's assets to child views found by layout ID and register
 * the ad with the NativeAdView last.
 */
package com.garrenia.photosvideo.utils.AdFolder;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.utils.AppPref;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdConstant {
    /**
     * Set once in the static initializer; in this class only Ad_Banner is read, by loadBanner.
     */
    public static String Ad_full, Ad_Banner, Ad_Native;
    /**
     * Shared static counters: adCount starts at 0, adLimit at 2 and adShown at the int default 0;
     * nothing in this class reads or changes them.
     */
    public static int adCount = 0, adLimit = 2, adShown;

    public static native String strAdFull();

    public static native String strAdBanner();

    public static native String strAdNative();

    static {
        // The library must be loaded before the three native calls below, or each would throw
        // UnsatisfiedLinkError during class initialization.
        System.loadLibrary("native-lib");
        Ad_full = strAdFull();
        Ad_Banner = strAdBanner();
        Ad_Native = strAdNative();
    }

    /**
     * Example: a window 1080 pixels wide at density 2.75 gives 1080 / 2.75 = 392.7, which
     * truncates to an ad width of 392 dp.
     */
    public static AdSize getAdSize(Activity activity) {

        float density;
        float widthPixels;
        // On API 30 and above the width is taken from the current window bounds; older versions
        // read the default display's metrics instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            widthPixels = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
            density = activity.getResources().getDisplayMetrics().density;
        } else {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            widthPixels = outMetrics.widthPixels;
            density = outMetrics.density;
        }
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * frmContainer wraps the whole ad area, frmShimmer is the loading placeholder and
     * frm_banner_ad receives the AdView.
     */
    public static void loadBanner(Activity activity, FrameLayout frmContainer, FrameLayout frmShimmer, FrameLayout frm_banner_ad) {
        try {
            // Pro users get no AdView and no request; the whole area collapses.
            if (AppPref.IsProVersion()) {
                frmContainer.setVisibility(View.GONE);
                return;
            }

            AdView adView = new AdView(activity);
            adView.setAdUnitId(Ad_Banner);

            frm_banner_ad.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The size and unit ID must both be set before loadAd, because the SDK needs them to
            // make the request.
            adView.setAdSize(getAdSize(activity));
            adView.loadAd(adRequest);

            // On success only the shimmer is hidden, so the banner becomes visible; on failure the
            // whole container is hidden, shimmer included.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    frmShimmer.setVisibility(View.GONE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("banner", "onAdFailedToLoad - " + loadAdError.getCode());
                    frmContainer.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The layout must contain the appinstall_ IDs with matching widget types (TextView headline,
     * body, price and store, Button call-to-action, ImageView icon, RatingBar stars), or the casts
     * below throw.
     */
    public static void populateLarge(NativeAd nativeAd, NativeAdView adView) {
        // Set the asset views.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setMediaView((MediaView) adView.findViewById(R.id.appinstall_media));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // These assets may be missing, so check them before displaying.
        if (nativeAd.getIcon() == null) {
            // INVISIBLE keeps the empty slot's space, so the layout does not shift when an
            // optional asset is missing.
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }


        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Uses the contentad_ IDs; it has no price, store or rating, and it sets the advertiser text
     * without a null check.
     */
    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setMediaView((MediaView) adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());

        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            // Unlike populateLarge, a missing icon here is GONE, so its space collapses.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }
}
