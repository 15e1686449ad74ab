/*
 * Declares an empty final class with no fields or methods.
 */
package app.ui.support;

public final class EmptyHolder {}
