package app.ui.support;

/**
 * Empty interface; implementing it adds a type tag but no methods.
 */
public interface MarkerInterface10 {}
