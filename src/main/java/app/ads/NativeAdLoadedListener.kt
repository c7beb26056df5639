package app.ads

import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Puts a loaded native ad into the AdMob template.
 * [templateView] - AdMob template
 * */
class NativeAdLoadedListener(val templateView: TemplateView) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        templateView.setNativeAd(ad)
    }
}
