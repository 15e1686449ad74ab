/*
 * Declares an empty marker interface with no members for types to implement.
 */
package app.ui.support;

public interface Alignment2 {
}
