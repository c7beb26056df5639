/*
 * On a click of the later button, adds one to the stored later-click count and restarts the wait
 * for the next prompt from now, with zero launches.
 */
package rating.dialog

import android.content.Context
import android.content.DialogInterface
import rating.RatingDialogHelper
import rating.config.DialogButton

/**
 * Records a click on the later button.
 */
internal class RateLaterListener(val context: Context, val laterButton: DialogButton) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        RatingDialogHelper.onLaterButtonClicked(context)
    }
}
