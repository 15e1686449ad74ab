/*
 * Reports whether sizing is enabled and gives the maximum size as an int.
 */
package app.ui.support;

public interface Sizing {
    boolean isEnabled();

    int getMaxSize();
}
