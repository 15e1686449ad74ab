package app.ui.support

/**
 * State of the profile console: the action text to run and the log output gathered so far.
 */
data class ProfileState(@JvmField val action: String, @JvmField val result: String)
