package app.ads

import c.b.b.d.a.k
import com.lormeren.accelerometersensorcalibrationfree.activity.CalibrationActivity

/**
 * Full-screen content callback that reloads ads and opens MainActivity.
 * [adsHelper] - used to reload ads and open MainActivity.
 * [activity] - activity to open MainActivity from
 * */
class InterstitialCallback(val adsHelper: AdsHelper, val activity: CalibrationActivity) : k() {
    /**
     * Reloads ads and opens MainActivity.
     * */
    override fun a() {
        // A new interstitial is requested before navigating, so the next third click can use it.
        adsHelper.loadAds()
        adsHelper.openMainActivity(activity)
    }
}
