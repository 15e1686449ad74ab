package app.ui.support;

public final class RememberPaddingValues extends LambdaBase implements ComposableContent {
    final MeasureProvider paddingValues;

    public RememberPaddingValues(MeasureProvider paddingValues) {
        super(3);
        this.paddingValues = paddingValues;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object flagsArg) {
        Modifier modifier = (Modifier) modifierArg;
        EmptyMarker3 composer = (EmptyMarker3) composerArg;
        ((Number) flagsArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This group must be closed by the endGroup call below before returning.
        composerImpl.startReplaceableGroup(114694318);
        boolean changed = composerImpl.changed(this.paddingValues);
        Object rememberedValue = composerImpl.rememberedValue();
        MeasureProvider values = this.paddingValues;
        // Builds a new modifier only when paddingValues changed or nothing is remembered yet;
        // otherwise recomposition reuses the stored instance.
        if (changed || rememberedValue == ComposerFactory.defaults) {
            Object value = new PaddingValuesModifier(values);
            composerImpl.updateRememberedValue(value);
            rememberedValue = value;
        }
        PaddingValuesModifier modifierThen = (PaddingValuesModifier) rememberedValue;
        composerImpl.endGroup(false);
        return modifierThen;
    }
}
