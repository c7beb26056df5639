package rating.config

import java.io.Serializable

/**
 * Overrides this interface to implement custom behaviour of pressing submit button in a custom feedback dialog.
 */
interface SubmitListener : Serializable {
    fun onSubmit(feedback: String)
}
