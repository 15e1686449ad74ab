package app.ui.support;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Modifier factory that caches a PaddingValuesModifier in the composition and returns it. It
 * rebuilds the modifier only when paddingValues changes or nothing is remembered yet.
 */
public final class RememberPaddingValues extends LambdaBase implements Function3 {
    final MeasureProvider paddingValues;

    public RememberPaddingValues(MeasureProvider paddingValues) {
        super(3);
        this.paddingValues = paddingValues;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object flagsArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group must be closed before returning, so start and end stay paired on both
        // branches.
        composerImpl.startReplaceableGroup(114694318);
        boolean changed = composerImpl.changed(this.paddingValues);
        Object rememberedValue = composerImpl.rememberedValue();
        MeasureProvider values = this.paddingValues;
        // getEmpty marks a slot with no stored value, as on the first composition; changed
        // compares paddingValues against the value seen last time.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            Object value = new PaddingValuesModifier(values);
            composerImpl.updateRememberedValue(value);
            rememberedValue = value;
        }
        PaddingValuesModifier modifierThen = (PaddingValuesModifier) rememberedValue;
        composerImpl.endReplaceableGroup();
        return modifierThen;
    }
}
