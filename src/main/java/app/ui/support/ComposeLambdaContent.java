/*
 * Supplies one of two pieces of composable content through a single Function3, with the body
 * chosen by the index given at construction. Index 0 writes the platform OK string as button text,
 * and can skip when Compose reports nothing to redraw. Any other index remembers a
 * VisibilityLambda tied to the InputState and passes it, with TransitionDefaults.fadeIn, to
 * RuntimeHelpers.iconButton.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeLambdaContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 runs the text body, and every other value, including
     * negatives, runs the default body.
     */
    public final int caseIndex;
    public final InputState state;

    public ComposeLambdaContent(InputState input, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = input;
    }

    @Override
    public final Object invoke(Object scope, Object composerParam, Object flags) {
        Composer composer;
        ComposerImpl imp;

        switch (this.caseIndex) {
            case 0:
                TransformFunction transform = (TransformFunction) scope;
                composer = (Composer) composerParam;
                int intValue = ((Number) flags).intValue();
                RuntimeHelpers.checkNotNullParameter(transform, "$this$TextButton");
                imp = (ComposerImpl) composer;
                // Bit 0x10 set and bit 0x01 clear, together with a skipping composer, means the
                // output can be left as it is. For example, flags 16 gives 16 & 17 = 16 and may
                // skip, while flags 17 gives 17 and always draws.
                if ((intValue & 0x11) == 16 && imp.getSkipping()) {
                    imp.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                InputState state = this.state;
                // getClass throws NullPointerException if the state is null, so a missing state
                // fails here before anything is drawn.
                state.getClass();
                ComposerImpl imp2 = (ComposerImpl) composer;
                imp2.startReplaceableGroup(1187001327);
                String s = PackageSetSelectionDialog.getString(android.R.string.ok, imp2);
                imp2.endReplaceableGroup();
                TextKt.Text(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                return Unit.INSTANCE;

            default:
                StateOwner owner = (StateOwner) scope;
                composer = (Composer) composerParam;
                ((Number) flags).intValue();
                RuntimeHelpers.checkNotNullParameter(owner, "$this$AnimatedVisibility");
                imp = (ComposerImpl) composer;
                imp.startReplaceableGroup(5004770);
                InputState input = this.state;
                boolean changed = imp.changed(input);
                Object value = imp.rememberedValue();
                // A new VisibilityLambda is built only when the input differs from the last
                // composition or nothing has been remembered yet. Otherwise the same instance is
                // reused on every recomposition.
                if (changed || value == Composer.Companion.getEmpty()) {
                    value = new VisibilityLambda(input, 2);
                    imp.updateRememberedValue(value);
                }

                Provider2 lambda = (Provider2) value;
                imp.endReplaceableGroup();
                RuntimeHelpers.iconButton(lambda, null, false, null, null, TransitionDefaults.fadeIn, imp, 1572864, 62);
                return Unit.INSTANCE;
        }
    }
}
