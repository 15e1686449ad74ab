/*
 * Unchecked exception that only carries a message, which is handed straight to RuntimeException.
 */
package app.ui.support;

public final class AppRuntimeException2 extends RuntimeException {
    public AppRuntimeException2(String str) {
        super(str);
    }
}
