package app.ui.support

/** The app's screen colours the process list reads (RunningProcessScreens): its background, as a packed Color. */
class AppColorScheme(@JvmField val screenBackground: Long)
