/*
 * Callback that receives a Throwable through onError.
 */
package app.ui.support;

public interface ErrorListener extends Tagged7 {
    void onError(Throwable error);
}
