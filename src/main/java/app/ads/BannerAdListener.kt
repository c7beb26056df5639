package app.ads

import android.view.View
import c.b.b.d.a.c_2
import c.b.b.d.a.l
import com.google.android.ads.nativetemplates.TemplateView
import com.startapp.sdk.ads.banner.Banner

/**
 * On ads load shows AdMob template and hides StartApp ad.
 * [banner] - StartApp ad
 * [templateView] - AdMob template
 * */
class BannerAdListener(val banner: Banner,
                       val templateView: TemplateView) : c_2() {
    /**
     * Receiving an error falls back to the StartApp banner and hides the template.
     */
    override fun c(error: l?) {
        banner.visibility = View.VISIBLE
        templateView.visibility = View.GONE
    }

    /**
     * Exactly one of the two views is visible after either call.
     */
    override fun e() {
        banner.visibility = View.GONE
        templateView.visibility = View.VISIBLE
    }
}
