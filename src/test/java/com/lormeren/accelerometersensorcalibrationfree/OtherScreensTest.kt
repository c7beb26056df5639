/*
 * Covers StartCalibrationActivity's timed sensor list and SensorInfoActivity's fields, copy on
 * long press and missing-sensor toast. It also covers SensorTestActivity's ball, which follows a
 * tilt and animates back to the target. Across screens, it checks that sensor listeners are
 * dropped on pause and added again on resume, and that each screen starts with no accelerometer.
 * Sensors go into the shadow SensorManager before each activity is built, and AsyncTask executors
 * are replaced where the 1.5 s timed tasks would get in the way.
 */
package com.lormeren.accelerometersensorcalibrationfree

import addAccelerometers
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lormeren.accelerometersensorcalibrationfree.activity.CalibrationActivity
import com.lormeren.accelerometersensorcalibrationfree.activity.MainActivity
import com.lormeren.accelerometersensorcalibrationfree.activity.SensorInfoActivity
import com.lormeren.accelerometersensorcalibrationfree.activity.SensorTestActivity
import com.lormeren.accelerometersensorcalibrationfree.activity.StartCalibrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import sendReading
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Reads the text of a TextView under view by id as a String, so comparisons don't depend on
     * the CharSequence type.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun startCalibrationListsTheAccelerometersAndOkFinishes() {
        addAccelerometers("Accel A", "Accel B")
        val activity = Robolectric.buildActivity(StartCalibrationActivity::class.java).setup().get()
        val progress = ShadowAlertDialog.getLatestAlertDialog()
        // SensorLoadTask sleeps 1.5 s on a worker thread, so this polls in real time and idles the
        // looper until onPostExecute closes the dialog.
        while (progress.isShowing) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val list = ShadowAlertDialog.getLatestAlertDialog()
        // The names come in the manager's order, joined by newlines with none trailing, as the
        // list dialog shows them.
        val names = (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
            .getSensorList(Sensor.TYPE_ACCELEROMETER).joinToString("\n") { it.name }
        assertEquals(names, text(list.window!!.decorView, R.id.txtSensorList))
        list.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sensorInfoShowsEveryFieldAndCopiesTheLongPressedOne() {
        // Sets the fields this test reads back; power is left at the builder's default, so its
        // check reads the value from the sensor.
        val sensor = SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).setName("Accel A")
            .setMaximumRange(78.4f).setMinDelay(5000).setMaxDelay(200000).setFifoMaxEventCount(300)
            .setFifoReservedEventCount(30).build()
        shadowOf(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager).addSensor(sensor)
        val activity = Robolectric.buildActivity(SensorInfoActivity::class.java).setup().get()
        val root = activity.window.decorView
        assertEquals("Accel A", text(root, R.id.tvName))
        assertEquals("${sensor.power} mA", text(root, R.id.tvPower))
        assertEquals("78.4", text(root, R.id.tvMaxRange))
        // Minimum delay, then maximum delay, each in µs.
        assertEquals("5000 µs, 200000 µs", text(root, R.id.tvDelay))
        assertEquals("300", text(root, R.id.tvFifoMaxEventCount))
        assertEquals("30", text(root, R.id.tvFifoReservedEventCount))
        // Each status line ends in a newline, with the native ad first.
        assertEquals("Native ad loaded\nBanner loaded\n", text(root, R.id.adsTvStatus))
        assertEquals("Unity banner Banner_Android", text(root, R.id.adsBannerUnity))

        // tvMaxRange's handler has index 2 in LongClickHandler's list, and it returns true.
        assertTrue(root.findViewById<View>(R.id.tvMaxRange).performLongClick())
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("78.4", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Max range copied to clipboard", ShadowToast.getTextOfLatestToast())
        // Index 5, the last one in that list.
        root.findViewById<View>(R.id.tvResolution).performLongClick()
        assertEquals(text(root, R.id.tvResolution), clipboard.primaryClip!!.getItemAt(0).text)

        root.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sensorInfoWithoutAnAccelerometerSaysSo() {
        // No accelerometer is added here.
        Robolectric.buildActivity(SensorInfoActivity::class.java).setup()
        assertEquals("Accelerometer sensor not available", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sensorTestBallFollowsTheTiltAndReturnsToTheTarget() {
        val sensor = addAccelerometers("Accel A")[0]
        val activity = Robolectric.buildActivity(SensorTestActivity::class.java).setup().get()
        val binding = activity.binding
        val (startX, startY) = binding.ball.x to binding.ball.y
        assertEquals("Ads loaded", "Native ad loaded\nBanner loaded\n", binding.adsTvStatus.text.toString())

        // A tilt of (-4, 2) moves the ball by -5 times x and +5 times y, giving +20 and +10. This
        // screen puts a space after the comma, unlike MainActivity.
        sendReading(sensor, -4f, 2f, 9.8f)
        assertEquals("(-4.0, 2.0)", binding.tvAxisValues.text)
        assertEquals(startX + 20f, binding.ball.x, 0.001f)
        assertEquals(startY + 10f, binding.ball.y, 0.001f)
        assertEquals(binding.ball.x + binding.ball.width / 2, binding.verticalLine.x)

        // frames then follow the looper's clock
        ShadowChoreographer.setPaused(true)
        // A near-level reading starts the ball back so that its centre ends on the target view's x
        // and y, hence the targets below subtract half the ball's size.
        sendReading(sensor, 0.1f, 0.2f, 9.8f)
        val (fromX, fromY) = binding.ball.x to binding.ball.y
        val targetX = binding.target.x - binding.ball.width / 2
        val targetY = binding.target.y - binding.ball.height / 2
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        // The ball is halfway at 3 s, within a pixel, and on the target after 6.1 s in all.
        assertEquals((fromX + targetX) / 2, binding.ball.x, 1f)
        assertEquals((fromY + targetY) / 2, binding.ball.y, 1f)
        assertEquals(binding.ball.y + binding.ball.height / 2, binding.horizontalLine.y)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertEquals(targetX, binding.ball.x, 0.001f)
        assertEquals(targetY, binding.ball.y, 0.001f)

        binding.btnBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leavingAScreenStopsItsSensorAndComingBackStartsIt() {
        // The tasks are dropped, so only listener registration is checked.
        ShadowPausedAsyncTask.overrideExecutor { } // the timed runs are tested on their own
        addAccelerometers("Accelerometer")
        val sensors = shadowOf(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        // Each of these activities is itself the SensorEventListener; it is unregistered on pause
        // and registered again on resume.
        for (screen in listOf(MainActivity::class.java, CalibrationActivity::class.java, StartCalibrationActivity::class.java)) {
            val controller = Robolectric.buildActivity(screen).setup()
            val listener = controller.get() as SensorEventListener
            assertTrue(sensors.hasListener(listener))
            controller.pause()
            assertFalse(screen.simpleName, sensors.hasListener(listener))
            controller.resume()
            assertTrue(sensors.hasListener(listener))
        }
    }

    @Test
    fun screensOpenWithoutAnAccelerometer() {
        // interrupting each sleep runs the timed tasks at once
        ShadowPausedAsyncTask.overrideExecutor { task ->
            val worker = Thread(task).apply { start() }
            while (worker.isAlive) { worker.interrupt(); worker.join(5) }
        }
        // the timed tasks end in a list of the accelerometers' names, empty here
        val nameLists = mapOf(SensorTestActivity::class.java to 0, StartCalibrationActivity::class.java to R.id.txtSensorList,
            CalibrationActivity::class.java to R.id.accelerometer_name)
        for ((screen, names) in nameLists) {
            ShadowToast.reset()
            // After create, pause and resume with no sensor, the toast must have shown at least
            // once.
            Robolectric.buildActivity(screen).setup().pause().resume()
            assertTrue(screen.simpleName, ShadowToast.showedToast("Sensor not detected!"))
            shadowOf(Looper.getMainLooper()).idle()
            // With no accelerometers, the names view is empty.
            if (names != 0) assertEquals("", text(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView, names))
        }
    }
}
