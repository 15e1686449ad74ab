package app.ui.support

/** What the online screen shows: the profiles loaded, and whether a load is running. */
data class OnlineProfileState(val profiles: List<OnlineProfileItem>, val loading: Boolean)
