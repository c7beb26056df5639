// Stand-in for an AdMob internal (ads are not rebuilt here): the native ad loader builder: C0 sets
// the native ad listener, h3 the ad listener, c() builds. A load succeeds unless l.a(...) finds a
// reason to fail, and then gives a native ad headed with the ad unit id.
package proto.frame.model;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import c.b.b.d.a.l;

public final class br extends kt {
    private final Context context;
    private final String adUnitId;
    private g80 nativeListener;
    private bp adListener;

    br(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void C0(g80 listener) {
        nativeListener = listener;
    }

    public void h3(bp listener) {
        adListener = listener;
    }

    public jt c() {
        return new jt(this);
    }

    @Override
    void a(ws request) {
        l error = l.a(context, adUnitId);
        if (error != null) {
            if (adListener != null) adListener.a.c(error);
            return;
        }
        if (nativeListener != null) nativeListener.a.onNativeAdLoaded(new NativeAd("Test ad " + adUnitId));
        if (adListener != null) adListener.a.e();
    }
}
