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

    fun onDialogCanceled(context: Context) {
        askLater(context).apply()
    }

    fun onLaterButtonClicked(context: Context) {
        val laterButtonClicks = getPreferences(context).getInt("number_of_later_button_clicks", 0)
        askLater(context).putInt("number_of_later_button_clicks", laterButtonClicks + 1).apply()
    }

    /**
     * Asks again later: the days and launches to wait are counted from now.
     */
    private fun askLater(context: Context): SharedPreferences.Editor =
        getPreferences(context).edit()
            .putBoolean("dialog_show_later", true)
            .putLong("timestamp", System.currentTimeMillis())
            .putInt("launch_times", 0)

    fun setDialogAgreed(context: Context) {
        getPreferences(context).edit().putBoolean("dialog_agreed", true).apply()
    }
}
