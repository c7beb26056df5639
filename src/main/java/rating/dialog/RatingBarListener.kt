package rating.dialog

import android.content.DialogInterface
import android.widget.RatingBar
import b.b.c.g

/**
 * Enables the confirm button once a rating is set.
 */
internal class RatingBarListener(val dialog: g) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        dialog.c(DialogInterface.BUTTON_POSITIVE).isEnabled = rating > 0
    }
}
