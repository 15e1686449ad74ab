/*
 * Gives any Context access to the smart-freeze settings DataStore. A static property delegate is
 * built once in the static initializer, and getSfSettingsDataStore asks it for the store on behalf
 * of the given Context.
 */
package app.ui.support;

import android.content.Context;

import androidx.datastore.DataStoreDelegateKt;
import androidx.datastore.core.DataStore;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import daldetor.apps.thanox.core.proto.common.SmartFreezeSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class SfSettingsAccessor {

    /**
     * Holds the reflected metadata for the sfSettingsDataStore property; entry 0 is passed to the
     * delegate as the property being read.
     */
    public static final KProperty[] sfSettingsDataStores;

    public static final ReadOnlyProperty sfSettingsDelegate;

    static {
        PropertyReference1Impl infinalFieldGetterSetter = new PropertyReference1Impl(SfSettingsAccessor.class, "sfSettingsDataStore", "getSfSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        sfSettingsDataStores = new KProperty[]{Reflection.property1(infinalFieldGetterSetter)};
        // Settings live in "sf_settings.pb", written by SmartFreezeSettingsSerializer.
        // androidx.datastore's `by dataStore(fileName, serializer)` with its defaults: no corruption
        // handler, no migrations, IO dispatcher + SupervisorJob scope.
        sfSettingsDelegate = DataStoreDelegateKt.dataStore("sf_settings.pb", SmartFreezeSettingsSerializer.INSTANCE, null,
                context -> java.util.Collections.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    /**
     * Rejects a null Context, then reads through the static delegate, so every call goes through
     * that one delegate rather than building its own.
     */
    public static final DataStore<SmartFreezeSettings> getSfSettingsDataStore(Context $this$sfSettings) {
        Intrinsics.checkNotNullParameter($this$sfSettings, "<this>");
        return (DataStore<SmartFreezeSettings>) sfSettingsDelegate.getValue($this$sfSettings, sfSettingsDataStores[0]);
    }
}
