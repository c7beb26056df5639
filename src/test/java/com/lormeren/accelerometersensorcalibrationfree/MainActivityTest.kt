/*
 * Drives MainActivity's level screen through the shadow SensorManager. It checks the bubble, its
 * crosshair lines and the coordinates text, the consent and ads start-up logs, which of the native
 * ad or the banner shows online and offline, and the action button. Each test gets one
 * accelerometer from setUp before the activity is created.
 */
package com.lormeren.accelerometersensorcalibrationfree

import addAccelerometers
import android.content.Context
import android.hardware.Sensor
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.lormeren.accelerometersensorcalibrationfree.activity.CalibrationActivity
import com.lormeren.accelerometersensorcalibrationfree.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import sendReading

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var sensor: Sensor

    @Before
    fun setUp() {
        sensor = addAccelerometers("Accelerometer")[0]
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun tiltMovesTheBubbleAndALevelReadingCentresIt() {
        val activity = start()
        val bubble = activity.findViewById<View>(R.id.bubble)
        val lineHorizontal = activity.findViewById<View>(R.id.lineHorizontal)
        val lineVertical = activity.findViewById<View>(R.id.lineVertical)
        val (startX, startY) = bubble.x to bubble.y

        // Each reading moves the bubble by -5 times x and +5 times y from where it is: x 2.4 gives
        // -12, and y -1.5 gives -7.5.
        sendReading(sensor, 2.4f, -1.5f, 9.8f)
        assertEquals("(2.4,-1.5)", activity.findViewById<TextView>(R.id.textCoordinates).text)
        assertEquals(startX - 12f, bubble.x, 0.001f)
        assertEquals(startY - 7.5f, bubble.y, 0.001f)
        assertEquals(bubble.y + bubble.height / 2, lineHorizontal.y)
        assertEquals(bubble.x + bubble.width / 2, lineVertical.x)

        // This near-level reading lands the bubble's centre exactly on centerPoint.
        sendReading(sensor, 0.2f, 0.1f, 9.8f)
        val centerPoint = activity.findViewById<View>(R.id.centerPoint)
        assertEquals(centerPoint.x, bubble.x + bubble.width / 2)
        assertEquals(centerPoint.y, bubble.y + bubble.height / 2)
        assertEquals(centerPoint.y, lineHorizontal.y)
    }

    @Test
    fun aBubbleAtTheTopEdgeFollowsTheTiltAgain() {
        val bubble = start().findViewById<View>(R.id.bubble)
        // Placed at the top edge by hand; the first reading then leaves it at 1, and the next adds
        // 25 (5 times 5).
        bubble.y = 0f
        sendReading(sensor, 0f, 5f, 9.8f)
        assertEquals(1f, bubble.y, 0.001f)
        sendReading(sensor, 0f, 5f, 9.8f)
        assertEquals(26f, bubble.y, 0.001f)
    }

    @Test
    fun startChecksConsentInitializesAdsAndShowsTheNativeAd() {
        val activity = start()
        // Exactly one log on this tag, from ConsentSuccessListener, and none from
        // ConsentFailureListener.
        assertEquals(listOf("Consent required: false"), ShadowLog.getLogsForTag("ConsentManager").map { it.msg })
        assertEquals(listOf("Ads initialized: {com.google.android.gms.ads.MobileAds=READY}"),
            ShadowLog.getLogsForTag("AdsInitialization").map { it.msg })
        val template = activity.findViewById<TextView>(R.id.nativeAdmob)
        // Read as a TextView, the loaded template shows the AdMob native ad unit id from
        // resources.
        assertEquals("Test ad " + activity.getString(R.string.ads_admob_native_id), template.text)
        assertEquals(View.VISIBLE, template.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bannerStartapp).visibility)
    }

    @Test
    fun aFailedNativeAdFallsBackToTheStartAppBanner() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)
        // With no active network the native ad fails to load, so the StartApp banner takes its
        // place.
        shadowOf(connectivity as ConnectivityManager).setActiveNetworkInfo(null)
        val activity = start()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nativeAdmob).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bannerStartapp).visibility)
    }

    @Test
    fun actionButtonOpensCalibration() {
        val activity = start()
        activity.findViewById<View>(R.id.actionButton).performClick()
        // The click goes through ActionClickListener.
        assertEquals(CalibrationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
