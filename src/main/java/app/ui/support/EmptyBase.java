package app.ui.support;

/**
 * Empty abstract base class.
 */
public abstract class EmptyBase {}
