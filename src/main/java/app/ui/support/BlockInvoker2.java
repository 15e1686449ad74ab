/*
 * A Compose callback that captures a feature group, three flags, three providers and two callbacks
 * when it is built. When invoked with a Composer, it forwards all of them to
 * ComposeInvoker2.invokeBlock and returns the shared void result.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BlockInvoker2 implements Callback2 {
    public final FeatureItemGroup group;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;
    public final Callback1 firstCallback;
    public final Callback1 secondCallback;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public BlockInvoker2(FeatureItemGroup group, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider, Callback1 firstCallback, Callback1 secondCallback, int i) {
        this.group = group;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The first argument must be a Composer or the cast throws. The second must be a non-null
        // Integer, because getClass is called on it, but its value is not used.
        final Composer marker = (Composer) o1;
        ((Integer) o2).getClass();
        // The block always receives the value from updateChangedFlags(1), not the passed integer.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        FeatureItemGroup group = this.group;
        Callback1 firstCallback = this.firstCallback;
        Callback1 secondCallback = this.secondCallback;
        ComposeInvoker2.invokeBlock(group, this.firstFlag, this.secondFlag, this.thirdFlag, this.firstProvider, this.secondProvider, this.thirdProvider, firstCallback, secondCallback, marker, i);
        // Returns the shared VoidValue instance as the callback's result.
        return VoidValue.INSTANCE;
    }
}
