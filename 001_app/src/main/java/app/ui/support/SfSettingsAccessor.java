package app.ui.support;

import android.content.Context;

public abstract class SfSettingsAccessor {

    public static final PropertyRef[] sfSettingsDataStores;

    public static final DataStoreConfig sfSettingsDelegate;

    static {
        FieldAccessor infinalFieldGetterSetter = new FieldAccessor(SfSettingsAccessor.class, "sfSettingsDataStore", "getSfSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        // Index 0 is the reference passed to the delegate in the getter.
        sfSettingsDataStores = new PropertyRef[]{ParamReorderHelper.factory.mutableProperty1(infinalFieldGetterSetter)};
        // Settings live in "sf_settings.pb", written by SmartFreezeSettingsSerializer.
        sfSettingsDelegate = AppActions.createDataStore("sf_settings.pb", SmartFreezeSettingsSerializer.INSTANCE);
    }

    public static final DataStore getSfSettingsDataStore(Context $this$sfSettings) {
        // A null context fails here, before the delegate is touched.
        Intrinsics.checkNotNullParameter($this$sfSettings, "<this>");
        return (DataStore) sfSettingsDelegate.getValue($this$sfSettings, sfSettingsDataStores[0]);
    }
}
