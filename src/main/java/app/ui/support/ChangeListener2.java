/*
 * Declares two methods, each taking a ChangeEvent: one to add a listener and one to remove it.
 */
package app.ui.support;

public interface ChangeListener2 {
    void addListener(ChangeEvent event);

    void removeListener(ChangeEvent event);
}
