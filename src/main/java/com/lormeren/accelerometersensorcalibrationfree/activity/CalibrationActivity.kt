/*
 * Shows a timed progress dialog that lists the device's accelerometers and steps through status
 * messages, then shows a success dialog naming them. onCreate looks up the sensor manager and the
 * default accelerometer, then starts CalibrationTask. The task sleeps on a background thread and
 * pushes its growing text to the dialog through publishProgress. The activity and the task share
 * sensorManager and defaultSensor. The listener is re-registered at the fastest rate in q and
 * after the mode-change message, and at the normal rate in showSuccessDialog. onPause unregisters
 * it, and both sensor callbacks ignore every event.
 */
package com.lormeren.accelerometersensorcalibrationfree.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import b.b.c.j

import app.ads.AdsHelper
import app.calibration.AdDialogClickListener
import com.lormeren.accelerometersensorcalibrationfree.databinding.ActivityCalibrationBinding

import com.lormeren.accelerometersensorcalibrationfree.R

class CalibrationActivity : j(), SensorEventListener {

    lateinit var sensorManager: SensorManager
    lateinit var defaultSensor: Sensor
    lateinit var adsHelper: AdsHelper

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Lets content draw behind the system bars; any failure here is swallowed so setup
            // continues.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } catch (e: Exception){}

        val binding: ActivityCalibrationBinding = DataBindingUtil.setContentView(this, R.layout.activity_calibration)
        adsHelper = AdsHelper(this)
        adsHelper.loadAds()

        try{
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // If no accelerometer exists, defaultSensor stays uninitialized and no listener is
            // registered.
            defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        } catch (e: Exception) {
            Toast.makeText(baseContext, "Sensor not detected!", Toast.LENGTH_LONG).show()
        }

        // Started after sensorManager is assigned, because the task reads it in doInBackground and
        // onProgressUpdate.
        CalibrationTask(this).execute()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onSensorChanged(event: SensorEvent?) {

    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun q() {
        super.q()
        // The isInitialized check skips registration when the accelerometer lookup in onCreate
        // failed.
        if (this::defaultSensor.isInitialized) sensorManager.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_FASTEST)
    }

    class CalibrationTask(activity: CalibrationActivity): AsyncTask<Void, String, Void>() {

        /**
         * Created and shown in onPreExecute, which runs on the UI thread before doInBackground, so
         * the non-null assertions in the later callbacks rely on that order.
         */
        var progressDialog: ProgressDialog? = null
        /**
         * Set by the background thread and cleared by onProgressUpdate, so the delay switch
         * happens once per run.
         */
        var modeChanged: Boolean = false
        val act: CalibrationActivity = activity

        /**
         * Runs off the UI thread and only sleeps and builds text. The total wait is 31000 ms plus
         * 5000 ms per accelerometer, so one sensor gives 36 s. It returns null because the result
         * type is Void.
         */
        override fun doInBackground(vararg params: Void?): Void? {

            val accelerometers = StringBuilder()

            try {
                Thread.sleep(5000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            val sensorList = act.sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER)

            accelerometers.append("Detected accelerometer(s):\n")
            try {
                Thread.sleep(5000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            // Each name is appended and the whole accumulated text is published, so the dialog
            // shows every line so far; an empty list skips the loop.
            for (i in 0..(sensorList.size - 1)) {
                accelerometers.append(sensorList[i].name).append("\n")
                publishProgress(accelerometers.toString())

                try {
                    Thread.sleep(5000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

            accelerometers.append("\nAnalyzing delayed values... (SENSOR_DELAY_NORMAL)\n")
            publishProgress(accelerometers.toString())

            try {
                Thread.sleep(6000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            accelerometers.append("\nAnalyzing real time values... (SENSOR_DELAY_FASTEST)\n")
            // Must be set before the following publishProgress so that update is the one that
            // switches the listener to the fastest rate.
            modeChanged = true
            publishProgress(accelerometers.toString())

            try {
                Thread.sleep(5000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            accelerometers.append("\nCalibrating...")
            publishProgress(accelerometers.toString())

            try {
                Thread.sleep(10000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            return null
        }

        override fun onProgressUpdate(vararg values: String) {
            super.onProgressUpdate(*values)

            if (modeChanged) {
                Toast.makeText(act, "Changed delay mode", Toast.LENGTH_SHORT).show()
                act.sensorManager.unregisterListener(act)
                if (act::defaultSensor.isInitialized) act.sensorManager.registerListener(act, act.defaultSensor, SensorManager.SENSOR_DELAY_FASTEST)
                modeChanged = false
            }

            // values[0] is the full text built so far, and it replaces the previous message.
            progressDialog!!.setMessage(values[0])
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            try {
                // The success dialog appears only if the progress dialog exists; any exception
                // here, including one from showSuccessDialog, is discarded.
                if (progressDialog != null) {
                    progressDialog!!.cancel()
                    act.showSuccessDialog()
                }
            } catch (e: Exception){}
        }

        override fun onPreExecute() {
            super.onPreExecute()
            progressDialog = ProgressDialog(act)
            progressDialog!!.setTitle("Please wait")
            progressDialog!!.setMessage("Identifying accelerometer sensor")
            progressDialog!!.setCancelable(false)
            progressDialog!!.show()
        }
    }

    fun showSuccessDialog() {
        // Unregistering first clears the fastest-rate registration made by the task before the
        // listener is re-registered at SENSOR_DELAY_NORMAL.
        sensorManager.unregisterListener(this)
        if (this::defaultSensor.isInitialized) sensorManager.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL)

        val dialogView = layoutInflater.inflate(R.layout.dialog_success, null)
        val accelerometerName = dialogView.findViewById<TextView>(R.id.accelerometer_name)
        val sensorList = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER)
        var names = ""

        // Joins names with newlines and no trailing one, so two sensors give "A\nB"; with no
        // sensors the text stays empty.
        for (i in 0..(sensorList.size - 1)) {
            names += sensorList[i].name
            if (i != sensorList.size - 1)
                names += "\n"
        }
        accelerometerName.text = names

        try {
            // Not cancelable, so it closes only through the Ok button, which is handled by
            // AdDialogClickListener; errors while showing it are ignored.
            AlertDialog.Builder(this)
                    .setTitle("Success")
                    .setCancelable(false)
                    .setView(dialogView)
                    .setPositiveButton("Ok", AdDialogClickListener(this)).show()
        } catch (e: Exception) {
        }
    }

    companion object {
        const val DELAY_FASTEST = 0
    }
}
