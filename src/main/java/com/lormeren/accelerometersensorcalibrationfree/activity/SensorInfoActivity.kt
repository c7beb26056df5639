/*
 * Reads the default accelerometer's properties once in onCreate and writes them as text into the
 * bound layout, or shows a toast when the device has none. Ad loading, the back button and the
 * long-click handlers are then set up regardless of that result.
 */
package com.lormeren.accelerometersensorcalibrationfree.activity

import helpers.LongClickHandler

import app.ads.AdsHelper

import androidx.databinding.DataBindingUtil

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.widget.Toast

import com.lormeren.accelerometersensorcalibrationfree.R

import com.lormeren.accelerometersensorcalibrationfree.databinding.ActivitySensorInfoBinding

import h.g_2

class SensorInfoActivity : g_2() {
  companion object {
    const val DEFAULT_INDEX = 0
  }

  /**
   * Assigned in onCreate by the data-binding call; because it is lateinit, reading it before then
   * throws.
   */
  internal lateinit var binding: ActivitySensorInfoBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_sensor_info)

    val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    AdsHelper.loadAds(this, binding.adsTvStatus,binding.adsAdmobNative, binding.adsBannerUnity,getString(R.string.BANNER_AD_UNIT_ID))

    if (accelerometerSensor != null) {
      binding.tvName.text = accelerometerSensor.name
      binding.tvVendor.text = accelerometerSensor.vendor
      binding.tvVersion.text = accelerometerSensor.version.toString()
      binding.tvPower.text = "${accelerometerSensor.power} mA"
      binding.tvResolution.text = accelerometerSensor.resolution.toString()
      binding.tvMaxRange.text = accelerometerSensor.maximumRange.toString()
      // Both delays are printed raw in microseconds, e.g. minDelay 10000 and maxDelay 200000 give
      // "10000 µs, 200000 µs".
      binding.tvDelay.text = "${accelerometerSensor.minDelay} µs, ${accelerometerSensor.maxDelay} µs"
      binding.tvFifoMaxEventCount.text = accelerometerSensor.fifoMaxEventCount.toString()
      binding.tvFifoReservedEventCount.text = accelerometerSensor.fifoReservedEventCount.toString()
      // The reporting mode is shown as its integer constant, not as a name.
      binding.tvReportingMode.text = accelerometerSensor.reportingMode.toString()


    } else {
      // With no sensor, every text view keeps whatever its layout defines.
      Toast.makeText(this, "Accelerometer sensor not available", Toast.LENGTH_LONG).show()
    }

    binding.btnBack.setOnClickListener { onBackPressed() }

    // Each handler gets the activity twice and a distinct index from 0 to 5; vendor, power, FIFO
    // reserved count and reporting mode get no handler.
    binding.tvName.setOnLongClickListener(LongClickHandler(this, this, 0))
    binding.tvVersion.setOnLongClickListener(LongClickHandler(this, this, 1))
    binding.tvMaxRange.setOnLongClickListener(LongClickHandler(this, this, 2))
    binding.tvDelay.setOnLongClickListener(LongClickHandler(this, this, 3))
    binding.tvFifoMaxEventCount.setOnLongClickListener(LongClickHandler(this, this, 4))
    binding.tvResolution.setOnLongClickListener(LongClickHandler(this, this, 5))


  }
}
