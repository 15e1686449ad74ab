package app.ui.support;


/**
 * Adds no members; implementing it only tags the type. (androidx NestedScrollSource is a value
 * class, so it cannot be a super-interface.)
 */
public interface NamedMarker {
}
