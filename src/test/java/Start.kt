/*
 * Boots one activity under Robolectric as a JUnit test, configured by system properties. It
 * registers the named accelerometers with the shadow SensorManager before the activity is built,
 * so the activity finds them on creation. It then feeds the given readings to the first of them,
 * runs the main looper's pending work and prints every visible, non-empty text of the activity
 * window and of each dialog still showing.
 */
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app as the launcher and the device would, e.g.
 * mvn -q test -Dtest=Start -Dactivity=SensorTestActivity -Daccelerometers="A,B" -Dreadings="2.4,-1.5,9.8;0.2,0.1,9.8"
 * and prints the text of every shown TextView and dialog.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val sensors = addAccelerometers(*System.getProperty("accelerometers", "Accelerometer").split(",").toTypedArray())
        val name = System.getProperty("activity", "MainActivity")
        // MainActivity is started through the launcher intent; any other name is taken as a class
        // in the package's activity subpackage, e.g. SensorTestActivity.
        val intent = if (name == "MainActivity") context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        else Intent().setClassName(context, "${context.packageName}.activity.$name")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
        // Readings are split on ";" and each one on ","; blank entries are skipped, so an empty
        // property sends nothing, and a malformed number throws NumberFormatException.
        for (reading in System.getProperty("readings", "").split(";").filter { it.isNotBlank() }) {
            sendReading(sensors[0], *reading.split(",").map { it.trim().toFloat() }.toFloatArray())
        }
        // Runs only work already due; delayed tasks such as the timed loads don't run.
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${activity.javaClass.simpleName}")
        printTexts(activity.window.decorView)
        for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
            println("== dialog")
            printTexts(dialog.window!!.decorView)
        }
    }

    private fun printTexts(view: View) {
        // Walks the tree depth first, printing in child order.
        if (view is TextView && view.isShown && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

/** Gives the shadow SensorManager one accelerometer for each name. */
fun addAccelerometers(vararg names: String): List<Sensor> {
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    return names.map {
        val sensor = org.robolectric.shadows.SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).setName(it).build()
        shadowOf(manager).addSensor(sensor)
        sensor
    }
}

/** Delivers one reading of [sensor] to the registered listeners. */
fun sendReading(sensor: Sensor, vararg values: Float) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build())
}
