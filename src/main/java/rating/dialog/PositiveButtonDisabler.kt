package rating.dialog

import android.content.DialogInterface
import b.b.c.g

/**
 * Disables the positive button of a dialog once it is shown.
 */
internal object PositiveButtonDisabler : DialogInterface.OnShowListener {
    /**
     * Casts to g, so only dialogs of that type may use this listener.
     */
    override fun onShow(dialog: DialogInterface?) {
        (dialog as g).c(
            DialogInterface.BUTTON_POSITIVE).setEnabled(false)
    }

}
