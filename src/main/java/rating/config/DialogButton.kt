package rating.config

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Use this class to configure an options button of a dialog.
 */
class DialogButton(@field:StringRes @param:StringRes var textResId: Int,
                   listener: ButtonActionListener?) : Serializable
