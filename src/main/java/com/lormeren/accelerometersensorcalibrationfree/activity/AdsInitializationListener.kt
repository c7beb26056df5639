package com.lormeren.accelerometersensorcalibrationfree.activity

import android.util.Log
import proto.frame.model.at
import proto.frame.model.ct

/**
 * Logs the adapters' status once the ads SDK is initialized.
 * */
object AdsInitializationListener : ct.Listener {
    override fun a(status: at) {
        Log.d("AdsInitialization", "Ads initialized: $status")
    }
}
