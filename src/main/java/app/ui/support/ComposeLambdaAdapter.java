/*
 * Supplies composable bodies for a text input state as a two-argument function of composer and
 * change flags, with switchId choosing which body runs. Id 0 draws a button whose click action is
 * remembered per captured state and whose content is another composable lambda. Id 1 shows the
 * primary text, and any other id shows the secondary text in the current content color. Every body
 * returns Unit.
 */
package app.ui.support;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeLambdaAdapter implements Function2 {
    /**
     * Chooses the body in invoke; all values other than 0 and 1 reach the final branch.
     */
    public final int switchId;
    public final InputState captured;

    public ComposeLambdaAdapter(InputState text, int switchId) {
        this.switchId = switchId;
        this.captured = text;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (switchId) {
            case 0:
                Composer composer2 = (Composer) composer;
                // When the low two bits of the flags equal 2 and the composer is skipping, the
                // previous output is kept and nothing new is emitted.
                if ((0x3 & ((Number) changedFlags).intValue()) == 0x2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    composerImpl.startReplaceGroup(5004770);
                    InputState textField = captured;
                    boolean changed = composerImpl.changed(textField);
                    Object remembered = composerImpl.rememberedValue();
                    // The click action is rebuilt only when the captured state changed or nothing
                    // has been remembered yet, so recompositions reuse the same object.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new InputStateAction(textField, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    ActiveCheck.button(onClick, null, false, null, null, null, AppLogger.rememberComposableLambda(-386912333, new ComposeLambdaContent(textField, 0), composerImpl), composerImpl, 0x30000000, 0x1fe);
                    return Unit.INSTANCE;
                }
            case 1:
                Composer composer3 = (Composer) composer;
                if ((0x3 & ((Number) changedFlags).intValue()) == 0x2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    InputState textField = captured;
                    TextKt.Text(textField.primaryText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
        }
        Composer composer4 = (Composer) composer;
        if ((0x3 & ((Number) changedFlags).intValue()) == 0x2 && ((ComposerImpl) composer4).getSkipping()) {
            ((ComposerImpl) composer4).skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer4;
            // The color lookup sits in its own replaceable group, and endReplaceGroup closes it
            // before the text is emitted.
            composerImpl.startReplaceGroup(-212228373);
            InputState textField = captured;
            long textColor = ColorValue.unbox(composerImpl.consume(ContentColorLocals.LocalContentColor));
            // 16 marks an unspecified color; fall back to the theme's text color
            if (textColor == 16L) {
                textColor = ((ColorPalette) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())).textColor;
            }
            composerImpl.endReplaceGroup();
            TextKt.Text(textField.secondaryText, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
            return Unit.INSTANCE;
        }
    }
}
