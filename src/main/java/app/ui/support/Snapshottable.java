/*
 * Marker interface that adds no members to TypedDataSource.
 */
package app.ui.support;

public interface Snapshottable extends TypedDataSource {
}
