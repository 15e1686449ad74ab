/*
 * Passes each dispatch input to whatever launcher the shared LauncherHolder holds at the time of
 * the call. It throws IllegalStateException while that launcher is still null.
 */
package app.ui.support;

public final class LauncherDelegate extends LauncherBase {
    public final LauncherHolder holder;

    public LauncherDelegate(LauncherHolder launcherHolder) {
        this.holder = launcherHolder;
    }

    public final void dispatch(Object input) {
        ActivityLauncher launcher = this.holder.launcher;
        Unit result;
        if (launcher != null) {
            launcher.launch(input);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
