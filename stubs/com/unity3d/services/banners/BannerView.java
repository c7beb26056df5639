// Stand-in for the Unity Ads banner (ads are not rebuilt here): load(placementId, listener) shows
// the placement, or hides the banner when l.a(...) finds a reason to fail.
package com.unity3d.services.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import c.b.b.d.a.l;

public class BannerView extends TextView {
    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(String placementId, Listener listener) {
        l error = l.a(getContext(), placementId);
        setVisibility(error == null ? VISIBLE : GONE);
        if (error == null) setText("Unity banner " + placementId);
        listener.a(error == null ? null : error.b);
    }

    public interface Listener {
        void a(String error);
    }
}
