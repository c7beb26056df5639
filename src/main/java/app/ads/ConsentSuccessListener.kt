package app.ads

import android.util.Log
import c.b.b.g.c_2

/**
 * Logs whether consent is required once the consent information is updated.
 * [consentManager] - holds the updated consent information
 * */
class ConsentSuccessListener(val consentManager: ConsentManager) : c_2.SuccessListener {
    override fun a() {
        // status 2 means consent is required
        Log.d("ConsentManager", "Consent required: ${consentManager.consentInformation.b() == 2}")
    }
}
