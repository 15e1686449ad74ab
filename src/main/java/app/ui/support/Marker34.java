/*
 * An empty marker interface with no members to implement.
 */
package app.ui.support;

public interface Marker34 {
}
