package app.ui.support;

/**
 * Marker interface with no members. ActivityInjectionDispatcher casts the component of
 * AppOpsListActivity to it; nothing is injected through it.
 */
public interface AppOpsListComponent {
}
