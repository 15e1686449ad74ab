/*
 * Declares an empty interface that only inherits the StateMarker contract.
 */
package app.ui.support;

public interface ActionHandler4 extends StateMarker {
}
