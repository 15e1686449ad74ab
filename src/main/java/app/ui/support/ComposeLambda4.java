/*
 * Replays a call to ItemRenderer.render for Compose recomposition. The constructor stores the
 * whole argument list, and each invoke receives a Composer and calls render again with those same
 * arguments. The stored change flags are not passed on raw: invoke first adjusts them through
 * RecomposeScopeImplKt.updateChangedFlags. No field is changed after construction, so invoke can
 * run any number of times, in any order, with the same captured inputs.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Captures every argument of ItemRenderer.render so the call can be replayed with the same inputs
 * when invoked.
 */
public final class ComposeLambda4 implements Function2 {
    /**
     * All fields are final and set once, so between invocations only the composer supplied by the
     * caller varies.
     */
    public final ItemDescriptor itemSpec;
    public final CharSequence label;
    public final Function2 content;
    public final AttachedAlignment alignment;
    public final ComposableLambda leadingContent;
    public final ComposableLambda endContent;
    public final ComposableLambda trailingContent;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final InteractionSource interactionSource;
    public final CoroutineScopeHolder scope;
    public final ComposeScope composeScope;
    public final ComposableLambda overlay;
    /**
     * This is the change-flag word of the original call. Invoke sets its lowest bit and then
     * adjusts it, so render receives a modified value rather than this one.
     */
    public final int changed;
    /**
     * This second flag word is adjusted like changed, but its low bit is not forced on. It is
     * passed as render's last argument.
     */
    public final int changedDefault;

    /**
     * Parameters map onto fields in the order they are declared: z, z2 and z3 become enabled,
     * selected and expanded, and i and i2 become changed and changedDefault.
     */
    public ComposeLambda4(ItemDescriptor itemDescriptor, CharSequence charSequence, Function2 function, AttachedAlignment attachedAlignment, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, boolean z, boolean z2, boolean z3, InteractionSource interactionSource, CoroutineScopeHolder coroutineScopeHolder, ComposeScope composeScope, ComposableLambda composableLambda4, int i, int i2) {
        this.itemSpec = itemDescriptor;
        this.label = charSequence;
        this.content = function;
        this.alignment = attachedAlignment;
        this.leadingContent = composableLambda;
        this.endContent = composableLambda2;
        this.trailingContent = composableLambda3;
        this.enabled = z;
        this.selected = z2;
        this.expanded = z3;
        this.interactionSource = interactionSource;
        this.scope = coroutineScopeHolder;
        this.composeScope = composeScope;
        this.overlay = composableLambda4;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The second argument is an Integer that is only checked for null through getClass, which
        // throws NullPointerException on null; its value is otherwise ignored.
        Composer composer = (Composer)p0;
        ((Integer)p1).getClass();
        // The lowest bit of the changed flags is forced on before interleaving. The default flags
        // are interleaved as given.
        int intChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int intChangedDefault = RecomposeScopeImplKt.updateChangedFlags(this.changedDefault);
        // i carries the adjusted changed word into render in place of the raw field.
        int i = intChanged;
        {
            ItemDescriptor itemDescriptor = this.itemSpec;
            CharSequence charSequence = this.label;
            Function2 function = this.content;
            AttachedAlignment attachedAlignment = this.alignment;
            ComposableLambda composableLambda = this.leadingContent;
            ComposableLambda composableLambda2 = this.endContent;
            ComposableLambda composableLambda3 = this.trailingContent;
            boolean enabled = this.enabled;
            boolean selected = this.selected;
            boolean expanded = this.expanded;
            InteractionSource interactionSource = this.interactionSource;
            CoroutineScopeHolder coroutineScopeHolder = this.scope;
            ComposeScope composeScope = this.composeScope;
            ComposableLambda composableLambda4 = this.overlay;
            // The arguments are passed in constructor order, with the composer and both flag words
            // last.
            ItemRenderer.render(itemDescriptor, charSequence, function, attachedAlignment, composableLambda, composableLambda2, composableLambda3,
                    enabled, selected, expanded, interactionSource, coroutineScopeHolder, composeScope, composableLambda4,
                    composer, i, intChangedDefault);
            // Always yields Unit once render returns.
            return Unit.INSTANCE;
        }
    }
}
