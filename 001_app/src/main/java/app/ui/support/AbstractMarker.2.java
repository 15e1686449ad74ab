package app.ui.support;

/**
 * Declares no members. Subclasses share only this common type.
 */
public abstract class AbstractMarker {
}
