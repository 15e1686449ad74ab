package app.ui.support;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

import java.util.Set;

/**
 * The component of one activity. ActivityInjectionDispatcher casts it to the activity's own
 * component type; none of them declares members, so nothing is injected through it.
 */
public final class ActivityComponentImpl implements InjectorComponent, AllowListComponent, AppListComponent,
        AppOpsListComponent, ChooserComponent, ComponentsComponent, ConsoleComponent, DanmuUISettingsComponent,
        DateTimeEngineComponent, LogComponent, NavComponent, NewRegularIntervalComponent,
        LvlCheckComponent, OnlineProfileComponent, Ops2Component, PatternSettingsComponent, PinSettingsComponent,
        ProfileExampleComponent, SFComponent, StatsComponent, SubscribeComponent, TimeSettingsComponent, WhiteListComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    public final LazyComponent parentComponent;
    public final RetainedComponentImpl retainedComponent;

    public ActivityComponentImpl(LazyComponent parentComponent, RetainedComponentImpl retainedComponent) {
        this.parentComponent = parentComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Hilt's view-model factory of this activity (Hilt_ bases: getDefaultViewModelProviderFactory):
     * the view models that ViewModelComponentBuilderImpl builds, others by the default factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(), getViewModelComponentBuilder());
    }

    /** The same view models for Hilt's factories made outside the activity (hilt-navigation-compose). */
    @Override
    public Set<String> getViewModelKeys() {
        return ViewModelComponentBuilderImpl.KEYS;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(parentComponent);
    }
}
