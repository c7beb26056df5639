/*
 * The four dialogs RatingDialogFragment builds; Serializable for its argument bundle.
 */
package rating.dialog

import java.io.Serializable

internal enum class DialogType : Serializable {
    RATING_OVERVIEW, RATING_STORE, FEEDBACK_MAIL, FEEDBACK_CUSTOM
}
