/*
 * Sends smart freeze settings to the IThanosLite service, along with a JSON string read from an
 * encrypted MMKV store. The store's key is read from the default MMKV instance and must be
 * present, and MMKV must already be initialized before the store is opened.
 */
package app.ui.support

import com.tencent.mmkv.MMKV
import github.tornaco.android.thanos.core.IThanosLite
import daldetor.apps.thanox.core.proto.common.SmartFreezeSettings
import app.ui.support.Owner as StateStore
import app.ui.support.ThanosServiceProvider as ThanosLiteAccess

internal suspend fun syncSmartFreezeSettings(
    store: StateStore,
    lite: SmartFreezeSettings,
) {
    val logger = store.logger
    val cryptKey = requireNotNull(
        MMKV.defaultMMKV().decodeString("39M5DC32-B17D-4370-AB98-A9L809256685")
    )
    if (MMKV.getRootDir() == null) {
        throw IllegalStateException("You should Call MMKV.initialize() first.")
    }
    val json = MMKV.mmkvWithID("07538143-3E64-483B-B607-6E929E6D8CC1", 1, cryptKey).decodeString(AppFontErrorState.settingsKey())
    // A missing stored value is passed on as an empty string.
    val onResult = ResultCallback5(json ?: "")
    val token = AppFontErrorState.syncToken()
    (ThanosLiteAccess.acquireThanosLite() as IThanosLite).syncSFSettings(
        lite.toByteArray(),
        json ?: "",
        token,
        CallbackReceiver(onResult),
    )
}
