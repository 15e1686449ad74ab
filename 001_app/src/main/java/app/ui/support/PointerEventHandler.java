package app.ui.support;

/**
 * Adds no members to NestedScrollSource.
 */
public interface PointerEventHandler extends NestedScrollSource {}
