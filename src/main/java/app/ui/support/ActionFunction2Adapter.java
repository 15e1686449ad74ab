/*
 * Adapts a two-argument delegate to one of two call shapes chosen by mode, returning Unit.INSTANCE
 * after the delegate runs or is skipped. Mode 0 takes an AppInfo and a permission-state name. Any
 * other mode takes a File and an IOException, and stops a walk when the delegate asks. Every
 * throwable leaves through rethrowUnchecked unchanged.
 */
package app.ui.support;


import app.ui.support.Function2;
import github.tornaco.android.thanos.core.ops.PermState;
import github.tornaco.android.thanos.core.pm.AppInfo;

import java.io.File;
import java.io.IOException;

public final class ActionFunction2Adapter implements Function2 {
    public final Function2 delegate;
    public final int mode;

    public ActionFunction2Adapter(Function2 delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            switch (mode) {
                case 0: {
                    // The id is checked before the app, so a null id fails even when the app is
                    // null. The delegate is skipped only for a null app.
                    Checks.checkNotNullParameter((String) second, "id");
                    if (((AppInfo) first) != null) {
                        PermState op = PermState.valueOf((String) second);
                        delegate.invoke(first, op);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    IOException iOException = (IOException) second;
                    Checks.checkNotNullParameter((File) first, "f");
                    Checks.checkNotNullParameter(iOException, "e");
                    // Only ErrorAction.TERMINATE aborts with WalkTerminatedException; any other
                    // delegate result lets the walk go on.
                    if (delegate.invoke(first, second) == ErrorAction.TERMINATE) {
                        throw new WalkTerminatedException((File) first, null, null);
                    } else {
                        return Unit.INSTANCE;
                    }
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
