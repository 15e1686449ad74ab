/*
 * Gives ServiceSetupTask its three lookup values through one accessor each, and every accessor
 * throws the exception that hidden builds. A caller that reaches one stops there instead of going
 * on with a wrong value.
 */
package app.ui.support

/**
 * The values ServiceSetupTask reads the stored token with and sends with it: the key of the token in
 * the key-protected MMKV store, the package name the token is compared with, and the uid extra.
 * They are strings the code hides; they are not in this tree, so each member fails with
 * IllegalStateException instead of returning a made-up value. ServiceSetupTask reaches them only
 * after the service is found installed and the default store holds its key.
 */
object ServiceSetupValues {
    /**
     * Builds the exception each accessor throws; its message names the requested value, which
     * tells the three failures apart.
     */
    private fun hidden(what: String): IllegalStateException =
        IllegalStateException("ServiceSetupValues: $what is a hidden value that this build does not hold")

    fun tokenKey(): String = throw hidden("the token key")

    fun packageName(): String = throw hidden("the package name")

    fun uid(): String = throw hidden("the uid")
}
