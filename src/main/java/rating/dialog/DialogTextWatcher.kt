package rating.dialog

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import b.b.c.g

internal class DialogTextWatcher(val dialog: g) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        //N/A
    }

    override fun beforeTextChanged(oldText: CharSequence?, start: Int, count: Int, after: Int) {
        //N/A
    }

    /**
     * The positive button is enabled exactly when the text is not empty after the latest change;
     * the other hooks do nothing.
     */
    override fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int) {
        val length = newText?.length ?: 0
        dialog.c(
            DialogInterface.BUTTON_POSITIVE).setEnabled(length > 0)
    }
}
