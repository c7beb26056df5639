/*
 * Moves a ball view by accelerometer readings and, when the device is nearly level, animates it
 * back toward a target view. onCreate finds the sensor and screen bounds, onResume and onPause
 * register and unregister the listener, and onSensorChanged picks one of two paths. Both paths
 * share the animator field: a tilt cancels any return animation, and a level reading starts one
 * only if none is running.
 */
package com.lormeren.accelerometersensorcalibrationfree.activity

import helpers.AnimationUpdateListener

import app.ads.AdsHelper

import androidx.databinding.DataBindingUtil

import android.animation.ValueAnimator
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.Toast

import com.lormeren.accelerometersensorcalibrationfree.R

import com.lormeren.accelerometersensorcalibrationfree.databinding.ActivitySensorTestBinding

import h.g_2

import kotlin.math.abs

class SensorTestActivity : g_2(), SensorEventListener{

    companion object {
        const val NO_VALUE = 0

    }

    lateinit var binding: ActivitySensorTestBinding
    private lateinit var sensorManager: SensorManager
    private lateinit var defaultSensor: Sensor
    /**
     * Upper bounds set in onCreate to the display size minus 50 px; e.g. a 1080 px wide display
     * gives maxX 1030.
     */
    private var maxX = 0f
    private var maxY = 0f
    private var animator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sensor_test)
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        AdsHelper.loadAds(this, binding.adsTvStatus,binding.adsAdmobNative, binding.adsBannerUnity,getString(R.string.BANNER_AD_UNIT_ID_SENSOR_TEST))


// Initialize Sensor Manager
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Assigns only when a sensor exists; in the try below, a missing sensor makes !! throw,
        // the catch shows a toast, and defaultSensor stays uninitialized.
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let { defaultSensor = it }

        // Initialize SensorManager and Accelerometer Sensor
        try {
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
        } catch (e: Exception) {
            Toast.makeText(this, "Sensor not detected!", Toast.LENGTH_LONG).show()
        }

        val display =  windowManager.defaultDisplay

        maxX = display.width - 50f  // deprecated
        maxY = display.height - 50f  // deprecated

    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The guard keeps the uninitialized lateinit from being read; without a sensor the ball
        // never moves.
        if (this::defaultSensor.isInitialized) sensorManager.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_UI)
    }

    override fun onSensorChanged(event: SensorEvent) {

        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val xAxis = event.values[0]
            val yAxis = event.values[1]

            binding.tvAxisValues.text = "($xAxis, $yAxis)"

            // A reading counts as level only when both axes are under 1; e.g. (0.4, -0.7) takes
            // the return path, while (1.2, 0.1) moves the ball.
            if (abs(xAxis) >= 1 || abs(yAxis) >= 1) {

                // A tilt ends any running return and clears the field, so a later level reading
                // can start a fresh one.
                animator?.cancel()
                animator = null
                // Five pixels per unit of reading, e.g. xAxis 2.0 gives a 10 px step.
                val stepX = xAxis * 5
                val stepY = yAxis * 5

                var ballX = binding.ball.x
                var ballY = binding.ball.y

                // At or past an edge the ball is placed just inside instead of stepping; e.g. x
                // 1035 with maxX 1030 becomes 1020, and the next event steps normally again.
                if (ballX >= maxX) {
                    ballX = maxX - 10
                } else if (ballX <= 0) {
                    ballX = 1f
                } else {
                    // x is subtracted, so positive x readings move the ball left, while y is added
                    // below.
                    ballX -= stepX
                }

                binding.ball.x = ballX

                if (ballY >= maxY) {
                    ballY = maxY - 10
                } else if (ballY <= 0) {
                    ballY = 1f
                } else {
                    ballY += stepY
                }

                binding.ball.y = ballY

                // Puts the guide lines through the ball's centre, using integer half sizes.
                binding.horizontalLine.y=binding.ball.y + binding.ball.height/2
                binding.verticalLine.x=binding.ball.x + binding.ball.width/2
            }
            else {

                // Device is held level: slowly move the ball back to the target
                if (animator?.isRunning == true) return

                val startX = binding.ball.x
                val startY = binding.ball.y

                // Offset by half the ball size, e.g. target.x 500 and ball width 60 give targetX
                // 470.
                val targetX = binding.target.x - (binding.ball.width / 2)
                val targetY = binding.target.y - (binding.ball.height / 2)

                // A linear 0-to-1 fraction over 6 seconds; the listener receives the fixed start
                // and target coordinates.
                val animator : ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply{
                    duration = 6000
                    interpolator = LinearInterpolator()
                    addUpdateListener(AnimationUpdateListener(this@SensorTestActivity, startX, targetX, startY, targetY))

                }
                animator.start()
                // Stored so that later level readings see it running and skip starting another.
                this.animator = animator

            }


        }
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Handle accuracy changes if needed
    }
}
