/*
 * Both accessors throw IllegalStateException on every call, so any path that needs the settings
 * key or the sync token stops there unless it catches the exception.
 */
package app.ui.support

/**
 * The values the smart-freeze settings sync reads: the key of the settings JSON in the key-protected
 * MMKV store, and the token sent with it to the lite service. They are strings the code hides; they
 * are not in this tree, so each member fails with IllegalStateException instead of returning a
 * made-up value (as ServiceSetupValues does).
 */
object AppFontErrorState {
    /**
     * Returns the exception for the callers to throw.
     */
    private fun hidden(what: String): IllegalStateException =
        IllegalStateException("AppFontErrorState: $what is a hidden value that this build does not hold")

    fun settingsKey(): String = throw hidden("the settings key")

    fun syncToken(): String = throw hidden("the sync token")
}
