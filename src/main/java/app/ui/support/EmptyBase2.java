/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package app.ui.support;

@SuppressWarnings("unused")
public abstract class EmptyBase2 {}
