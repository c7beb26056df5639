/*
 * Builds one of four rating or feedback dialogs from two values read out of g_3: the DialogType
 * under "DialogType" and the RatingDialogOptions under "DialogOptions". v0 stores both in lateinit
 * fields, so a0 and onCancel, which read them, fail if they run before v0. Each branch of v0 sets
 * texts, attaches button listeners built from the options and returns the built dialog. The
 * overview dialog disables its positive button on every show. The custom feedback dialog disables
 * it in a0 and lets DialogTextWatcher enable it once text is typed.
 */
package rating.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import b.b.c.g
import b.n.b.l
import com.lormeren.accelerometersensorcalibrationfree.R
import rating.RatingDialogHelper

/**
 * Creates a dialog allowing to rate an app and apply all configuration options.
 */
internal class RatingDialogFragment : l() {
    /**
     * The "DialogOptions" entry must be present: the cast in v0 throws when it is missing, because
     * null cannot be cast to this non-null type.
     */
    lateinit var dialogOptions: RatingDialogOptions
    lateinit var dialogType: DialogType

    override fun a0() {
        super.a0()

        // disable positive button for custom feedback until text input is present
        if (dialogType == DialogType.FEEDBACK_CUSTOM) {
            (p0 as g).c(
                DialogInterface.BUTTON_POSITIVE).setEnabled(false)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        Log.i("awesome_app_rating", "Dialog was canceled.")

        // RatingDialogHelper is told about the cancel first; the rest of the method only logs.
        RatingDialogHelper.onDialogCanceled(j0())

        // the options must have been initialized by now
        dialogOptions
        Log.i("awesome_app_rating", "Dialog cancel listener isn't set.")
    }

    override fun v0(savedInstanceState: Bundle?): Dialog {
        super.v0(savedInstanceState)

        // initialize
        dialogOptions = g_3?.getSerializable("DialogOptions") as RatingDialogOptions
        // Falls back to RATING_OVERVIEW when g_3 or its "DialogType" entry is null.
        dialogType = g_3?.getSerializable("DialogType") as DialogType? ?: DialogType.RATING_OVERVIEW

        // don't allow to dismiss this dialog by Back button or outside touch
        k0 = false
        // Because of the safe call, p0 is left untouched while it is still null; k0 is set either
        // way.
        p0?.setCancelable(false)

        // create and return a dialog
        val dialog: g
        // The when covers every DialogType, so it needs no else branch. Only the overview and
        // custom feedback branches assign the shared dialog val.
        return when (dialogType) {
            DialogType.RATING_OVERVIEW -> {
                val context = i0()
                val options = dialogOptions

                Log.d("awesome_app_rating", "Creating rating overview dialog.")

                val builder = DialogFactory.createDialogBuilder(context, 0)
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout = inflater.inflate(R.layout.dialog_rating_overview, null)
                DialogFactory.initializeRatingViews(context, layout, options)
                layout.findViewById<TextView>(R.id.titleTextView).setText(R.string.rating_dialog_overview_title)
                (layout.findViewById<View>(R.id.messageTextView) as TextView)
                builder.h(layout)
                builder.f(R.string.rating_dialog_overview_button_confirm, RateOverviewListener(options, context, builder))
                val laterButton = options.laterButton
                // The later button's label comes from options.laterButton, so it can be changed
                // through RatingDialogOptions.
                builder.e(laterButton.textResId, RateLaterListener(context, laterButton))
                val sharedPreferences = context.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE)

                // Read from the private "awesome_app_rate" preferences; a missing key reads as 0.
                val laterButtonClicks = sharedPreferences.getInt("number_of_later_button_clicks", 0)
                Log.d("awesome_app_rating", "Rate later button was clicked $laterButtonClicks times.")


                // Only a stored negative count reaches this log. With the default of 0 it is
                // skipped, and the count affects nothing else in this branch.
                if (laterButtonClicks < 0) {
                    Log.i("awesome_app_rating", "Less than " + 0 + " later button clicks. Rate never button won't be displayed.")
                }

                // The dialog is built before the listeners below are attached, because both take
                // the finished dialog.
                dialog = builder.a()
                val ratingBar = layout.findViewById<RatingBar>(R.id.ratingBar)
                ratingBar.onRatingBarChangeListener = RatingBarListener(dialog)
                // The confirm button starts disabled each time the dialog is shown; the rating bar
                // listener holds the same dialog.
                dialog.setOnShowListener(PositiveButtonDisabler)

                dialog
            }
            DialogType.RATING_STORE -> {
                val context = i0()
                val options = dialogOptions

                Log.d("awesome_app_rating", "Creating store rating dialog.")

                val builder = DialogFactory.createDialogBuilder(context, 0)
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout = inflater.inflate(R.layout.dialog_rating_store, null)
                DialogFactory.initializeRatingViews(context, layout, options)
                layout.findViewById<TextView>(R.id.storeRatingTitleTextView).setText(R.string.rating_dialog_store_title)
                layout.findViewById<TextView>(R.id.storeRatingMessageTextView).setText(R.string.rating_dialog_store_message)
                builder.h(layout)
                builder.b(false)
                val storeButton = options.storeButton
                // The store button's label and listener both come from options.storeButton; the
                // listener also receives the builder and the options.
                builder.f(storeButton.textResId, RateStoreListener(context, storeButton, builder, options))
                val laterButton = options.laterButton
                builder.e(laterButton.textResId, RateLaterListener(context, laterButton))
                val sharedPreferences = context.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE)

                val laterButtonClicks = sharedPreferences.getInt("number_of_later_button_clicks", 0)
                Log.d("awesome_app_rating", "Rate later button was clicked $laterButtonClicks times.")


                if (laterButtonClicks < 0) {
                    Log.i("awesome_app_rating", "Less than " + 0 + " later button clicks. Rate never button won't be displayed.")
                }

                // This dialog gets no rating bar listener or show listener, so nothing here
                // disables its buttons.
                builder.a()
            }
            DialogType.FEEDBACK_MAIL -> {
                val context = i0()
                val options = dialogOptions

                Log.d("awesome_app_rating", "Creating mail feedback dialog.")

                val builder = DialogFactory.createDialogBuilder(context, 0)
                // The mail dialog uses no custom layout: its title and message are set on the
                // builder directly.
                builder.g(R.string.rating_dialog_feedback_title)
                builder.c(R.string.rating_dialog_feedback_mail_message)
                builder.b(false)
                val mailButton = options.mailButton
                builder.f(mailButton.textResId, MailFeedbackListener(mailButton, context, options))
                val cancelButton = options.cancelButton
                builder.d(cancelButton.textResId, CancelListener(cancelButton))
                builder.a()
            }
            DialogType.FEEDBACK_CUSTOM -> {
                val context = i0()
                val options = dialogOptions

                Log.d("awesome_app_rating", "Creating custom feedback dialog.")

                val builder = DialogFactory.createDialogBuilder(context, 0)
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout = inflater.inflate(R.layout.dialog_rating_custom_feedback, null)
                val editText = layout.findViewById<EditText>(R.id.customFeedbackEditText)
                layout.findViewById<TextView>(R.id.customFeedbackTitleTextView).setText(R.string.rating_dialog_feedback_title)
                editText.setHint(R.string.rating_dialog_feedback_custom_message)
                builder.h(layout)
                builder.b(false)
                val submitButton = options.customButton
                // The submit label is a fixed resource; options.customButton only supplies what
                // CustomFeedbackListener receives, along with the EditText.
                builder.f(R.string.rating_dialog_feedback_custom_button_submit, CustomFeedbackListener(editText, submitButton))
                val cancelButton = options.cancelButton
                builder.d(cancelButton.textResId, CancelListener(cancelButton))

                dialog = builder.a()
                // The watcher is attached after the build because it needs the dialog. Typing "a"
                // enables the positive button, and deleting back to empty disables it again.
                editText.addTextChangedListener(DialogTextWatcher(dialog))

                dialog
            }
        }
    }
}
