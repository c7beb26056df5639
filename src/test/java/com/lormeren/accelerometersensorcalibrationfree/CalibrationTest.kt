/*
 * Exercises CalibrationActivity. One test waits out the real timed run and checks each progress
 * message, the toast and the success dialog; the other skips the run to check which clicks on OK
 * show an ad first. AdsHelper.clickCount is shared static state, so each test sets it before
 * building the activity.
 */
package com.lormeren.accelerometersensorcalibrationfree

import addAccelerometers
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.hardware.Sensor
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import app.ads.AdsHelper
import com.lormeren.accelerometersensorcalibrationfree.activity.CalibrationActivity
import com.lormeren.accelerometersensorcalibrationfree.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CalibrationTest {

    /**
     * ProgressDialog extends AlertDialog, so this also returns the progress dialog.
     */
    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    private fun assertOpensMain(intent: Intent?) = assertEquals(MainActivity::class.java.name, intent?.component?.className)

    @Test
    fun calibrationListsEveryAccelerometerThenOkOpensMain() {
        addAccelerometers("Accel A", "Accel B")
        // With one earlier click, this run's OK is the second, which opens MainActivity with no
        // ad.
        AdsHelper.clickCount = 1
        val activity = Robolectric.buildActivity(CalibrationActivity::class.java).setup().get()
        val progress = latestDialog() as ProgressDialog
        assertEquals("Please wait", shadowOf(progress).title)
        val messages = mutableListOf<String>()
        // The run sleeps on a worker thread, so the test waits in real time and idles the looper
        // to deliver its progress updates, recording a message only when it changes.
        while (progress.isShowing) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            val message = shadowOf(progress).message.toString()
            if (messages.lastOrNull() != message) messages.add(message)
        }
        // the device's order of its accelerometers
        val (first, second) = activity.sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).map { it.name }
        assertEquals(setOf("Accel A", "Accel B"), setOf(first, second))
        val detected = "Detected accelerometer(s):\n$first\n$second\n"
        val delayed = "\nAnalyzing delayed values... (SENSOR_DELAY_NORMAL)\n"
        val realTime = "\nAnalyzing real time values... (SENSOR_DELAY_FASTEST)\n"
        // Each phase appends a block to the message: the names one at a time, then the two
        // analysis lines, then the calibrating line.
        assertEquals(listOf("Identifying accelerometer sensor", "Detected accelerometer(s):\n$first\n", detected,
            detected + delayed, detected + delayed + realTime, detected + delayed + realTime + "\nCalibrating..."), messages)
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(ShadowToast.showedToast("Changed delay mode"))

        val success = latestDialog()
        assertEquals("Success", shadowOf(success).title)
        assertEquals("$first\n$second", success.findViewById<TextView>(R.id.accelerometer_name).text)
        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertOpensMain(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun okClicksOneFourSevenTakeTheAdPath() {
        // An executor that drops every task means the timed run never starts, so showSuccessDialog
        // is called directly.
        ShadowPausedAsyncTask.overrideExecutor { } // the timed run is tested above
        addAccelerometers("Accelerometer")
        AdsHelper.clickCount = 0
        val activity = Robolectric.buildActivity(CalibrationActivity::class.java).setup().get()
        // Re-shows the success dialog, clicks OK, runs the posted work and returns the activity
        // started by then, or null.
        fun clickOk(): Intent? {
            activity.showSuccessDialog()
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(activity).nextStartedActivity
        }

        // 1st click: the loaded interstitial shows, and MainActivity opens once it is closed
        assertNull(clickOk())
        val interstitial = latestDialog()
        assertEquals("Interstitial ad", shadowOf(interstitial).title)
        // offline, the reload on closing finds no interstitial for the 4th click
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)
        // The network is cut only after the ad has shown, so only the reload made on closing it
        // fails.
        shadowOf(connectivity as ConnectivityManager).setActiveNetworkInfo(null)
        interstitial.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertOpensMain(shadowOf(activity).nextStartedActivity)
        assertNull(activity.adsHelper.interstitialAd)

        assertOpensMain(clickOk())
        // The second click shows no ad dialog, so the success dialog is still the latest.
        assertEquals("Success", shadowOf(latestDialog()).title)
        assertOpensMain(clickOk())
        // 4th click without an interstitial: the StartApp ad shows and MainActivity opens at once
        assertOpensMain(clickOk())
        assertEquals("StartApp ad", shadowOf(latestDialog()).title)
        // Every click is counted, including the ones that showed an ad.
        assertEquals(4, AdsHelper.clickCount)
    }
}
