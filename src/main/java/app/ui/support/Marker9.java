package app.ui.support;

/**
 * An empty marker interface that declares no members.
 */
public interface Marker9 {}
