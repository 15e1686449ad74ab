/*
 * An empty abstract class with no members or behaviour of its own.
 */
package app.ui.support;

public abstract class AbstractMarker4 {}
