/*
 * Loads the app's ads and opens MainActivity. The static loadAds reports a native AdMob request
 * and a Unity banner into one TextView through a single shared listener. An instance keeps an
 * AdMob interstitial in interstitialAd and a StartApp ad. AdDialogClickListener uses the shared
 * clickCount to choose between them, and InterstitialCallback calls loadAds again after an
 * interstitial.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import c.b.b.d.a.c_2
import c.b.b.d.a.d_2
import c.b.b.d.a.e_2
import c.b.b.d.a.l
import c.b.b.d.a.o
import c.b.b.d.a.y.a_2
import c.b.b.d.a.y.b_2
import c.b.b.d.d.o.m
import proto.frame.model.bp
import proto.frame.model.c50
import proto.frame.model.ct
import proto.frame.model.dq
import proto.frame.model.g80
import proto.frame.model.jp
import proto.frame.model.kq
import proto.frame.model.vs
import proto.frame.model.ws
import com.lormeren.accelerometersensorcalibrationfree.R
import com.lormeren.accelerometersensorcalibrationfree.activity.CalibrationActivity
import com.lormeren.accelerometersensorcalibrationfree.activity.MainActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.startapp.sdk.adsbase.StartAppAd
import com.unity3d.services.banners.BannerView
import java.util.ArrayList
import java.util.Arrays

/**
 * context must not be null: the startAppAd initializer applies !! to it, so constructing with null
 * throws at once.
 */
class AdsHelper(val context: Context?) {

    //Shown on every third click.
    var interstitialAd: a_2? = null

    //StartApp ad
    var startAppAd: StartAppAd = StartAppAd(context!!)

    companion object {
        // This is shared by all instances. The click listener shows an ad when the count is 0, 3,
        // 6 and so on, and increments it after every click, so clicks 1, 4 and 7 get one.
        @JvmField
        var clickCount = 0

        /**
         * Loads AdMob's native ad into [nativeView] and the Unity banner [bannerUnitId] into
         * [bannerView]; [statusView] gets a line for each, loaded or failed.
         * */
        fun loadAds(activity: Activity, statusView: TextView, nativeView: TemplateView,
                    bannerView: BannerView, bannerUnitId: String) {
            statusView.text = ""
            // One object acts as both the native ad listener and the banner listener, so both
            // outcomes are written into statusView in the order they arrive.
            val status = object : c_2(), BannerView.Listener {
                override fun e() = statusView.append("Native ad loaded\n")
                override fun c(error: l?) = statusView.append("Native ad failed: ${error?.b}\n")
                override fun a(error: String?) =
                    statusView.append(if (error == null) "Banner loaded\n" else "Banner failed: $error\n")
            }
            val nativeAdmobId = activity.getString(R.string.ads_admob_native_id)
            val builder = dq(kq.a.c, activity, nativeAdmobId, c50()).d(activity, false)
            builder.C0(g80(NativeAdLoadedListener(nativeView)))
            builder.h3(bp(status))
            val adLoader = d_2(activity, builder.c(), jp.a)
            adLoader.c_4.T1(adLoader.a.a(adLoader.b, ws(vs())))
            bannerView.load(bannerUnitId, status)
        }
    }

    /**
     * Opens MainActivity from calibration screen.
     * */
    fun openMainActivity(activity: CalibrationActivity) {
        // startActivity is called on the activity itself, so the intent needs no new-task flag
        // even though it is built from the application context.
        val intent = Intent(activity.applicationContext, MainActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * Loads AdMob's interstitial and StartApp's ads.
     * */
    fun loadAds() {
        //ADMOB INTERSTITIAL
        val adMobId = context!!.getString(R.string.ads_admob_interstitial_id)

        var adRequest: e_2? = null
        if (context != null) {
            val builder = e_2.a_2()
            val isDebug = context.getString(R.string.is_debug)
            // parseBoolean is true only for "true" in any letter case, so every other is_debug
            // value skips the test-device setup.
            if (java.lang.Boolean.parseBoolean(isDebug)) {
                val deviceId = context.getString(R.string.ads_admob_test_device_id)
                val testDevices: ArrayList<String> = ArrayList()
                val intendedTestDevices = Arrays.asList(deviceId)
                testDevices.clear()
                testDevices.addAll(intendedTestDevices)
                val requestConfiguration = o(-1, -1, null, testDevices)
                val adsSettings = ct.a()
                m.b(true, "Null passed to setRequestConfiguration.")
                // replace the global request configuration with the test device one
                synchronized(adsSettings.c_4) {
                    adsSettings.g = requestConfiguration
                }
            }
            adRequest = e_2(builder)
        }
        // The interstitial arrives in a callback: b stores it and a clears it. interstitialAd
        // stays null until a load succeeds, and until then the click listener falls back to
        // StartApp.
        a_2.a(context, adMobId, adRequest, object : b_2() {
            override fun b(ad: a_2) {
                interstitialAd = ad
            }

            override fun a(adError: l) {
                interstitialAd = null

            }
        })

        //STARTAPP AUTO
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC)
    }

}
