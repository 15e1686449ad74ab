package app.ui.support;

/**
 * Marker interface with no members. ActivityInjectionDispatcher casts the component of
 * StatsActivity to it; nothing is injected through it.
 */
public interface StatsComponent {
}
