/*
 * Callback that receives a Dispatcher2 and an int through onIndexChanged.
 */
package app.ui.support;

public interface IndexedListener {
    void onIndexChanged(Dispatcher2 dispatcher2, int i);
}
