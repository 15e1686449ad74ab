/*
 * Composes a pointer-input modifier from a tap callback and an interaction source, inside one
 * replace group. It remembers a coroutine scope, a press-state holder and the latest tap callback.
 * It also runs a disposable effect keyed on the interaction source that receives the press state.
 * Last, it remembers a pointer handler built from the scope, press state, source and callback
 * state, and returns it wrapped by suspendPointerInput.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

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
        Modifier $this$composed = (Modifier) p1;
        Composer $composer = (Composer) p2;
        ((Number) p3).intValue();
        ComposerImpl composer = (ComposerImpl) $composer;
        // This group is closed by the group end before returning, so every remembered read below sits
        // inside it.
        composer.startReplaceGroup(-102778667);
        // Each rememberedValue call reads the next slot in order. These blocks must therefore run
        // in the same order on every composition, or values would be read from the wrong slots.
        Object slot$iv = composer.rememberedValue();
        // The scope is created only on the first composition and is then reused.
        if (slot$iv == Composer.Companion.getEmpty()) {
            slot$iv = EffectHelper.createCoroutineScope(composer);
            composer.updateRememberedValue(slot$iv);
        }
        CoroutineScope2 scope = (CoroutineScope2) slot$iv;
        Object slot$iv2 = composer.rememberedValue();
        if (slot$iv2 == Composer.Companion.getEmpty()) {
            // The press state starts as null and compares new values structurally.
            slot$iv2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(slot$iv2);
        }
        MutableState pressScope = (MutableState) slot$iv2;
        // The returned State object keeps its identity while its value follows the newest onTap.
        // Using it as a key therefore does not force the handler to be rebuilt when only the
        // lambda changes.
        MutableState currentOnTap2 = SnapshotStateKt.rememberUpdatedState(onTap, composer, 0);
        ConfigProvider capturedInteractionSource = interactionSource;
        boolean changed$iv = composer.changed(capturedInteractionSource);
        Object slot$iv$iv = composer.rememberedValue();
        // The effect lambda is rebuilt only when the interaction source changes, or when its slot
        // is empty.
        if (changed$iv || slot$iv$iv == Composer.Companion.getEmpty()) {
            InteractionSourceLambda effect$iv = new InteractionSourceLambda(pressScope, capturedInteractionSource);
            composer.updateRememberedValue(effect$iv);
            slot$iv$iv = effect$iv;
        }
        // Keyed on the interaction source, so the effect is disposed and started again when that
        // source changes.
        EffectsKt.DisposableEffect(capturedInteractionSource, (Function1) slot$iv$iv, composer, 0);
        Modifier baseModifier = Modifier.Companion;
        PointerInputEventHandler pointerHandler;
        boolean invalidKeys$iv = composer.changedInstance(scope);
        boolean changed$iv2 = composer.changed(capturedInteractionSource);
        boolean changed$iv3 = composer.changed(currentOnTap2);
        ConfigProvider keyInteractionSource = interactionSource;
        {
            Object it = composer.rememberedValue();
            MutableState pressScope2 = pressScope;
            // The handler is rebuilt when the scope instance, the interaction source or the
            // callback state changes, or on first composition.
            if (invalidKeys$iv || changed$iv2 || changed$iv3 || it == Composer.Companion.getEmpty()) {
                PointerHandlerTask handlerTask = new PointerHandlerTask(
                        scope, pressScope2, keyInteractionSource, currentOnTap2, 1
                );
                composer.updateRememberedValue(handlerTask);
                it = handlerTask;
            }
            pointerHandler = (PointerInputEventHandler) it;
        }
        ConfigProvider keyInteractionSource2 = interactionSource;
        // The interaction source is also the pointer-input key here.
        Modifier pointerEventPassthrough = PointerInputModifiers.suspendPointerInput(
                baseModifier,
                keyInteractionSource2,
                pointerHandler
        );
        composer.endReplaceGroup();
        return pointerEventPassthrough;
    }
}
