package rating.config

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Use this class to configure submit button for a custom feedback dialog.
 */
class SubmitButton(@StringRes textResId: Int,
                   val listener: SubmitListener?) : Serializable
