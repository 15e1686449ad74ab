/*
 * Interface that adds no members of its own to Marker5.
 */
package app.ui.support;

public interface SavedStateBinding extends Marker5 {}
