package rating.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.RatingBar
import b.b.c.g
import b.b.c.j
import com.lormeren.accelerometersensorcalibrationfree.R

/**
 * Goes on to the store dialog for a rating at or over the threshold, else to the mail feedback
 * dialog.
 */
internal class RateOverviewListener(val options: RatingDialogOptions, val context: Context, val builder: g.a) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val rating = builder.view.findViewById<RatingBar>(R.id.ratingBar).rating
        // HalfStarRating's ordinal is the number of half stars.
        val type = if (rating * 2 >= options.threshold!!.ordinal) DialogType.RATING_STORE else DialogType.FEEDBACK_MAIL
        val arguments = Bundle()
        arguments.putSerializable("DialogOptions", options)
        arguments.putSerializable("DialogType", type)
        val ratingDialog = RatingDialogFragment()
        ratingDialog.o0(arguments)
        ratingDialog.x0((context as j).n(), "AwesomeAppRatingDialog")
    }
}
