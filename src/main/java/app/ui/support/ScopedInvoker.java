/*
 * Compose restart lambda that stores every argument of a SelectableCheckboxRow call. When the
 * runtime invokes it with a Composer, it replays that call with the same values. Each field is
 * captured once at construction and passed unchanged, in the order the constructor received it.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScopedInvoker implements Function2 {
    public final TransformFunction lifecycleOwner;
    public final boolean lastLoading;
    public final Provider2 transition;
    public final ComposableLambda multicastNode;
    public final Modifier scopeInfo;
    public final boolean latestRegion;
    public final ComposableLambda valuesAfterSet;
    public final ThemeColors3 colors;
    /**
     * Changed-flag bits from the original call, reused on every replay.
     */
    public final int changedFlags;

    public ScopedInvoker(
            TransformFunction selfLifecycleOwner,
            boolean selfLastLoading,
            Provider2 selfTransition,
            ComposableLambda selfMulticastNode,
            Modifier selfScopeInfo,
            boolean selfLatestRegion,
            ComposableLambda selfValuesAfterSet,
            ThemeColors3 colors,
            int changedFlags) {
        this.lifecycleOwner = selfLifecycleOwner;
        this.lastLoading = selfLastLoading;
        this.transition = selfTransition;
        this.multicastNode = selfMulticastNode;
        this.scopeInfo = selfScopeInfo;
        this.latestRegion = selfLatestRegion;
        this.valuesAfterSet = selfValuesAfterSet;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument is an int the runtime supplies; it is read as a Number and discarded,
     * since the flags come from changedFlags.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // Bit 0 is forced on before the flags are normalised. For example, a captured value of 6
        // is passed in as 7.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Provider2 transition = this.transition;
        TransformFunction owner = this.lifecycleOwner;
        ComposableLambda multicast = this.multicastNode;
        ComposableLambda valuesAfter = this.valuesAfterSet;
        ThemeColors3 colors = this.colors;
        // Argument order must match the composable's parameters exactly; the Composer and the
        // computed flags go last.
        ComposeLayoutKt.SelectableCheckboxRow(owner, this.lastLoading, transition, multicast, this.scopeInfo, this.latestRegion, valuesAfter, colors, composer, n);
        // Returns Unit so the lambda satisfies Function2's object return.
        return Unit.INSTANCE;
    }
}
