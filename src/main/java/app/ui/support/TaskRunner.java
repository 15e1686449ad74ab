/*
 * A Runnable that switches on kind each time it runs and casts first, second and third to the
 * types that kind expects. Kinds 7 and 8 change a package through InfiniteZManager2 and report to
 * a callback that may be null. Kind 16 refreshes a preference summary. Any other kind throws
 * IllegalStateException from run.
 */
package app.ui.support;

import androidx.preference.Preference;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.infinite.IAddPackageCallback;
import github.tornaco.android.thanos.core.app.infinite.IRemovePackageCallback;
import now.fortuitous.app.infinite.InfiniteZManager2;
import kotlin.Unit;

/**
 * One Runnable for several posted tasks, chosen by kind (the third constructor argument). Written
 * kind:
 * 16: shows the rule engine's custom su command as the summary of its preference (FragmentHost,
 * run once there and again after the command is edited; second = ThanosManager, third = the
 * Preference).
 * Kinds 9 (NotificationMenuHandler's future task) and 12 (MultiTargetDelegate.disableApplication
 * on the server thread) are built by other files and not written here; kind 10 is built only by
 * MvelRule2.execute, which nothing builds (its body would be MvelRule2.executeInNewThread$lambda$2).
 * They throw.
 */
public final class TaskRunner implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;
    public final Object third;

    public TaskRunner(Object first, Object second, int kind, Object third) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            // first is the manager, second the package name and third the callback. A false result
            // goes to onError with code 0. With a null callback the result is dropped.
            case 7: {
                InfiniteZManager2 m = (InfiniteZManager2) first;
                IAddPackageCallback cb = (IAddPackageCallback) third;
                boolean ok = m.addPackageInternal((String) second);
                if (cb != null) {
                    if (ok) cb.onSuccess(); else cb.onError("addPackageInternal failed", 0);
                }
                return;
            }
            case 8: {
                // The failure lambda passes the exception message with code 0, or the text "null"
                // when the message is null. The callback is also handed to ActionFunction2 with
                // kind 0.
                IRemovePackageCallback cb = (IRemovePackageCallback) third;
                ((InfiniteZManager2) first).removePackageInternal((String) second, new ActionFunction2(cb, 0), e -> {
                    if (cb != null) {
                        cb.onError(String.valueOf(e.getMessage()), 0);
                    }
                    return Unit.INSTANCE;
                });
                return;
            }
            case 16: {
                Preference customSu = (Preference) third;
                // The command is read back from the profile manager on each run, so running the
                // task after an edit shows the stored command.
                customSu.setSummary(((ThanosManager) second).getProfileManager().getCustomSuCommand());
                return;
            }
            default:
                throw new IllegalStateException("TaskRunner kind " + kind + " is not written");
        }
    }
}
