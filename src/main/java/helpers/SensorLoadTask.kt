/*
 * Shows a non-cancelable progress dialog, waits a fixed 1.5 s off the main thread, then closes the
 * dialog on the main thread and has StartCalibrationActivity show its sensor list.
 */
package helpers

import android.app.ProgressDialog
import android.os.AsyncTask
import com.lormeren.accelerometersensorcalibrationfree.activity.StartCalibrationActivity

/**
 * Shows a short progress dialog while the sensors load, then the sensor list.
 */
class SensorLoadTask(val activity: StartCalibrationActivity) : AsyncTask<Void, Void, Void>() {

    var progressDialog: ProgressDialog? = null

    override fun onPreExecute() {
        progressDialog = ProgressDialog(activity)
        progressDialog!!.setTitle("Please wait")
        progressDialog!!.setMessage("Loading sensors")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
    }

    override fun doInBackground(vararg params: Void?): Void? {
        try {
            // An interrupt ends the wait early; the trace is printed and the task still reaches
            // onPostExecute.
            Thread.sleep(1500)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return null
    }

    override fun onPostExecute(result: Void?) {
        // Set in onPreExecute, which AsyncTask runs first.
        progressDialog!!.cancel()
        activity.showSensorList()
    }
}
