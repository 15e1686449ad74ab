/*
 * Empty final class with no fields or members.
 */
package app.ui.support;

public final class Placeholder4 {}
