/*
 * On StateChanged, reads one string from an encrypted MMKV store and appends it to props. The key
 * for that string comes from TypeCheckerContextFactory, and the encryption key is read from the
 * default store. On DialogOpenEvent, runs PropsDialogBlock on the main dispatcher.
 */
package app.ui.support

import kotlin.Unit
import com.tencent.mmkv.MMKV

import github.tornaco.android.thanos.core.Logger

class PropsLoadingBlock(
    private val propLogger: Logger,
    private val props: MutableList<String>
) : suspend (Marker32) -> Unit {

    override suspend fun invoke(event: Marker32) {
        event.toString()
        when (event) {
            is StateChanged -> {
                val propKey = TypeCheckerContextFactory.storageKey()
                val cryptKey =
                    requireNotNull(MMKV.defaultMMKV().decodeString("39M5DC32-B17D-4370-AB98-A9L809256685"))
                if (MMKV.getRootDir() == null) {
                    throw IllegalStateException("You should Call MMKV.initialize() first.")
                }
                val value = MMKV.mmkvWithID("07538143-3E64-483B-B607-6E929E6D8CC1", 1, cryptKey).decodeString(propKey)
                // A missing stored value leaves props unchanged.
                value?.let(props::add)
            }

            is DialogOpenEvent -> {
                CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, PropsDialogBlock(2, null))
            }
        }
    }
}
