package rating.config

import java.io.Serializable

/**
 * Overrides this interface to implement custom behaviour of pressing a button in dialog.
 */
interface ButtonActionListener : Serializable
