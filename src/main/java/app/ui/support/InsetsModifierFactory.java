/*
 * Composable modifier factory that returns an InsetsPaddingModifier for its StreamReader. The
 * modifier is remembered in the composition, so the same instance is returned until the
 * StreamReader changes.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;

public final class InsetsModifierFactory extends LambdaBase implements Function3 {
    final StreamReader insets;

    public InsetsModifierFactory(StreamReader streamReader) {
        super(3);
        this.insets = streamReader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        ComposerApi composer = (ComposerApi) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerCore = (ComposerImpl) composer;
        // The replace group must be closed by endReplaceGroup below, including on the path that
        // reuses the remembered value.
        composerCore.startReplaceGroup(-1415685722);
        boolean changed = composerCore.changed(this.insets);
        StreamReader streamReader = this.insets;
        Object cached = composerCore.rememberedValue();
        // A new modifier is built when changed reports a different StreamReader, or when nothing
        // has been remembered at this slot yet.
        if (changed || cached == Composer.Companion.getEmpty()) {
            cached = new InsetsPaddingModifier(streamReader);
            composerCore.updateRememberedValue(cached);
        }
        InsetsPaddingModifier modifierNode = (InsetsPaddingModifier) cached;
        composerCore.endReplaceGroup();
        return modifierNode;
    }
}
