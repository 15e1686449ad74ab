/*
 * Empty marker interface that declares no members.
 */
package app.ui.support;

public interface Marker47 {
}
