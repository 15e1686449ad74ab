/*
 * Composable body that branches on mode. Mode 0 draws content with a provider remembered against
 * the view model. Mode 1 draws three PermissionCards. Every other mode hands a remembered mode-1
 * instance to ItemCardDefaults as its content. Modes 0 and default cast their receiver to
 * StateOwner; mode 1 casts it to FlowRowScope. Each remembered VisibilityLambda is kept until the
 * AppViewModel2 instance changes.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class VisibilityContent implements Function3 {

    public final AppViewModel2 content;
    public final int mode;

    public VisibilityContent(AppViewModel2 appViewModel2, int i) {
        this.mode = i;
        this.content = appViewModel2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.mode) {
            case 0: {
                StateOwner AnimatedVisibility = (StateOwner) p1;
                Composer emptyMarker3 = (Composer) p2;
                ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                ComposerImpl startRestartGroup = (ComposerImpl) emptyMarker3;
                // A keyed replace group brackets the remember, so the remembered slot lines up on
                // every recomposition.
                startRestartGroup.startReplaceGroup(5004770);

                AppViewModel2 appViewModel2 = this.content;
                boolean changed = startRestartGroup.changed(appViewModel2);
                Object rememberedValue = startRestartGroup.rememberedValue();
                // A new VisibilityLambda is built only on first composition (empty slot) or when
                // the view model changes. Otherwise the stored one is reused, keeping its identity
                // stable.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new VisibilityLambda(appViewModel2, 3);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                Provider2 iconProvider = (Provider2) rememberedValue;
                startRestartGroup.endReplaceGroup(false);
                Intrinsics.ComposeContent(iconProvider, null, false, null, null, LambdaKeys.composableKey4, startRestartGroup, 1572864, 62);
                return Unit.INSTANCE;
            }
            case 1: {
                FlowRowScope flowRowScope = (FlowRowScope) p1;
                Composer emptyMarker3 = (Composer) p2;
                int intValue = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Work is skipped only when the masked flags equal 16 and the composer is
                // skipping. For example, flags 16 give 16&17=16, so a skipping composer skips.
                // Flags 17 give 17, so the cards are always drawn.
                if ((intValue & 17) != 16 || !((ComposerImpl) emptyMarker3).getSkipping()) {
                    Modifier textLayoutInput = Modifier.Companion;
                    // Each card gets 12 as its first padding value and 0 for the other three.
                    Modifier modifier2 = LayoutModifiers.padding(textLayoutInput, (float) 12, 0, 0, 0);
                    ComposerImpl startRestartGroup2 = (ComposerImpl) emptyMarker3;
                    startRestartGroup2.startReplaceGroup(5004770);

                    AppViewModel2 appViewModel22 = this.content;
                    boolean changed2 = startRestartGroup2.changed(appViewModel22);
                    Object rememberedValue2 = startRestartGroup2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Variants 5, 6 and 7 each get their own remember group. They pair with
                        // composableKey7, 8 and 9 in order.
                        rememberedValue2 = new VisibilityLambda(appViewModel22, 5);
                        startRestartGroup2.updateRememberedValue(rememberedValue2);
                    }
                    Provider2 iconProvider2 = (Provider2) rememberedValue2;
                    startRestartGroup2.endReplaceGroup(false);
                    CardUtils.PermissionCard(iconProvider2, LambdaKeys.composableKey7, modifier2, false, null, null, null, null, (ComposerImpl) emptyMarker3, 432);
                    Modifier modifier222 = LayoutModifiers.padding(textLayoutInput, (float) 12, 0, 0, 0);
                    ComposerImpl startRestartGroup3 = (ComposerImpl) emptyMarker3;
                    startRestartGroup3.startReplaceGroup(5004770);

                    boolean changed3 = startRestartGroup3.changed(appViewModel22);
                    Object rememberedValue3 = startRestartGroup3.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new VisibilityLambda(appViewModel22, 6);
                        startRestartGroup3.updateRememberedValue(rememberedValue3);
                    }
                    Provider2 iconProvider3 = (Provider2) rememberedValue3;
                    startRestartGroup3.endReplaceGroup(false);
                    CardUtils.PermissionCard(iconProvider3, LambdaKeys.composableKey8, modifier222, false, null, null, null, null, (ComposerImpl) emptyMarker3, 432);
                    Modifier modifier3 = LayoutModifiers.padding(textLayoutInput, (float) 12, 0, 0, 0);
                    ComposerImpl startRestartGroup4 = (ComposerImpl) emptyMarker3;
                    startRestartGroup4.startReplaceGroup(5004770);

                    boolean changed4 = startRestartGroup4.changed(appViewModel22);
                    Object rememberedValue4 = startRestartGroup4.rememberedValue();
                    if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new VisibilityLambda(appViewModel22, 7);
                        startRestartGroup4.updateRememberedValue(rememberedValue4);
                    }
                    Provider2 iconProvider4 = (Provider2) rememberedValue4;
                    startRestartGroup4.endReplaceGroup(false);
                    CardUtils.PermissionCard(iconProvider4, LambdaKeys.composableKey9, modifier3, false, null, null, null, null, (ComposerImpl) emptyMarker3, 432);
                } else ((ComposerImpl) emptyMarker3).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                StateOwner AnimatedVisibility = (StateOwner) p1;
                Composer emptyMarker3 = (Composer) p2;
                ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                // rememberLambda keeps the mode-1 instance under a fixed key, so the three cards
                // render inside the ItemCardDefaults container.
                ComposeUtils4.ItemCardDefaults(null, null, null, null, 0, 0, AppLogger.rememberLambda(-49613996, new VisibilityContent(this.content, 1), emptyMarker3), emptyMarker3, 1572864, 63);
                return Unit.INSTANCE;
            }
        }
    }
}
