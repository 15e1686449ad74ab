/*
 * Declares an empty abstract class that has no members at all.
 */
package app.ui.support;

public abstract class Placeholder6 {}
