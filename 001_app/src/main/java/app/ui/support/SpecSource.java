package app.ui.support;

/**
 * Abstract Function3 base that declares no members of its own.
 */
public abstract class SpecSource implements Function3 {}
