/*
 * Composable content lambda that emits a default Panel only while isActive is false; when isActive
 * is true it emits nothing. The panel gets the isExpanded flag, a click handler remembered per
 * onClick provider, and a nested remembered lambda built from the content vector and the expanded
 * flag. All three inputs are fixed at construction and read again on every invocation.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ActiveStateContent implements Function2 {
    public final boolean isActive;
    public final boolean isExpanded;
    public final Provider2 onClick;
    public final ImageVector content;

    public ActiveStateContent(boolean z, boolean z2, Provider2 provider2, ImageVector cascadeModifier) {
        this.isActive = z;
        this.isExpanded = z2;
        this.onClick = provider2;
        this.content = cascadeModifier;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer3 = (Composer) composer;
        ComposerImpl skippingComposer;
        // The low two bits of the changed flags equal 2 only when no argument changed. Only then,
        // and only if the composer reports it is skipping, does recomposition jump straight to the
        // group end.
        if ((((Number) i).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer3).skipping()) {
            skippingComposer.skipToGroupEnd();
        } else if (!this.isActive) {
            Panel panel = Panel.DEFAULT;
            Provider2 provider2 = this.onClick;
            ComposerImpl composerImpl = (ComposerImpl) composer3;
            composerImpl.startReplaceableGroup(5004770);
            boolean changed = composerImpl.changed(provider2);
            Object rememberedValue = composerImpl.rememberedValue();
            // The wrapper around onClick is rebuilt only when the provider changed or no value is
            // stored yet. Otherwise the same Function1 instance is reused across recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionDispatcher4(2, provider2);
                composerImpl.updateValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composerImpl.endReplaceableGroup();
            boolean z = this.isExpanded;
            ImageVector cascadeModifier = this.content;
            panel.show(this.isExpanded, function1, null, false, null, null, null, null, AppLogger.rememberLambda(263082311, new ComposeLambda5(0, cascadeModifier, z), composerImpl), composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
