package rating.config

import java.io.Serializable

/**
 * Overrides this interface to implement custom behaviour of pressing confirm button in a rating overview dialog.
 */
interface ConfirmListener : Serializable
