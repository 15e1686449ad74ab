/*
 * Supplies Hilt's view-model factory with the providers for five view models. Hilt sets the
 * saved-state handle and the lifecycle on the builder and then calls build. build wraps the parent
 * component's context and the handle in a Component. The factory then looks up the requested class
 * name in getHiltViewModelMap and calls that provider.
 */
package app.ui.support;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import github.tornaco.thanos.android.module.profile.engine.danmu.DanmuUISettingsViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the view-model component that Hilt's view-model factory asks an activity component for
 * (ActivityComponentImpl.getHiltInternalFactoryFactory): the saved-state handle and lifecycle of one
 * view model go in, the component with the map of view-model providers by class name comes out.
 * The tree's own view-model component (ProviderHolder, with ViewModelFactory's 38 kinds) is not in
 * the build, as most of its view models do not compile yet; this component holds the view models
 * that do, each built as ViewModelFactory builds it (from the application context).
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    /** Class names of the view models the component builds (Hilt's key set). */
    public static final Set<String> KEYS = Collections.unmodifiableSet(new java.util.HashSet<>(java.util.Arrays.asList(
            ConsoleViewModel.class.getName(),
            DanmuUISettingsViewModel.class.getName(),
            ManagerHost.class.getName(),
            SyncController.class.getName(),
            ProvidersLoader.class.getName())));

    /**
     * This is where the view models' context comes from; build reads it through host each time it
     * runs.
     */
    public final LazyComponent parentComponent;
    /**
     * Hilt sets this before build. If build ran first, SyncController would receive a null handle.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(LazyComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each build makes a new Component, so the handle belongs to the view model that Hilt is
        // creating at that moment.
        return new Component(parentComponent.host.context, savedStateHandle);
    }

    /** One view model's component: the providers by class name. */
    public static final class Component implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        private final Context context;
        private final SavedStateHandle savedStateHandle;

        Component(Context context, SavedStateHandle savedStateHandle) {
            this.context = context;
            this.savedStateHandle = savedStateHandle;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // A new map is built on every call, and each provider makes a new view model on every
            // get. The keys are Class.getName values and must match KEYS, because Hilt's factory
            // checks a class against the key set before looking it up here.
            Map<String, Provider<ViewModel>> map = new HashMap<>();
            // ViewModelFactory kinds 7, 8, 11 and 28.
            map.put(ConsoleViewModel.class.getName(), () -> new ConsoleViewModel(context));
            map.put(DanmuUISettingsViewModel.class.getName(), () -> new DanmuUISettingsViewModel(context));
            map.put(ManagerHost.class.getName(), () -> new ManagerHost(context));
            // Kind 28: the smart-freeze settings come from the SharedFactory of the context.
            map.put(SyncController.class.getName(), () -> new SyncController(context, savedStateHandle, new SharedFactory(context)));
            // ViewModelFactory kind 23: the components screen's view model.
            map.put(ProvidersLoader.class.getName(), () -> new ProvidersLoader(context));
            return map;
        }

        @Override
        public Map<String, Object> getHiltViewModelAssistedMap() {
            // No view model here takes creation extras through assisted injection, so this map
            // stays empty.
            return Collections.emptyMap();
        }
    }
}
