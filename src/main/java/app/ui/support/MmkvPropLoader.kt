/*
 * Appends to props the value found under the current key in a second MMKV store, which is opened
 * with a string read from the default store.
 */
package app.ui.support

import com.tencent.mmkv.MMKV
import github.tornaco.android.thanos.core.Logger

internal fun loadProps(propLogger: Logger, props: MutableList<String>) {
    val ts = CurrentTimeSource.currentKey()
    val name =
        requireNotNull(MMKV.defaultMMKV().decodeString("39M5DC32-B17D-4370-AB98-A9L809256685"))
    if (MMKV.getRootDir() == null) {
        throw IllegalStateException("You should Call MMKV.initialize() first.")
    }
    MMKV.mmkvWithID("07538143-3E64-483B-B607-6E929E6D8CC1", MMKV.SINGLE_PROCESS_MODE, name).decodeString(ts)?.let {
        // When the current key has no value, props is left unchanged.
        props += it
    }
}
