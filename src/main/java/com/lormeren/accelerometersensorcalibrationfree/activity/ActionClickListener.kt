package com.lormeren.accelerometersensorcalibrationfree.activity

import android.content.Intent
import android.view.View

/**
 * Opens CalibrationActivity from the main screen's action button.
 * */
class ActionClickListener(val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.startActivity(Intent(activity, CalibrationActivity::class.java))
    }
}
