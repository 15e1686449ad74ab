/*
 * Single-method contract: show takes two long values from its caller.
 */
package app.ui.support;

public interface MagnifierApi {
    void show(long first, long second);
}
