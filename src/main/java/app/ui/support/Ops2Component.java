package app.ui.support;

/**
 * Marker interface with no members. ActivityInjectionDispatcher casts the component of
 * Ops2Activity to it; nothing is injected through it.
 */
public interface Ops2Component {
}
