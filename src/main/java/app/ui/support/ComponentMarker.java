/*
 * Abstract base type with no members, state or behaviour of its own.
 */
package app.ui.support;

public abstract class ComponentMarker {
}
