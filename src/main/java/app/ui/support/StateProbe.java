/*
 * Declares two boolean queries an implementer answers: whether it is enabled and whether
 * dismissed.
 */
package app.ui.support;

public interface StateProbe {
    boolean isEnabled();

    boolean isDismissed();

}
