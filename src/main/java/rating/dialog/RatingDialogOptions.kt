/*
 * Bundles a threshold and the button settings for each dialog, each button defaulting to a string
 * resource label and no listener. RatingDialogFragment reads an instance back with getSerializable
 * and builds its buttons from it.
 */
package rating.dialog

import com.lormeren.accelerometersensorcalibrationfree.R
import java.io.Serializable
import rating.config.ConfirmButton
import rating.config.DialogButton
import rating.config.SubmitButton
import rating.HalfStarRating

/**
 * Use this class to configure options of a dialog.
 */
class RatingDialogOptions  : Serializable {

    /**
     * Starts null in the declaration, then init sets it to HalfStarRating.THREE, so new instances
     * hold THREE until changed.
     */
    var threshold: HalfStarRating? = null
    var storeButton = DialogButton(R.string.rating_dialog_store_button_rate_now, null)

    var overviewButton = ConfirmButton(R.string.rating_dialog_overview_button_confirm, null)

    var laterButton = DialogButton(R.string.rating_dialog_button_rate_later, null)

    var cancelButton = DialogButton(R.string.rating_dialog_feedback_button_cancel, null)

    var mailButton = DialogButton(R.string.rating_dialog_feedback_mail_button_send, null)

    var customButton = SubmitButton(R.string.rating_dialog_feedback_custom_button_submit, null)

    /**
     * Initializes user opinion threshold value as 3.
     */
    init {
        threshold = HalfStarRating.THREE
    }
}
