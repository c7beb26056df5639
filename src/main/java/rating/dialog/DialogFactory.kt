/*
 * Creates the rating dialog's builder and puts the app's own icon into the rating layout.
 */
package rating.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import b.b.c.g
import com.lormeren.accelerometersensorcalibrationfree.R

internal object DialogFactory {

    fun createDialogBuilder(context: Context, themeResId: Int): g.a = g.a(context)

    /**
     * Shows the app's icon above the rating texts.
     */
    fun initializeRatingViews(context: Context, layout: View, options: RatingDialogOptions) {
        // The layout must hold an ImageView with this id; the icon comes from this app's
        // application info.
        layout.findViewById<ImageView>(R.id.imageView)
            .setImageDrawable(context.packageManager.getApplicationIcon(context.applicationInfo))
    }
}
