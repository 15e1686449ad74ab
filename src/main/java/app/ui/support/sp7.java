/*
 * Empty abstract class with no members; it can only be extended, never instantiated directly.
 */
package app.ui.support;

public abstract class sp7 {}
