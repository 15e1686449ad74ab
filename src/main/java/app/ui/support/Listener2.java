/*
 * A callback with a single method that receives a DeferredTarget for each event.
 */
package app.ui.support;

public interface Listener2 {
    void onEvent(DeferredTarget iInstaller);
}
