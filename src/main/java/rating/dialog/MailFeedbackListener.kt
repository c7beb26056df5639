package rating.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import rating.RatingDialogHelper
import rating.config.DialogButton

/**
 * Opens a mail to send feedback and records that the user gave it.
 */
internal class MailFeedbackListener(val mailButton: DialogButton, val context: Context,
                                    val options: RatingDialogOptions) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        RatingDialogHelper.setDialogAgreed(context)
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
    }
}
