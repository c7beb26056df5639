// Stand-in for the AdMob native ad (ads are not rebuilt here): a headline, handed to an
// OnNativeAdLoadedListener when a load succeeds.
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
