package app.ui.support;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Composed modifier factory that adds tap handling tied to the interaction source.
 */
public final class PointerTapContent extends LambdaBase implements Function3 {

    final Function1 onTap;
    final ConfigProvider interactionSource;

    public PointerTapContent(Function1 onTap, ConfigProvider interactionSource) {
        super(3);
        this.onTap = onTap;
        this.interactionSource = interactionSource;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p1 = modifier, p2 = composer, p3 = changed flags (unused).
        Modifier2 $this$composed = (Modifier2) p1;
        Composer $composer = (Composer) p2;
        ((Number) p3).intValue();
        ComposerImpl composer = (ComposerImpl) $composer;
        // This group is closed by end(false) before returning, so every remembered read below sits
        // inside it.
        composer.startReplaceGroup(-102778667);
        Object slot$iv = composer.rememberedValue();
        // The coroutine scope is created on the first composition and then kept.
        if (slot$iv == ComposerEmpty.EMPTY) {
            slot$iv = EffectHelper.createCoroutineScope(composer);
            composer.updateRememberedValue(slot$iv);
        }
        CoroutineScope2 scope = (CoroutineScope2) slot$iv;
        Object slot$iv2 = composer.rememberedValue();
        if (slot$iv2 == ComposerEmpty.EMPTY) {
            // The press-scope holder starts out null and is created only once.
            slot$iv2 = androidx.compose.runtime.OooO0o.OooOO0(null);
            composer.updateRememberedValue(slot$iv2);
        }
        MutableValue pressScope = (MutableValue) slot$iv2;
        MutableValue currentOnTap2 = androidx.compose.runtime.OooO0o.OooOO0O(onTap, composer);
        ConfigProvider capturedInteractionSource = interactionSource;
        boolean changed$iv = composer.changed(capturedInteractionSource);
        Object slot$iv$iv = composer.rememberedValue();
        // The effect is rebuilt when the interaction source changes, and disposableEffect is keyed
        // on that same source.
        if (changed$iv || slot$iv$iv == ComposerEmpty.EMPTY) {
            InteractionSourceLambda effect$iv = new InteractionSourceLambda(pressScope, capturedInteractionSource);
            composer.updateRememberedValue(effect$iv);
            slot$iv$iv = effect$iv;
        }
        EffectHelper.disposableEffect(capturedInteractionSource, (Function1) slot$iv$iv, composer);
        ComposeContext baseModifier = ComposeContext.DEFAULT;
        PointerInputEventHandler pointerHandler;
        boolean invalidKeys$iv = composer.changedInstance(scope);
        boolean changed$iv2 = composer.changed(capturedInteractionSource);
        boolean changed$iv3 = composer.changed(currentOnTap2);
        ConfigProvider keyInteractionSource = interactionSource;
        {
            Object it = composer.rememberedValue();
            MutableValue pressScope2 = pressScope;
            // The handler is rebuilt when the scope instance, the source or the onTap holder
            // changes. Otherwise the remembered handler is reused.
            if (invalidKeys$iv || changed$iv2 || changed$iv3 || it == ComposerEmpty.EMPTY) {
                PointerHandlerTask handlerTask = new PointerHandlerTask(
                        scope, pressScope2, keyInteractionSource, currentOnTap2, 1
                );
                composer.updateRememberedValue(handlerTask);
                it = handlerTask;
            }
            pointerHandler = (PointerInputEventHandler) it;
        }
        ConfigProvider keyInteractionSource2 = interactionSource;
        // Keyed on the interaction source, so pointer input restarts when the source changes.
        Modifier2 pointerEventPassthrough = PointerInputModifiers.pointerInput(
                baseModifier,
                keyInteractionSource2,
                pointerHandler
        );
        composer.end(false);
        return pointerEventPassthrough;
    }
}
