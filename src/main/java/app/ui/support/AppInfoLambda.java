/*
 * Turns one of two renderers into a two-argument callback: the first argument is taken as the
 * Composer, and kind decides whether the stored target, flag and callback go to
 * AppCards.renderAppCard or to MainLooperHolder.dispatchAction. Both branches compute flags from
 * AppCards.interleaveBits(1) and return Unit.
 */
package app.ui.support;



import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import github.tornaco.android.thanos.core.pm.AppInfo;

public final class AppInfoLambda implements Function2 {
    /**
     * Read only in invoke; 0 picks the app card path and every other value picks the action path.
     */
    public final int kind;

    public final NestedScrollSource callback;
    public final Object target;
    /**
     * Forwarded unchanged as the enabled argument on both branches.
     */
    public final boolean flag;

    public AppInfoLambda(Object target, boolean flag, NestedScrollSource callback, int start, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        Composer composer = (Composer) p1;

        // Kind 0 needs an AppInfo target and a Function2 callback; any other kind needs an
        // ActionTarget and a Function1. A mismatched pair fails with ClassCastException when
        // invoked, not at construction.
        switch (kind) {
            case 0: {
                // Flags are recomputed on every call from the fixed input 1 rather than kept in a
                // field.
                int flags = AppCards.interleaveBits(1);
                boolean enabled = flag;
                Function2 onChange = (Function2) callback;

                AppCards.renderAppCard((AppInfo) target, enabled, onChange, composer, flags);
                return Unit.INSTANCE;
            }

            default: {
                int flags = AppCards.interleaveBits(1);
                boolean enabled = flag;
                Function1 onChange = (Function1) callback;

                MainLooperHolder.dispatchAction((ActionTarget) target, enabled, onChange, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
