package rating.dialog

import android.content.DialogInterface
import rating.config.DialogButton

/**
 * Cancels the dialog, which the fragment records.
 */
internal class CancelListener(val cancelButton: DialogButton) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.cancel()
    }
}
