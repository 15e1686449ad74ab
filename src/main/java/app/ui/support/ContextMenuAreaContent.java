/*
 * Stores the nine arguments of one ResultContentWithAction call at construction and, when invoked
 * with a Composer and an int that is only unboxed, forwards all of them plus that Composer,
 * returning Unit.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Captures every argument of ResultContentWithAction so the call can be replayed later with just a
 * Composer.
 */
public final class ContextMenuAreaContent extends LambdaBase implements Function2 {
    final Provider2 $onDismiss;
    final boolean $enabled;
    final int $$default;
    final Function2 $content;
    final Provider2 $onOpenGesture;
    final ContextState $state;
    final int $$changed;
    final Function1 $contextMenuBuilderBlock;
    final Modifier $modifier;

    /**
     * Arguments map to fields in order except for the two Provider2 values: provider2 becomes
     * $onDismiss and provider22 becomes $onOpenGesture; i is $$changed and i2 is $$default.
     */
    public ContextMenuAreaContent(ContextState state, Provider2 provider2, Function1 function1, Modifier modifier, boolean z, Provider2 provider22, Function2 function2, int i, int i2) {
        // Arity 2 matches invoke, which takes the Composer and an int.
        super(2);
        this.$state = state;
        this.$onDismiss = provider2;
        this.$contextMenuBuilderBlock = function1;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$onOpenGesture = provider22;
        this.$content = function2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on in the changed flags before interleaving; the default mask is passed
        // unchanged.
        ReflectCache.ResultContentWithAction(this.$state, this.$onDismiss, this.$contextMenuBuilderBlock, this.$modifier, this.$enabled, this.$onOpenGesture, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
