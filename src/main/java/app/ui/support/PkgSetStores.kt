/*
 * Every caller gets the same DataStore: the delegate is read on the application context, so any
 * Context reaches one store per process.
 */
package app.ui.support

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import daldetor.apps.thanox.core.proto.common.SmartFreezePkgSetList

/** The smart-freeze package sets, kept in "sf_pkg_sets.pb" (SmartFreezeSerializer). */
object PkgSetStores {
    /**
     * The cast is unchecked, so a serializer of another type fails only when data is read or
     * written.
     */
    private val Context.sfPkgSets: DataStore<SmartFreezePkgSetList> by dataStore(
        "sf_pkg_sets.pb",
        @Suppress("UNCHECKED_CAST")
        (SmartFreezeSerializer.INSTANCE as androidx.datastore.core.Serializer<SmartFreezePkgSetList>),
    )

    @JvmStatic
    fun storeOf(context: Context): DataStore<SmartFreezePkgSetList> = context.applicationContext.sfPkgSets
}
