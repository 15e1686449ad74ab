/*
 * Declares the binding for the notification recorder header layout, with a single String variable,
 * title. The setter is abstract so the implementing class can record the change and schedule a
 * rebind, while the getter returns the stored field. The static factories inflate or bind the
 * header layout, passing the default component where none is given.
 */
package github.tornaco.android.thanox.module.notification.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import github.tornaco.android.thanox.module.notification.recorder.R;

public abstract class ModuleNotificationRecorderItemHeaderBinding extends ViewDataBinding {
    protected ModuleNotificationRecorderItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // variables
    protected String mTitle;
    /**
     * Implementations store the value in mTitle, so getTitle reflects the latest call even before
     * the views are refreshed.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static ModuleNotificationRecorderItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return ModuleNotificationRecorderItemHeaderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleNotificationRecorderItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ModuleNotificationRecorderItemHeaderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleNotificationRecorderItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which header layout is inflated; the cast requires the binding made
        // for it to extend this class.
        return (ModuleNotificationRecorderItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_notification_recorder_item_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ModuleNotificationRecorderItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the root view later.
        return (ModuleNotificationRecorderItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_notification_recorder_item_header, null, false, component);
    }

    public static ModuleNotificationRecorderItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleNotificationRecorderItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the header layout.
        return (ModuleNotificationRecorderItemHeaderBinding)bind(component, view, R.layout.module_notification_recorder_item_header);
    }

}
