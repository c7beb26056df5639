/*
 * Runs a bubble level driven by the accelerometer, after onCreate works through a fixed chain of
 * startup steps: a consent-information request, ad SDK setup, StartApp init, a rating-dialog check
 * that counts launches, and a native-ad load into views from the data binding. onCreate fetches
 * the sensor, q() registers this activity as its listener at the fastest delay, and onPause
 * unregisters it, so readings reach onSensorChanged between those calls. onSensorChanged moves the
 * bubble view by the x and y readings, keeps it inside maxX and maxY computed in onCreate, and
 * snaps it to the center point when both readings are below 1 in magnitude. After every tilted or
 * level reading, the two guide lines are placed through the bubble's center.
 */
package com.lormeren.accelerometersensorcalibrationfree.activity

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import b.b.c.j
import c.b.b.d.a.o
import c.b.b.d.a.x.b.g1
import proto.frame.model.at
import proto.frame.model.bp
import proto.frame.model.br
import proto.frame.model.bt
import proto.frame.model.c50
import proto.frame.model.ct
import proto.frame.model.dq
import proto.frame.model.g80
import proto.frame.model.jp
import proto.frame.model.jt
import proto.frame.model.kq
import proto.frame.model.kt
import proto.frame.model.lq
import proto.frame.model.pu
import proto.frame.model.vs
import proto.frame.model.ws
import proto.frame.model.x40
import proto.frame.model.xe0
import proto.frame.model.zs
import rating.HalfStarRating
import rating.RatingDialogHelper
import rating.dialog.RatingDialogFragment
import rating.dialog.RatingDialogOptions

import com.lormeren.accelerometersensorcalibrationfree.R
import com.lormeren.accelerometersensorcalibrationfree.databinding.ActivityMainBinding
import app.ads.BannerAdListener
import app.ads.ConsentFailureListener
import app.ads.ConsentManager
import app.ads.ConsentSuccessListener
import app.ads.NativeAdLoadedListener
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK

import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

//@formatter:off
class MainActivity : j(), SensorEventListener {
    /**
     * Assigned first in onCreate, because every later step there and every sensor reading works on
     * views from this binding.
     */
    private lateinit var binding : ActivityMainBinding
    /**
     * Set by onSensorChanged: true after a reading with both |x| and |y| under 1, false after any
     * other accelerometer reading.
     */
    private var isLevel       : Boolean       = false
    private lateinit var sensorManager        : SensorManager
    /**
     * If the device has no accelerometer, getDefaultSensor returns null and assigning that to this
     * non-null property throws, so the catch in onCreate shows the toast and the property stays
     * uninitialized; reading it in q() then throws into that method's catch.
     */
    private lateinit var defaultSensor        : Sensor
    /**
     * Each tilted reading adds 3 times x, so readings of x = 2 and then x = -1.5 leave it at 6 -
     * 4.5 = 1.5.
     */
    private var accumulatedTilt: Float = 0f
    /**
     * Display width minus 50 pixels, set in onCreate; a 1080-pixel-wide display gives 1030.
     */
    private var maxX: Float = 0F
    private var maxY: Float = 0F
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        /*FOR CHECK USER COUNTRY IS IN EEA OR NOT*/
        val consentManager = ConsentManager(this)
        // Assigned in both branches; the debug branch runs only when the is_debug string parses as
        // true, since String.toBoolean gives false for any other text.
        val consentParameters: c.b.b.g.d_2
        if (consentManager.context.getString(R.string.is_debug).toBoolean()) {
            val parametersBuilder = c.b.b.g.d_2.a_2()
            val debugSettingsBuilder = c.b.b.g.a_2.a_3(consentManager.context)
            // debug geography 1 = EEA
            debugSettingsBuilder.c = 1
            val testDeviceId = consentManager.context.getString(R.string.ads_admob_test_device_id)
            // The configured test device id is added to the debug settings' list before those
            // settings are built into the parameters.
            debugSettingsBuilder.a.add(testDeviceId)
            parametersBuilder.a = debugSettingsBuilder.a()
            consentParameters = c.b.b.g.d_2(parametersBuilder)
        } else {
            val parametersBuilder = c.b.b.g.d_2.a_2()
            consentParameters = c.b.b.g.d_2(parametersBuilder)
        }
        // The cast needs the manager's context to be an Activity, or it throws ClassCastException
        // before the request is made.
        consentManager.consentInformation.c(
            consentManager.context as Activity,
            consentParameters,
            ConsentSuccessListener(consentManager),
            ConsentFailureListener
        )
        /*FOR CHECK USER COUNTRY IS IN EEA OR NOT*/

