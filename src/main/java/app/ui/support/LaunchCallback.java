/*
 * Holds a fixed set of launch arguments and replays them into LaunchHelper.launch each time
 * Compose invokes it with a Composer and an Integer. The caller supplies only the Composer, while
 * the captured fields supply everything else, and each call returns Unit.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LaunchCallback implements Function2 {
    public final LaunchHelper launcher;
    public final boolean animated;
    public final Function1 onResult;
    public final Modifier layoutInput;
    public final boolean restored;
    public final ThreeKey keys;
    public final EdgeInsets insets;
    public final SizeSet sizes;
    public final CoroutineScopeHolder scopeHolder;
    public final ComposableLambda content;



    /**
     * Stores the launch arguments, which invoke passes to launch unchanged on every call.
     */
    public LaunchCallback(LaunchHelper launcher, boolean animated, Function1 onResult, Modifier layoutInput, boolean restored, ThreeKey keys, EdgeInsets insets, SizeSet sizes, CoroutineScopeHolder scopeHolder, ComposableLambda content, int i) {
        this.launcher = launcher;
        this.animated = animated;
        this.onResult = onResult;
        this.layoutInput = layoutInput;
        this.restored = restored;
        this.keys = keys;
        this.insets = insets;
        this.sizes = sizes;
        this.scopeHolder = scopeHolder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer emptyMarker3 = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1, not from obj2.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposableLambda content = this.content;
        launcher.launch(animated, onResult, layoutInput, restored, keys, insets, sizes, scopeHolder, content, emptyMarker3, interleaveBits);
        return Unit.INSTANCE;
    }

}
