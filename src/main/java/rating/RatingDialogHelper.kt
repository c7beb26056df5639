package rating

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads and records the rating dialog's state in the "awesome_app_rate" preferences.
 */
object RatingDialogHelper {

    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE)

    fun getLaunchTimes(context: Context): Int = getPreferences(context).getInt("launch_times", 0)

    /**
     * Asks again later: the days and launches to wait are counted from now.
     */
    fun onDialogCanceled(context: Context) {
        getPreferences(context).edit()
            .putBoolean("dialog_show_later", true)
            .putLong("timestamp", System.currentTimeMillis())
            .putInt("launch_times", 0)
            .apply()
    }

    fun onLaterButtonClicked(context: Context) {
        val laterButtonClicks = getPreferences(context).getInt("number_of_later_button_clicks", 0)
        onDialogCanceled(context)
        getPreferences(context).edit().putInt("number_of_later_button_clicks", laterButtonClicks + 1).apply()
    }

    fun setDialogAgreed(context: Context) {
        getPreferences(context).edit().putBoolean("dialog_agreed", true).apply()
    }
}
