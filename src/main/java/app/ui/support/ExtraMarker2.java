/*
 * Empty marker interface that declares no members.
 */
package app.ui.support;

public interface ExtraMarker2 {
}
