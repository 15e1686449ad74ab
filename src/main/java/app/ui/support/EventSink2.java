/*
 * Marker interface that adds no members to ListItemSpec.
 */
package app.ui.support;

public interface EventSink2 extends ListItemSpec {
}