        /*FOR ADMOB INITIALIZATION*/
        val initializationListener = AdsInitializationListener
        val mobileAdsSettings = ct.a()
        // The three cases are chosen while holding c_4, so two callers cannot both find e false
        // and both start the setup.
        synchronized(mobileAdsSettings.c_4) {
            if (mobileAdsSettings.e) {
                // initialization already running: only queue the listener
                ct.a().b.add(initializationListener)
            } else if (mobileAdsSettings.f) {
                // already initialized: report the status right away
                initializationListener.a(mobileAdsSettings.c())
            } else {
                // Set before the setup calls, so a caller arriving during setup takes the first
                // branch and just queues its listener.
                mobileAdsSettings.e = true
                ct.a().b.add(initializationListener)
                // A RemoteException from any call in this block ends the setup at that call and is
                // logged; e is not reset here.
                try {
                    // Created at most once and then reused on later runs.
                    if (x40.a == null) {
                        x40.a = x40()
                    }
                    x40.a.a(this, null)
                    mobileAdsSettings.d(this)
                    mobileAdsSettings.d.w0(bt(mobileAdsSettings))
                    mobileAdsSettings.d.Y0(c50())
                    mobileAdsSettings.d.c()
                    mobileAdsSettings.d.g2(null, c.b.b.d.e.b_2<Any?>(null))
                    pu.a(this)
                    val initializationFlag = pu.i3
                    // The fallback runs only when the flag check is false and b() does not end in
                    // "0": it logs, stores a new at in h and posts a zs built from the settings
                    // and this listener.
                    if (!lq.a.d.a(initializationFlag) && !mobileAdsSettings.b().endsWith("0")) {
                        g1.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                        mobileAdsSettings.h = at(mobileAdsSettings)
                        xe0.a.post(zs(mobileAdsSettings, initializationListener))
                    }
                } catch (e: RemoteException) {
                    g1.j("MobileAdsSettingManager initialization failed", e)
                }
            }
        }
        /*FOR ADMOB INITIALIZATION*/

        /*FOR STARTAPP*/
        StartAppSDK.init(this, getString(R.string.ads_startapp_id), false)
        StartAppAd.disableSplash()
        /*FOR STARTAPP*/

