package app.ads

import android.util.Log
import c.b.b.g.c_2

/**
 * Logs why the consent information could not be updated.
 * */
object ConsentFailureListener : c_2.FailureListener {
    override fun a(error: String) {
        Log.w("ConsentManager", "Consent information update failed: $error")
    }
}
