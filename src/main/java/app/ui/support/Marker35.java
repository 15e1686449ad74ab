/*
 * Empty final class with no members or behaviour.
 */
package app.ui.support;

public final class Marker35 {}
