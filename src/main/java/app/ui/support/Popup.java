/*
 * Contract for a popup: show, dismiss, check whether showing, and get its anchor.
 */
package app.ui.support;

public interface Popup {
    void dismiss();

    AnchorView getAnchorView();

    boolean isShowing();

    void show();
}
