/*
 * Declares EmptyHolder3 as a final class with no members written in its body.
 */
package app.ui.support;

public final class EmptyHolder3 {
}
