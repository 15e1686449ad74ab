package app.ui.support;

/**
 * The component of one activity. ActivityInjectionDispatcher casts it to the activity's own
 * component type; none of them declares members, so nothing is injected through it.
 */
public final class ActivityComponentImpl implements InjectorComponent, AllowListComponent, AppListComponent,
        AppOpsListComponent, ComponentsComponent, ConsoleComponent, DanmuUISettingsComponent,
        DateTimeEngineComponent, LogComponent, NavComponent, NewRegularIntervalComponent,
        OnlineProfileComponent, Ops2Component, PatternSettingsComponent, PinSettingsComponent,
        ProfileExampleComponent, StatsComponent {
    public final LazyComponent parentComponent;
    public final RetainedComponentImpl retainedComponent;

    public ActivityComponentImpl(LazyComponent parentComponent, RetainedComponentImpl retainedComponent) {
        this.parentComponent = parentComponent;
        this.retainedComponent = retainedComponent;
    }
}
