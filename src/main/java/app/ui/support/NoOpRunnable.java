/*
 * Action whose run does nothing, usable wherever an action is required.
 */
package app.ui.support;

public final class NoOpRunnable implements SimpleAction {
    @Override
    public final void run() {
    }
}
