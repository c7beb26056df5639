/*
 * On a long click, copies one of six sensor fields of SensorInfoActivity to the clipboard and
 * confirms it with a toast. The field is read from the activity's current binding at click time.
 */
package helpers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.lormeren.accelerometersensorcalibrationfree.activity.SensorInfoActivity

/**
 * Copies the sensor field at [index] (in the order SensorInfoActivity registers the handlers) to
 * the clipboard and says so.
 */
class LongClickHandler(val activity: SensorInfoActivity, val context: Context, val index: Int) :
    View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        val binding = activity.binding
        // Index picks from this fixed order, e.g. 2 gives "Max range" and tvMaxRange; any value
        // outside 0..5 throws IndexOutOfBoundsException on the click.
        val (label, field) = listOf(
            "Name" to binding.tvName, "Version" to binding.tvVersion,
            "Max range" to binding.tvMaxRange, "Delay" to binding.tvDelay,
            "FIFO max event count" to binding.tvFifoMaxEventCount, "Resolution" to binding.tvResolution
        )[index]
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, field.text))
        Toast.makeText(context, "$label copied to clipboard", Toast.LENGTH_SHORT).show()
        // True consumes the long press.
        return true
    }
}
