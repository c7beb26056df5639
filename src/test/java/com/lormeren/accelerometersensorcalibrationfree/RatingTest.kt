/*
 * Drives the app's rating dialog under Robolectric. Each test writes the launch count, timestamp
 * and flags into the dialog's preferences. It then either launches MainActivity, so the dialog's
 * own gating decides, or shows RatingDialogFragment directly with a chosen type. Last, it checks
 * the latest AlertDialog, the started intent and the preferences written back. Launching, showing
 * and clicking idle the main looper afterwards, because fragment and dialog work is posted there.
 */
package com.lormeren.accelerometersensorcalibrationfree

import addAccelerometers
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.lormeren.accelerometersensorcalibrationfree.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import rating.RatingDialogHelper
import rating.config.SubmitButton
import rating.config.SubmitListener
import rating.dialog.DialogType
import rating.dialog.RatingDialogFragment
import rating.dialog.RatingDialogOptions
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RatingTest {
    /**
     * Fetched through the helper so the test reads and writes the same preferences file the dialog
     * uses.
     */
    private val preferences = RatingDialogHelper.getPreferences(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        addAccelerometers("Accelerometer")
    }

    /**
     * The extra second puts the stamp just past the N-day mark, so launch(4, 14) already counts as
     * fourteen days rather than landing on the boundary.
     */
    private fun daysAgo(days: Long) = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days) - 1000

    /** Launches MainActivity after [launches] earlier launches, the first start or later click [days] ago. */
    private fun launch(launches: Int, days: Long): MainActivity {
        preferences.edit().putInt("launch_times", launches).putLong("timestamp", daysAgo(days)).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun ratingDialog(activity: MainActivity) = activity.fragmentManager.findFragmentByTag("AwesomeAppRatingDialog")

    /**
     * ShadowAlertDialog records the last framework AlertDialog shown, so after a click that opens
     * another dialog this gives the new one.
     */
    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    private fun show(type: DialogType, options: RatingDialogOptions = RatingDialogOptions()): AlertDialog {
        // Skips the launch gating: the fragment gets its options and type directly under the keys
        // it reads, and is shown with the same tag that ratingDialog looks up.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val arguments = Bundle()
        arguments.putSerializable("DialogOptions", options)
        arguments.putSerializable("DialogType", type)
        val fragment = RatingDialogFragment()
        fragment.o0(arguments)
        fragment.x0(activity.n(), "AwesomeAppRatingDialog")
        shadowOf(Looper.getMainLooper()).idle()
        return latestDialog()
    }

    private fun click(dialog: AlertDialog, which: Int) {
        dialog.getButton(which).performClick()
        // Idling lets the click's posted work run, such as dismissing the dialog or opening the
        // next one.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun dialogShowsOnlyWhenItsConditionsHold() {
        val fresh = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With nothing stored, the first launch records a count of 1 and the current time and
        // shows no dialog.
        assertNull(ratingDialog(fresh))
        assertEquals(1, preferences.getInt("launch_times", 0))
        assertTrue(preferences.getLong("timestamp", -1) > daysAgo(1))

        // Four earlier launches over two days, or three over three days, fall short; four over
        // three days, set up below, is the combination that shows it.
        assertNull(ratingDialog(launch(4, 2)))
        assertNull(ratingDialog(launch(3, 3)))
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        preferences.edit().putInt("launch_times", 4).putLong("timestamp", daysAgo(3)).commit()
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ratingDialog(controller.get()))
        // a dialog already showing stops the count and a second dialog
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // 5 is one above the preset 4, so of the two lifecycles run on this controller only one
        // added to the count.
        assertEquals(5, preferences.getInt("launch_times", 0))

        preferences.edit().putBoolean("dialog_show_later", true).commit()
        // With the later flag set, the wait grows from three days to fourteen: 13 days shows
        // nothing and 14 does, with the same launch count.
        assertNull(ratingDialog(launch(4, 13)))
        assertNotNull(ratingDialog(launch(4, 14)))
        preferences.edit().putBoolean("dialog_agreed", true).commit()
        assertNull(ratingDialog(launch(4, 14)))
    }

    @Test
    fun overviewConfirmsARatingByThresholdAndLaterIsRecorded() {
        launch(4, 3)
        var overview = latestDialog()
        val confirm = overview.getButton(DialogInterface.BUTTON_POSITIVE)
        assertFalse(confirm.isEnabled)
        overview.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        assertTrue(confirm.isEnabled)
        click(overview, DialogInterface.BUTTON_POSITIVE)
        // Four stars lead to the store dialog and 3.5 to the feedback dialog, so the split lies
        // between 3.5 and 4; confirm stays disabled until a rating is set.
        assertEquals("Thank you!", latestDialog().findViewById<TextView>(R.id.storeRatingTitleTextView).text)

        launch(4, 3)
        overview = latestDialog()
        overview.findViewById<RatingBar>(R.id.ratingBar).rating = 3.5f
        click(overview, DialogInterface.BUTTON_POSITIVE)
        assertEquals("Help us get better", shadowOf(latestDialog()).title)

        launch(4, 3)
        click(latestDialog(), DialogInterface.BUTTON_NEUTRAL)
        // Later sets the flag, restarts the launch count at 0, counts the click and restamps the
        // time, so the next showing needs new launches and fourteen days from now.
        assertTrue(preferences.getBoolean("dialog_show_later", false))
        assertEquals(0, preferences.getInt("launch_times", -1))
        assertEquals(1, preferences.getInt("number_of_later_button_clicks", 0))
        assertTrue(preferences.getLong("timestamp", 0) > daysAgo(1))
    }

    @Test
    fun rateNowOpensTheStorePage() {
        click(show(DialogType.RATING_STORE), DialogInterface.BUTTON_POSITIVE)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.lormeren.accelerometersensorcalibrationfree", intent.dataString)
        assertTrue(preferences.getBoolean("dialog_agreed", false))
    }

    @Test
    fun mailFeedbackSendsAMailOrCancels() {
        click(show(DialogType.FEEDBACK_MAIL), DialogInterface.BUTTON_POSITIVE)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:", intent.dataString)
        assertTrue(preferences.getBoolean("dialog_agreed", false))

        val dialog = show(DialogType.FEEDBACK_MAIL)
        click(dialog, DialogInterface.BUTTON_NEGATIVE)
        assertFalse(dialog.isShowing)
        // the fragment's cancel records that the user wants to be asked later
        assertTrue(preferences.getBoolean("dialog_show_later", false))
    }

    @Test
    fun customFeedbackSubmitsTheTypedText() {
        val submitted = mutableListOf<String>()
        val options = RatingDialogOptions()
        options.customButton = SubmitButton(R.string.rating_dialog_feedback_custom_button_submit, object : SubmitListener {
            override fun onSubmit(feedback: String) {
                submitted.add(feedback)
            }
        })
        val dialog = show(DialogType.FEEDBACK_CUSTOM, options)
        val submit = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertFalse(submit.isEnabled)
        val feedback = dialog.findViewById<EditText>(R.id.customFeedbackEditText)
        feedback.setText("Works well!")
        // "Works well!" has 11 characters, so deleting 10..11 drops only the '!'; the button must
        // stay enabled after an edit that shortens the text.
        feedback.text.delete(10, 11)
        assertTrue("Text remains after a deletion", submit.isEnabled)
        click(dialog, DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("Works well"), submitted)
    }
}
