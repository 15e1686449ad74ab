package app.ui.support;

/**
 * Marker interface with no members. ActivityInjectionDispatcher casts the component of
 * ProfileExampleActivity to it; nothing is injected through it.
 */
public interface ProfileExampleComponent {
}
