/*
 * Builds view models for a notification record activity, backed by the saved-state registry and
 * lifecycle taken from the owner. Both create paths choose a key. When saved state is available,
 * they obtain a SavedStateHandle through ComposeUtils.createSavedStateHandle and tag the model
 * with the returned holder. dispatch later binds an existing model to the same registry and
 * lifecycle. Whatever class is requested, createViewModel returns a KeywordViewModel.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import github.tornaco.android.thanox.module.notification.recorder.ui.NotificationRecordActivity;

public final class SavedStateViewModelFactory extends EventDispatcher2 implements ViewModelFactory {
    public final AppLifecycle lifecycle;
    public final NotificationRecordActivity activity;
    public final SavedStateRegistry savedStateRegistry;

    public SavedStateViewModelFactory(NotificationRecordActivity appCompatActivity, SavedStateOwner owner) {
        this.activity = appCompatActivity;
        this.savedStateRegistry = owner.getSavedStateRegistry();
        this.lifecycle = owner.getLifecycle();
    }

    @Override
    public final ViewModel2 create3(Class modelClass) {
        // getCanonicalName returns null for local and anonymous classes, and the name is needed
        // here as the saved-state key.
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else if (this.lifecycle == null) {
            throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
        } else {
            SavedStateRegistry registry = this.savedStateRegistry;
            // These checks only guard against null. The registry and the lifecycle are both fixed
            // in the constructor.
            Intrinsics.checkNotNull(registry);
            AppLifecycle appLifecycle = this.lifecycle;
            Intrinsics.checkNotNull(appLifecycle);
            LifecycleObserverHolder holder = ComposeUtils.createSavedStateHandle(registry, appLifecycle, canonicalName, null);
            ViewModel2 createViewModel = createViewModel(canonicalName, modelClass, holder.handle);
            createViewModel.setTag("androidx.lifecycle.savedstate.vm.tag", holder);
            return createViewModel;
        }
    }

    @Override
    public final ViewModel2 create2(Class modelClass, Extras extras) {
        // Here the key comes from the extras, under DelegatingAdapter.TYPE_TABLE, instead of from
        // the class name.
        String str = (String) extras.map.get(DelegatingAdapter.TYPE_TABLE);
        if (str == null) {
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        } else if (this.savedStateRegistry != null) {
            SavedStateRegistry registry = this.savedStateRegistry;
            Intrinsics.checkNotNull(registry);
            AppLifecycle appLifecycle = this.lifecycle;
            Intrinsics.checkNotNull(appLifecycle);
            LifecycleObserverHolder holder = ComposeUtils.createSavedStateHandle(registry, appLifecycle, str, null);
            ViewModel2 createViewModel = createViewModel(str, modelClass, holder.handle);
            createViewModel.setTag("androidx.lifecycle.savedstate.vm.tag", holder);
            return createViewModel;
        } else {
            // Without a registry, the handle is built from the extras alone by
            // AppActions.createHandle, and no holder tag is set.
            return createViewModel(str, modelClass, AppActions.createHandle(extras));
        }
    }

    @Override
    public final void dispatch(ViewModel2 viewModel) {
        // A model is only bound when a registry exists; otherwise it is left as it is.
        if (this.savedStateRegistry != null) {
            SavedStateRegistry registry = this.savedStateRegistry;
            AppLifecycle appLifecycle = this.lifecycle;
            Intrinsics.checkNotNull(appLifecycle);
            ComposeUtils.bindSavedStateHandle(viewModel, registry, appLifecycle);
        }
    }

    public final KeywordViewModel createViewModel(String key, Class modelClass, SavedStateHandle handle) {
        // The formatter is given the application context rather than the activity itself. A new
        // formatter is built for each model.
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        DateLabelFormatter formatter = new DateLabelFormatter(applicationContext);
        return new KeywordViewModel(handle, formatter);
    }
}
