/*
 * Sends background-clean settings, serialized to bytes, to the Thanos lite service with an app
 * token from encrypted MMKV storage and a client tag, reporting through a BgCleanCallback wrapped
 * in SyncCallback.
 */
package app.ui.support

import com.tencent.mmkv.MMKV
import github.tornaco.android.thanos.core.Logger
import github.tornaco.android.thanos.core.os.ICallback
import daldetor.apps.thanox.core.proto.common.BgCleanSettings

internal class SyncBgCleanSettingsJob(private val owner: Owner) {
    suspend operator fun invoke(lite: BgCleanSettings) {
        val log: Logger = owner.logger
        val cryptKey: String = MMKV.defaultMMKV().decodeString("39M5DC32-B17D-4370-AB98-A9L809256685")
            ?: throw IllegalArgumentException("Required value was null.")
        if (MMKV.getRootDir() == null) {
            throw IllegalStateException("You should Call MMKV.initialize() first.")
        }

        // The store opens with the key read from the default MMKV instance, so a missing key ends
        // the sync with IllegalArgumentException before any call.
        val mmkv = MMKV.mmkvWithID("07538143-3E64-483B-B607-6E929E6D8CC1", 1, cryptKey)
        val result: String? = mmkv.decodeString(TypeCheckerContextFactory.tokenKey())
        // A missing token becomes an empty string instead of aborting.
        val appToken: String = result ?: ""

        val callback: ICallback = BgCleanCallback(appToken)
        var paid = TypeCheckerContextFactory.clientTag()
        val thanos = ThanosLiteProvider.acquireThanosLite()
        thanos.syncBCSettings(
            lite.toByteArray(), appToken, paid, SyncCallback(callback)
        )
    }
}
