package app.ui.support;

/**
 * Declares no members, so implementers have nothing to provide.
 */
public interface EmptyMarker5 {}
