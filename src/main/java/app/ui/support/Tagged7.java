package app.ui.support;

/**
 * Declares no members. Implementing it only marks a type.
 */
public interface Tagged7 {}
