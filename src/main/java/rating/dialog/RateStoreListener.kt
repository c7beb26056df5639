package rating.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import b.b.c.g
import rating.RatingDialogHelper
import rating.config.DialogButton

/**
 * Opens the app's page in the store and records that the user agreed to rate.
 */
internal class RateStoreListener(val context: Context, val storeButton: DialogButton, val builder: g.a,
                                 val options: RatingDialogOptions) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        RatingDialogHelper.setDialogAgreed(context)
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
    }
}
