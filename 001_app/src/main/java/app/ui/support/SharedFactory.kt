package app.ui.support

import android.content.Context
import daldetor.apps.thanox.core.proto.common.AppPkg

class SharedFactory(val context: Context) {
    val appData = SfSettingsAccessor.getSfSettingsDataStore(context).data
    val appFlow = MappedFlow(SfSettingsAccessor.getSfSettingsDataStore(context).data, 11)
    val settingsFlow = MappedFlow(FlowBuilder.forContext(context).data, 12)

    suspend fun syncAll(list: ArrayList<AppPkg>) {
        list.forEach {
            // One sync action per package, in list order. An empty list syncs nothing.
            SfSettingsAccessor.getSfSettingsDataStore(context).updateData(SyncPkgAction(it, null))
        }
    }
}
