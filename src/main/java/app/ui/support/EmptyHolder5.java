/*
 * Declares an empty final class that has no members or behaviour.
 */
package app.ui.support;

public final class EmptyHolder5 {
}
