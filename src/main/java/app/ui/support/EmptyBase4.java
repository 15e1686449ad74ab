/*
 * Declares an empty abstract class with no members or behavior of its own.
 */
package app.ui.support;

public abstract class EmptyBase4 {}
