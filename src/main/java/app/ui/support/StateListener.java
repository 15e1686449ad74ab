/*
 * Declares a test against a Size3 value and a readiness query.
 */
package app.ui.support;

public interface StateListener {
    boolean matches(Size3 size3);

    boolean isReady();
}
