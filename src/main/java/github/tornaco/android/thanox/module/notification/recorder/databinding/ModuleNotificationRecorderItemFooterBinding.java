/*
 * Provides factories that produce the binding for the notification recorder footer layout, which
 * declares no views or variables of its own. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. Those overloads
 * hand the layout id to ViewDataBinding to inflate or bind.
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

public abstract class ModuleNotificationRecorderItemFooterBinding extends ViewDataBinding {
    /**
     * The local field count comes from the subclass and sizes the table of observed fields; the
     * footer passes 0.
     */
    protected ModuleNotificationRecorderItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ModuleNotificationRecorderItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component returned by DataBindingUtil.getDefaultComponent().
        return ModuleNotificationRecorderItemFooterBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * As with LayoutInflater, root supplies the layout parameters and attachToRoot decides whether
     * the new view is added to it.
     */
    @NonNull
    public static ModuleNotificationRecorderItemFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ModuleNotificationRecorderItemFooterBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overloads take a binding component explicitly; the others pass the default from
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ModuleNotificationRecorderItemFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for this layout id is a subtype of this
        // class.
        return (ModuleNotificationRecorderItemFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_notification_recorder_item_footer, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ModuleNotificationRecorderItemFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no root the inflated view has no parent, and the layout parameters of its top
        // element are not applied.
        return (ModuleNotificationRecorderItemFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_notification_recorder_item_footer, null, false, component);
    }

    public static ModuleNotificationRecorderItemFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleNotificationRecorderItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout in a binding of this type.
        return (ModuleNotificationRecorderItemFooterBinding)bind(component, view, R.layout.module_notification_recorder_item_footer);
    }

}
