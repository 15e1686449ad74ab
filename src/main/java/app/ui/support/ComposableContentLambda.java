/*
 * Wraps four captured values and a mode number in one two-argument composable callback, invoked
 * with a Composer and a changed-flags integer. caseIndex chooses the body. Case 0 draws an icon
 * button from secondArg and label: when flag is true it uses the caller's callback in firstArg,
 * otherwise a fixed callback through ActionButtons. Any other index forwards flag and all three
 * captured objects to ComposeBinder.render. Each call returns Unit.INSTANCE.
 */
package app.ui.support;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposableContentLambda implements Function2 {
    public final int caseIndex;
    public final boolean flag;
    public final Object firstArg;
    public final Object secondArg;
    public final Object label;

    public ComposableContentLambda(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.caseIndex = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.label = obj3;
        this.flag = z;
    }

    @Override // app.ui.support.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Only the low two bits of the flags are tested. For example, 6 & 3 = 2, so the
                // body is skipped only when OooOo() also returns true, while 5 & 3 = 1 always runs
                // the body.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).OooOo()) {
                    Object multiFunction2 = Composer.Companion.getEmpty();
                    boolean z = this.flag;
                    String str = (String) this.label;
                    ImageVector imageVector = (ImageVector) this.secondArg;
                    // flag chooses the branch. Each branch opens its own replace group with a
                    // distinct key, so the composer keeps their slots apart when flag flips.
                    if (z) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1588197066);
                        composerImpl.startReplaceGroup(5004770);
                        Provider2 callback = (Provider2) this.firstArg;
                        boolean z2 = composerImpl.changed(callback);
                        Object o2 = composerImpl.rememberedValue();
                        // The wrapper is rebuilt only when changed() reports a different callback
                        // or the slot still holds the empty marker. Otherwise the stored instance
                        // is reused, so iconButton sees the same callback across recompositions.
                        if (z2 || o2 == multiFunction2) {
                            o2 = new ActionFunction(8, callback);
                            composerImpl.updateRememberedValue(o2);
                        }
                        composerImpl.endReplaceGroup();
                        // The icon content is remembered under a fixed key, and IconContent mode 0
                        // receives the image and label.
                        ActiveCheck.iconButton((Provider2) o2, null, false, null, null, null, null, AppLogger.rememberLambda(-1664294895, new IconContent(imageVector, str, 0), composerImpl), composerImpl, 805306368, 510);
                        composerImpl.endReplaceGroup();
                    } else {
                        ComposerImpl composerImpl2 = (ComposerImpl) composer;
                        composerImpl2.startReplaceGroup(1588546870);
                        ActionButtons buttons = ActionButtons.INSTANCE;
                        composerImpl2.startReplaceGroup(1849434622);
                        Object o3 = composerImpl2.rememberedValue();
                        // No changed() test here, because the factory captures nothing. It is
                        // created once, the first time the slot is empty.
                        if (o3 == multiFunction2) {
                            o3 = new DefaultValueFactory(22);
                            composerImpl2.updateRememberedValue(o3);
                        }
                        Provider2 callback = (Provider2) o3;
                        composerImpl2.endReplaceGroup();
                        // IconContent mode 1 is the variant used for this button path.
                        buttons.button(callback, null, false, null, null, null, null, AppLogger.rememberLambda(1241512770, new IconContent(imageVector, str, 1), composerImpl2), composerImpl2, 805306374);
                        composerImpl2.endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).Oooo0oO();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean z3 = (intValue2 & 3) != 2;
                int i = intValue2 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                // As in case 0, a flags value whose low bits equal 2 may skip. Here the skip
                // happens only when the composer reports it is skipping.
                if ((z3 || !composerImpl3.getSkipping())) {
                    (ComposeBinder.INSTANCE).render(this.flag, (InteractionSource) this.firstArg, (ComposeScope) this.secondArg, (ColorState) this.label, composerImpl3, 114822144);
                } else {
                    // Skipping jumps past the rest of the group, so ComposeBinder.render is not
                    // called on this pass.
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
