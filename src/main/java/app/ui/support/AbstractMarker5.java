/*
 * Empty abstract class with no fields or methods, so subclasses gain only its type.
 */
package app.ui.support;

public abstract class AbstractMarker5 {}
