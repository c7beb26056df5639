package app.calibration

import android.app.Activity
import android.content.DialogInterface
import app.ads.AdsHelper
import app.ads.InterstitialCallback
import com.lormeren.accelerometersensorcalibrationfree.activity.CalibrationActivity

/**
 * Dialog click listener that opens MainActivity and shows an interstitial ad on every third click.
 * [activity] - activity that has received the click
 * */
class AdDialogClickListener(val activity: CalibrationActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val adsHelper = activity.adsHelper
        // clickCount starts at 0 and is only incremented after this check, so the 1st, 4th and 7th
        // clicks (counts 0, 3, 6) take the ad path.
        if (AdsHelper.clickCount % 3 == 0) {
            if (adsHelper.interstitialAd != null) {
                adsHelper.interstitialAd!!.d(adsHelper.context as Activity)
                // On this path MainActivity is opened by InterstitialCallback, not here.
                adsHelper.interstitialAd!!.b(InterstitialCallback(adsHelper, activity))
            } else {
                // With no interstitial loaded, a reload is requested and the StartApp ad shows
                // while MainActivity opens at once.
                adsHelper.loadAds()
                adsHelper.startAppAd.showAd()
                adsHelper.openMainActivity(activity)
            }
        } else {
            adsHelper.openMainActivity(activity)
        }
        AdsHelper.clickCount++
    }
}
