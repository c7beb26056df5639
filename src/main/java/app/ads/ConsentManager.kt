/*
 * Stores the context and consentInformation, which is computed once from it at construction.
 */
package app.ads

import android.content.Context
import c.b.b.g.c_2
import com.google.android.gms.internal.consent_sdk.zzd

class ConsentManager(mContext: Context) {

    var context: Context = mContext
    var consentInformation: c_2 = zzd.a(mContext).b()

}
