package app.ui.support;

/**
 * Adds no members of its own on top of RememberObserver.
 */
public abstract class TabBase implements RememberObserver {
}