        /*FOR IN-APP RATING START*/
        val dialogOptions = RatingDialogOptions()
        // These two counts are written as 5 on every onCreate, not only on first launch.
        Log.v("awesome_app_rating", "Set minimum launch times to 5.")
        val minimumLaunchTimesEditor = getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE).edit()
        minimumLaunchTimesEditor.putInt("minimum_launch_times", 5)
        minimumLaunchTimesEditor.apply()
        Log.v("awesome_app_rating", "Set minimum launch times to show the dialog again to 5.")
        val showAgainEditor = getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE).edit()
        showAgainEditor.putInt("minimum_launch_times_to_show_again", 5)
        showAgainEditor.apply()
        dialogOptions.threshold = HalfStarRating.FOUR
        Log.d("awesome_app_rating", "Set rating threshold to 4.")
        // A fragment already present under the tag the dialog is shown with below stops the whole
        // check, so that launch is not counted.
        if (n().I("AwesomeAppRatingDialog") != null) {
            Log.i("awesome_app_rating", "Stop checking conditions, rating dialog is currently visible.")
        } else {
            Log.d("awesome_app_rating", "App launch will be counted: countAppLaunch is true.")
            // Counted on every onCreate that reaches here, including recreations of this activity
            // by the system.
            val launchTimes = RatingDialogHelper.getLaunchTimes(this) + 1
            val launchTimesEditor = RatingDialogHelper.getPreferences(this).edit()
            launchTimesEditor.putInt("launch_times", launchTimes)
            launchTimesEditor.apply()
            Log.v("awesome_app_rating", "Increased launch times by 1. It's now $launchTimes.")
            Log.i("awesome_app_rating", "Checking conditions.")
            val isDialogAgreed = RatingDialogHelper.getPreferences(this).getBoolean("dialog_agreed", false)
            val isDoNotShowAgain = RatingDialogHelper.getPreferences(this).getBoolean("dialog_do_not_show_again", false)
            var remindTimestamp = RatingDialogHelper.getPreferences(this).getLong("timestamp", -1L)
            // -1 means no timestamp is stored yet; storing the current time makes daysBetween 0 on
            // the first start.
            if (remindTimestamp == -1L) {
                Log.d("awesome_app_rating", "First app start. Set initial remind timestamp.")
                remindTimestamp = System.currentTimeMillis()
                val timestampEditor = RatingDialogHelper.getPreferences(this).edit()
                timestampEditor.putLong("timestamp", remindTimestamp)
                timestampEditor.apply()
            }
            val isShowLater = RatingDialogHelper.getPreferences(this).getBoolean("dialog_show_later", false)
            val currentTimeMillis = System.currentTimeMillis()
            val remindDate = Date(remindTimestamp)
            val currentDate = Date(currentTimeMillis)
            // toDays truncates, so 2 days and 23 hours count as 2.
            val daysBetween = TimeUnit.MILLISECONDS.toDays(currentDate.time - remindDate.time)
            Log.v("awesome_app_rating", "Is dialog agreed: $isDialogAgreed.")
            Log.v("awesome_app_rating", "Do not show again: $isDoNotShowAgain.")
            val showDialog: Boolean
            if (isShowLater) {
                Log.d("awesome_app_rating", "Show later button has already been clicked.")
                Log.v("awesome_app_rating", "Days between later button click and now: $daysBetween.")
                Log.d("awesome_app_rating", "No custom condition to show again was set.")
                // With the stored defaults of 14 days and 5 launches, a user who chose later sees
                // the dialog again at the first launch at least 14 whole days after the timestamp,
                // if the count has reached 5 by then.
                showDialog = !isDialogAgreed && !isDoNotShowAgain &&
                        daysBetween >= RatingDialogHelper.getPreferences(this).getInt("minimum_days_to_show_again", 14) &&
                        RatingDialogHelper.getLaunchTimes(this) >= RatingDialogHelper.getPreferences(this).getInt("minimum_launch_times_to_show_again", 5)
            } else {
                Log.d("awesome_app_rating", "No custom condition was set.")
                Log.v("awesome_app_rating", "Days between first app start and now: $daysBetween.")
                Log.d("awesome_app_rating", "Show later button hasn't been clicked until now.")
                // Example with the defaults: the fifth launch on day 3, with neither agreed nor
                // do-not-show stored, gives true; the same launch on day 2 gives false. The launch
                // count read here already includes this launch.
                showDialog = !isDialogAgreed && !isDoNotShowAgain &&
                        daysBetween >= RatingDialogHelper.getPreferences(this).getInt("minimum_days", 3) &&
                        RatingDialogHelper.getLaunchTimes(this) >= RatingDialogHelper.getPreferences(this).getInt("minimum_launch_times", 5)
            }
            if (showDialog) {
                Log.i("awesome_app_rating", "Show rating dialog now: Conditions met.")
                Log.d("awesome_app_rating", "In-app review from Google hasn't been activated. Showing library dialog now.")
                val ratingDialog = RatingDialogFragment()
                val dialogArguments = Bundle()
                // The options, with the threshold of FOUR set above, travel to the dialog as a
                // serializable argument under "DialogOptions".
                dialogArguments.putSerializable("DialogOptions", dialogOptions)
                ratingDialog.o0(dialogArguments)
                ratingDialog.x0(n(), "AwesomeAppRatingDialog")
            } else {
                Log.i("awesome_app_rating", "Don't show rating dialog: Conditions not met.")
            }
        }
        /*FOR IN-APP RATING END*/

        /*FOR ADMOB*/
        val nativeAdView = binding.nativeAdmob
        // The native view goes to both listeners, so the banner listener works with the native
        // view as well as the StartApp banner view.
        val bannerAdView = binding.bannerStartapp

        val nativeAdmobId = getString(R.string.ads_admob_native_id)
        c.b.b.d.d.o.m.i(this, "context cannot be null")
        val adLoaderClient = kq.a.c
        val adapterCreator = c50()
        val builder = dq(adLoaderClient, this, nativeAdmobId, adapterCreator).d(this, false) as br
        try {
            // Each registration has its own try, so a failure adding the native listener still
            // lets the banner listener be set.
            builder.C0(g80(NativeAdLoadedListener(nativeAdView)))
        } catch (e: RemoteException) {
            g1.j("Failed to add google native ad listener", e)
        }
        try {
            builder.h3(bp(BannerAdListener(bannerAdView, nativeAdView)))
        } catch (e: RemoteException) {
            g1.j("Failed to set AdListener.", e)
        }
        val adLoader: c.b.b.d.a.d_2 = try {
            c.b.b.d.a.d_2(this, builder.c(), jp.a)
        } catch (e: RemoteException) {
            g1.g("Failed to build AdLoader.", e)
            // When building fails, a loader around jt(kt()) is made instead, so the load call
            // below always has a loader object to use.
            c.b.b.d.a.d_2(this, jt(kt()), jp.a)
        }
        val adRequestBuilder = vs()
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        // In debug builds the request configuration is replaced under the same c_4 lock used by
        // the setup above.
        if (getString(R.string.is_debug).toBoolean()) {
            // register the configured test device for ad requests
            val testDeviceIds = ArrayList<String>()
            val configuredDeviceIds = java.util.Arrays.asList(getString(R.string.ads_admob_test_device_id))
            testDeviceIds.clear()
            testDeviceIds.addAll(configuredDeviceIds)
            val requestConfiguration = o(-1, -1, null, testDeviceIds)
            val requestSettings = ct.a()
            c.b.b.d.d.o.m.b(true, "Null passed to setRequestConfiguration.")
            synchronized(requestSettings.c_4) {
                requestSettings.g = requestConfiguration
            }
        }
        val adRequest = ws(adRequestBuilder)
        try {
            // A RemoteException here is logged and no ad is loaded.
            adLoader.c_4.T1(adLoader.a.a(adLoader.b, adRequest))
        } catch (e: RemoteException) {
            g1.g("Failed to load ad.", e)
        }
        /*FOR ADMOB*/

        try {
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        } catch (e: Exception) {
            Toast.makeText(baseContext, "Sensor not detected!", Toast.LENGTH_LONG).show()
        }

        val display = windowManager.defaultDisplay
        // Width and height of the default display in pixels; the 50-pixel margin keeps the bubble
        // from reaching the far edges.
        maxX = (display.width - 50).toFloat()
        maxY = (display.height - 50).toFloat()

        binding.actionButton.setOnClickListener(ActionClickListener(this))
    }

    /**
     * Non-accelerometer events are ignored. values[0] and values[1] are the x and y accelerations
     * in m/s².
     */
    override fun onSensorChanged(event: SensorEvent) {
        val sensor = event.sensor
        if (sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val x = event.values[0]
            val y = event.values[1]

            binding.textCoordinates.text = "($x,$y)"

            // The bubble moves only when either axis reaches 1; otherwise it is centered and the
            // level flag set.
            if (abs(x) >= 1 || abs(y) >= 1) {
                isLevel = false
                // Steps are 5 times the reading: x = 2 and y = -1.5 give stepX = 10 and stepY =
                // -7.5, so the bubble moves 10 pixels left and 7.5 up.
                val stepX = x * 5f
                accumulatedTilt += 3f * x
                val stepY = y * 5f

                val bubbleX = binding.bubble.x
                val bubbleY = binding.bubble.y

                // At or past an edge the bubble is set just inside it, maxX - 10 or 1, instead of
                // being moved, so the next reading starts from inside; with maxX = 1030 a bubble
                // at 1035 goes to 1020.
                if (bubbleX >= maxX)
                {
                    binding.bubble.x = maxX - 10f
                } else if (bubbleX <= 0) {
                    binding.bubble.x = 1f
                } else {
                    binding.bubble.x = bubbleX - stepX
                }

                if (bubbleY >= maxY)
                {
                    binding.bubble.y = maxY - 10f
                } else if (bubbleY <= 0) {
                    binding.bubble.y = 1f
                    binding.lineHorizontal.y = binding.bubble.y + binding.bubble.height / 2
                    binding.lineVertical.x = binding.bubble.x + binding.bubble.width / 2
                } else {
                    binding.bubble.y = bubbleY + stepY
                }
                // The lines cross at the bubble's center; height / 2 is integer division, so a
                // height of 81 adds 40.
                binding.lineHorizontal.y = binding.bubble.y + binding.bubble.height / 2
                binding.lineVertical.x = binding.bubble.x + binding.bubble.width / 2
            } else {
                // Places the bubble's center at centerPoint's x and y position.
                binding.bubble.x = binding.centerPoint.x - binding.bubble.width / 2
                binding.bubble.y = binding.centerPoint.y - binding.bubble.height / 2

                binding.lineHorizontal.y = binding.bubble.y + binding.bubble.height / 2
                binding.lineVertical.x = binding.bubble.x + binding.bubble.width / 2

                isLevel = true
            }
        }
    }

    /**
     * Accuracy changes are ignored; every reading is used as given.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onPause() {
        super.onPause()
        // unregisterListener(this) removes this listener from every sensor it was registered for.
        sensorManager.unregisterListener(this)
    }

    override fun q() {
        super.q()
        try {
            // SENSOR_DELAY_FASTEST delivers readings as often as the hardware allows, and each
            // reading moves the bubble views.
            sensorManager.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_FASTEST)
        } catch (e: Exception) {
            Toast.makeText(baseContext, "Sensor not detected!", Toast.LENGTH_LONG).show()
        }
    }
}
