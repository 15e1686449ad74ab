/*
 * Composable lambda that, for kind 0, runs a composition built from the target's code under the
 * target's name, and for any other kind draws the target's name as text. Both branches apply the
 * same skip test to the changed flags before doing any work, and both return Unit.
 */
package app.ui.support;


import androidx.compose.runtime.Composer;
public final class ComposableAction implements Function2 {
    public final int kind;
    public final NamedValue target;

    public ComposableAction(NamedValue namedValue, int i) {
        this.kind = i;
        this.target = namedValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // Nothing changed and the composer allows skipping: skip the group.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).canSkip()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    NamedValue vc = this.target;
                    ComposeRunner.run(Launcher.createComposition(vc.code, composer), vc.name, null, 0L, composer, 0, 12);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).canSkip()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // TextUnits.fromInt(9) sets the text size; the name is read from target each
                    // time the group is not skipped.
                    TextKt.text(this.target.name, null, 0L, TextUnits.fromInt(9), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                }
                return unit;
            }
        }
    }
}
