/*
 * Hands the edit text's contents to the submit button's listener when the dialog button is
 * clicked.
 */
package rating.dialog

import android.content.DialogInterface
import android.util.Log
import android.widget.EditText
import rating.config.SubmitButton

/**
 * Passes the typed feedback to the submit button's listener.
 */
internal class CustomFeedbackListener(val editText: EditText, val submitButton: SubmitButton) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val feedback = editText.text.toString()
        // With no listener, the typed text is dropped and only a notice is logged.
        submitButton.listener?.onSubmit(feedback)
            ?: Log.i("awesome_app_rating", "Custom feedback submit button has no listener.")
    }
}
