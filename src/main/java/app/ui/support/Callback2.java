/*
 * Declares a callback that takes no arguments and returns nothing.
 */
package app.ui.support;

public interface Callback2 {
    void perform();
}
