// Stand-in for an AdMob internal (ads are not rebuilt here): wraps the native ad listener.
package proto.frame.model;

import com.google.android.gms.ads.nativead.NativeAd;

public final class g80 {
    final NativeAd.OnNativeAdLoadedListener a;

    public g80(NativeAd.OnNativeAdLoadedListener listener) {
        a = listener;
    }
}
