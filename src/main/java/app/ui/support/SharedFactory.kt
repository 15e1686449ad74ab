package app.ui.support

import android.content.Context
import daldetor.apps.thanox.core.proto.common.AppPkg

class SharedFactory(val context: Context) {
    // Opened on first read, so a SharedFactory held only for its context (SyncController) opens no store.
    val appData by lazy { SfSettingsAccessor.getSfSettingsDataStore(context).data }
    val appFlow by lazy { MappedFlow(SfSettingsAccessor.getSfSettingsDataStore(context).data, 11) }
    // settingsFlow = MappedFlow(FlowBuilder.forContext(context).data, 12): FlowBuilder (a second settings store) and
    // the kind-12 mapping stand nowhere and nothing reads settingsFlow; left out until they stand.

    suspend fun syncAll(list: ArrayList<AppPkg>) {
        list.forEach {
            // One sync action per package, in list order. An empty list syncs nothing.
            SfSettingsAccessor.getSfSettingsDataStore(context).updateData(SyncPkgAction(it, null))
        }
    }
}
