/*
 * Four visibility phases: two in transition, hiding and showing, and two settled.
 */
package app.ui.support;

public enum VisibilityState {
    HIDING,
    HIDDEN,
    SHOWING,
    SHOWN
}
