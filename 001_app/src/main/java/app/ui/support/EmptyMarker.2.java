package app.ui.support;

/**
 * Declares no members and cannot be subclassed.
 */
public final class EmptyMarker {}
