/*
 * Looks up the default accelerometer, registers this activity as its listener and starts a
 * SensorLoadTask in onCreate. Registration happens in z() at the fastest rate and in
 * showSensorList at the normal rate, and onPause removes it. The readings are ignored because
 * onSensorChanged is empty. showSensorList also shows a dialog naming every accelerometer.
 * initSensor must run first, since every other method uses sensorManager.
 */
package com.lormeren.accelerometersensorcalibrationfree.activity

import helpers.SensorLoadTask

import androidx.databinding.DataBindingUtil

import android.app.AlertDialog
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

import com.lormeren.accelerometersensorcalibrationfree.R

import com.lormeren.accelerometersensorcalibrationfree.databinding.ActivityStartCalibrationBinding

import h.g_2

class StartCalibrationActivity : g_2(),SensorEventListener{
    companion object {
        const val DEFAULT_INDEX = 0

    }

    private lateinit var sensorManager: SensorManager
    private lateinit var defaultSensor: Sensor

    /**
     * When no accelerometer exists, !! throws, the catch only shows a toast, and defaultSensor
     * stays uninitialized.
     */
    fun initSensor(){
        try {
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
        } catch (e: Exception) {
            Toast.makeText(baseContext, "Sensor not detected!", Toast.LENGTH_LONG).show()
        }
    }
    fun showSensorList()
    {
        // Unregistering first leaves only the normal-rate registration made on the next line.
        sensorManager.unregisterListener(this)
        if(this::defaultSensor.isInitialized) sensorManager.registerListener(this,defaultSensor,SensorManager.SENSOR_DELAY_NORMAL)
        val sensorListView = layoutInflater.inflate(R.layout.sensor_list_dialog, null)
        val txtSensorList = sensorListView.findViewById<TextView>(R.id.txtSensorList)
        val btnOk = sensorListView.findViewById<AppCompatButton>(R.id.btnOk)

        val deviceSensors = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER)
        // OK finishes the whole activity, and since the dialog is not cancelable, this button is
        // the only way out of it.
        btnOk.setOnClickListener{ finish() }

        var sensorNames = ""
        // Joins names with newlines but no trailing one, e.g. sensors A and B give "A\nB"; an
        // empty list gives empty text.
        for (i in deviceSensors.indices) {
            sensorNames += deviceSensors[i].name
            if (i != deviceSensors.size - 1) sensorNames += "\n"
        }


        txtSensorList.text = sensorNames

        // Any exception from showing the dialog is swallowed, so the dialog may simply not appear.
        try {
            AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(sensorListView)
                .show()
        } catch (e: Exception) {

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {

                    // Lays content out behind the system bars; if this fails, the layout is still
                    // set below.
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } catch (e: Exception) {
        }
        var binding: ActivityStartCalibrationBinding = DataBindingUtil.setContentView(this, R.layout.activity_start_calibration)
        initSensor()


        SensorLoadTask(this).execute()

    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent?) {
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun z() {
        super.z()
        // Retries setup only when no sensor was found; if it fails again, nothing is registered.
        if(!this::defaultSensor.isInitialized) initSensor()
        // Runs on every call to z(), so each call registers at the fastest rate.
        if(this::defaultSensor.isInitialized) sensorManager.registerListener(this,defaultSensor,SensorManager.SENSOR_DELAY_FASTEST)
    }
}
