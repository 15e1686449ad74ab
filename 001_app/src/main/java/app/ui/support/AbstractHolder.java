package app.ui.support;

/**
 * Declares no members. Subclasses inherit BaseHolder behavior through this abstract type.
 */
public abstract class AbstractHolder extends BaseHolder {
}
