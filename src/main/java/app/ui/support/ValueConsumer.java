/*
 * Callback that receives a single value of any type and returns nothing.
 */
package app.ui.support;

public interface ValueConsumer {
    void accept(Object obj);
}
