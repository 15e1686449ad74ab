/*
 * Empty marker interface with no members; it only tags implementing types.
 */
package app.ui.support;

public interface Marker7 {
}
