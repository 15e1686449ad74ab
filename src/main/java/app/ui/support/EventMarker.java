/*
 * Empty marker interface with no members, used only to tag types.
 */
package app.ui.support;

public interface EventMarker {
}
