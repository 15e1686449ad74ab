package app.ui.support;

/**
 * Adds no members to NestedScrollSource.
 */
public interface NodeContract extends NestedScrollSource {
}
