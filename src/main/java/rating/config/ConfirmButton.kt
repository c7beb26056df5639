package rating.config

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Use this class to configure a button for a rating overview dialog.
 */
class ConfirmButton(@StringRes textResId: Int,
                    listener: ConfirmListener?) : Serializable
