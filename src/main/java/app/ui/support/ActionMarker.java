/*
 * Empty marker interface with no methods, so implementers gain no behavior.
 */
package app.ui.support;

public interface ActionMarker {
}
