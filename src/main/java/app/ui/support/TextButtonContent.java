/*
 * Supplies the label content of a TextButton as a three-argument function that receives the button
 * scope, the Composer and a change-flag integer. switchId picks the variant at construction: 0
 * animates an OK label with a countdown while the countdown is positive and otherwise shows plain
 * OK text, and any other value always shows plain OK text with the countdown suffix. Both variants
 * read the countdown from state on each composition.
 */
package app.ui.support;


import androidx.compose.runtime.ComposerImpl;
import androidx.compose.animation.AnimatedContentKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.TextKt;
public final class TextButtonContent implements Function3 {
    /**
     * Declared as IntValueProperty but read through IntHolder2, so the passed object must be an
     * IntHolder2.
     */
    public final IntValueProperty state;
    public final int switchId;

    public TextButtonContent(IntValueProperty integerized, int i) {
        this.switchId = i;
        this.state = integerized;
    }

    @Override
    public final Object invoke(Object textScope, Object composer, Object flag) {
        return render(textScope, composer, flag);
    }

    public final Object render(Object textScope, Object composer, Object flag) {
        switch (this.switchId) {
            case 0:
                TransformFunction button = (TransformFunction) textScope;
                Composer context = (Composer) composer;
                int i = ((Number) flag).intValue();
                Intrinsics.checkNotNullParameter(button, "$this$TextButton");
                ComposerImpl session;
                // Skips recomposition only when bit 0 of the flags is clear, bit 4 is set and the
                // composer allows skipping; otherwise the label is emitted again.
                if ((i & 17) == 16 && (session = (ComposerImpl) context).isSkipping()) {
                    session.skipToGroupEnd();
                } else if (((IntHolder2) this.state).getCountdown() > 0) {
                    // Label shows the remaining count next to the OK text.
                    ComposerImpl session2 = (ComposerImpl) context;
                    session2.startReplaceGroup(-640275822);
                    // With the string resolving to OK and a countdown of 3, the text is "OK 3s".
                    String buttonText = PackageSetSelectionDialog.loadString(android.R.string.ok, session2) + " " + ((IntHolder2) this.state).getCountdown() + "s";
                    session2.startReplaceGroup(548381937);
                    session2.startReplaceGroup(1849434622);
                    // The transition function is remembered on first composition and reused
                    // afterwards, so AnimatedContent sees the same instance each time.
                    Object object = session2.rememberedValue();
                    if (object == Composer.Companion.getEmpty()) {
                        object = ChecksFunctionSwitch.ANIMATED_SLIDE_C;
                        session2.updateRememberedValue(object);
                    }
                    Function1 tweenSpec = (Function1) object;
                    session2.endReplaceGroup();
                    AnimatedContentKt.AnimatedContent(buttonText, null, tweenSpec, null, null, null, AppLogger.rememberLambda(1912637447, new ComposableLambdaFactory(12), session2), session2, 1573248, 58);
                    // Three groups were opened in this branch, so three must close before
                    // returning to keep the composer's group structure balanced.
                    session2.endReplaceGroup();
                    session2.endReplaceGroup();
                } else {
                    ComposerImpl session2 = (ComposerImpl) context;
                    session2.startReplaceGroup(-640079747);
                    TextKt.Text(PackageSetSelectionDialog.loadString(android.R.string.ok, session2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, session2, 0, 0, 262142);
                    session2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                TransformFunction button2 = (TransformFunction) textScope;
                Composer context2 = (Composer) composer;
                int i2 = ((Number) flag).intValue();
                Intrinsics.checkNotNullParameter(button2, "$this$TextButton");
                ComposerImpl session3;
                if ((i2 & 17) == 16 && (session3 = (ComposerImpl) context2).isSkipping()) {
                    session3.skipToGroupEnd();
                } else {
                    // No countdown check here: a zero countdown renders as "OK 0s".
                    TextKt.Text(PackageSetSelectionDialog.loadString(android.R.string.ok, context2) + " " + ((IntHolder2) this.state).getCountdown() + "s", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, context2, 0, 0, 262142);
                }
                return Unit.INSTANCE;
        }
    }
}
