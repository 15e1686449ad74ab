/*
 * Loads a property for an event into the given list: for StateChanged it reads a stored name,
 * opens the MMKV instance with that name and appends the value stored under the current key.
 */
package app.ui.support

import com.tencent.mmkv.MMKV
import github.tornaco.android.thanos.core.Logger
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadEventProps(
    propLogger: Logger,
    props: MutableList<String>,
    event: Marker32,
) {
    Objects.toString(event)
    when (event) {
        is StateChanged -> {
            val ts = CurrentTimeSource.currentKey()
            val name = requireNotNull(MMKV.defaultMMKV().decodeString("39M5DC32-B17D-4370-AB98-A9L809256685"))
            if (MMKV.getRootDir() == null) {
                throw IllegalStateException("You should Call MMKV.initialize() first.")
            }
            // A missing value under the current key leaves the list unchanged.
            MMKV.mmkvWithID("07538143-3E64-483B-B607-6E929E6D8CC1", MMKV.SINGLE_PROCESS_MODE, name).decodeString(ts)?.let {
                props += it
            }
        }
        is DialogOpenEvent -> withContext(Dispatchers.Main) {
        }
        else -> {
            // Do nothing.
        }
    }
}
