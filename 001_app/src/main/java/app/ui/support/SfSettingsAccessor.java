package app.ui.support;

import android.content.Context;

import androidx.datastore.core.DataStore;
import daldetor.apps.thanox.core.proto.common.SmartFreezeSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class SfSettingsAccessor {

    public static final KProperty[] sfSettingsDataStores;

    public static final ReadOnlyProperty sfSettingsDelegate;

    static {
        PropertyReference1Impl infinalFieldGetterSetter = new PropertyReference1Impl(SfSettingsAccessor.class, "sfSettingsDataStore", "getSfSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        // Index 0 is the reference passed to the delegate in the getter.
        sfSettingsDataStores = new KProperty[]{Reflection.property1(infinalFieldGetterSetter)};
        // Settings live in "sf_settings.pb", written by SmartFreezeSettingsSerializer.
        sfSettingsDelegate = AppActions.createDataStore("sf_settings.pb", SmartFreezeSettingsSerializer.INSTANCE);
    }

    public static final DataStore<SmartFreezeSettings> getSfSettingsDataStore(Context $this$sfSettings) {
        // A null context fails here, before the delegate is touched.
        Intrinsics.checkNotNullParameter($this$sfSettings, "<this>");
        return (DataStore<SmartFreezeSettings>) sfSettingsDelegate.getValue($this$sfSettings, sfSettingsDataStores[0]);
    }
}
