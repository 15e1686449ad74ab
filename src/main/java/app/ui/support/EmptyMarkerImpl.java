/*
 * Declares a final class that implements Tagged9 and adds no members.
 */
package app.ui.support;

public final class EmptyMarkerImpl implements Tagged9 {
}
