/*
 * Renders pieces of an input screen, chosen by caseIndex, from one shared InputScreenState. Each
 * branch remembers its click or change callbacks in replace groups keyed on the state or the
 * Context, and rebuilds them only when those change. Case 3 lays out the dialog body: an optional
 * message, a text field bound to inputText, and an error line shown through AnimatedVisibility.
 * That error line is a nested ScreenContent2 in case 2 that reads errorText. The other cases
 * supply app-bar actions or a dialog button whose enabled flag follows inputValid.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ScreenContent2 implements Function3 {
    public final int caseIndex;
    public final InputScreenState state;

    public ScreenContent2(InputScreenState inputScreenState, int i) {
        this.caseIndex = i;
        this.state = inputScreenState;
    }

    @Override // app.ui.support.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // This is the marker a remembered slot holds before its first write. Every branch compares
        // against it by identity.
        Object multiFunction2 = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // The same state object feeds every branch and the nested case-2 content built in case 3.
        final InputScreenState screenState = this.state;
        switch (this.caseIndex) {
            case 0:
                TransformFunction transformFunction = (TransformFunction) obj;
                final Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(transformFunction, "$this$ThanoxMediumAppBarScaffold");
                // Checks flag bits 16 and 1 together. A value of 16 may skip, while 17 or 0 always
                // runs the body. Only in the first case is the composer asked whether it is
                // skipping.
                if ((intValue & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ThemeConfig themeConfig = AndroidCompositionLocals_androidKt.OooO0O0;
                // The Context is read from the composition local through the composer, so a
                // different Context leads to a new remembered callback below.
                final Context context = (Context) ((ComposerImpl) composer).OooOO0O(themeConfig);
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceGroup(5004770);
                boolean contextChanged = composerImpl2.changedInstance(context);
                Object o2 = composerImpl2.rememberedValue();
                // The context callback is rebuilt when changedInstance reports a new Context or the slot
                // still holds the defaults marker. Otherwise the stored callback is reused.
                if (contextChanged || o2 == multiFunction2) {
                    o2 = new ContextAction(context, 4);
                    composerImpl2.updateRememberedValue(o2);
                }
                Provider2 contextCallback = (Provider2) o2;
                composerImpl2.endReplaceGroup();
                // The first app-bar action uses the Context-based callback.
                ActiveCheck.button(contextCallback, null, false, null, null, null, MotionSpecs2.EXIT_TRANSITION, composerImpl2, 805306368, 510);
                composerImpl2.startReplaceGroup(5004770);
                // changedInstance compares by identity. Cases 1 and 3 use changed instead, which
                // compares with equals.
                boolean stateChanged = composerImpl2.changedInstance(screenState);
                Object o3 = composerImpl2.rememberedValue();
                if (stateChanged || o3 == multiFunction2) {
                    o3 = new ScreenStateAction(screenState, 0);
                    composerImpl2.updateRememberedValue(o3);
                }
                Provider2 stateCallback = (Provider2) o3;
                composerImpl2.endReplaceGroup();
                // The second action receives the remembered state callback, with the receiver's
                // own composer passed through.
                Intrinsics.OooO0oO(stateCallback, null, false, null, null, MotionSpecs2.FADE_IN, (Composer) obj2, 1572864, 62);
                break;
            case 1:
                TransformFunction transformFunction2 = (TransformFunction) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(transformFunction2, "$this$ThanoxDialog");
                if ((intValue2 & 17) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // Reads inputValid while composing, so this button is recomposed when the flag
                // changes.
                boolean booleanValue = ((Boolean) ((BooleanState) screenState.inputValid).getValue()).booleanValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                composerImpl4.startReplaceGroup(5004770);
                boolean stateChanged2 = composerImpl4.changed(screenState);
                Object o4 = composerImpl4.rememberedValue();
                if (stateChanged2 || o4 == multiFunction2) {
                    o4 = new ScreenStateAction(screenState, 4);
                    composerImpl4.updateRememberedValue(o4);
                }
                Provider2 stateCallback2 = (Provider2) o4;
                composerImpl4.endReplaceGroup();
                // The validity flag goes in the third position, which case 0 fills with false.
                ActiveCheck.button(stateCallback2, null, booleanValue, null, null, null, DialogButtonContent.CONTENT, composerImpl4, 805306368, 506);
                break;
            case 2:
                StateOwner stateOwner = (StateOwner) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(stateOwner, "$this$AnimatedVisibility");
                // No skip check here. Every invocation renders the current errorText.
                ShortcutStubs.ShortcutContentText((String) ((BooleanState) screenState.errorText).getValue(), 0L, composer3, 0);
                break;
            case 3:
                EmptyMarker14 emptyMarker14 = (EmptyMarker14) obj;
                final Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(emptyMarker14, "$this$ThanoxDialog");
                if ((intValue4 & 17) == 16) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer4;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                // The body spans the full available width (fraction 1.0).
                Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                ColumnMeasurePolicy measurePolicy = ComposeRemember.remember(Arrangements.VERTICAL, SharedConstants2.VERTICAL_MIN, composer4, 0);
                ComposerImpl composerImpl6 = (ComposerImpl) composer4;
                // The compound key hash and the local map are captured before the node is opened,
                // and both are written into the node below.
                int i = composerImpl6.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl6.getCurrentCompositionLocalMap();
                Modifier materialized = ActivityNavigator.materializeModifier(composer4, modifier);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                composerImpl6.startReusableNode();
                // A new node is created from the factory only while inserting. Otherwise the
                // existing node at this position is reused.
                if (composerImpl6.getInserting()) {
                    composerImpl6.createNode(factory);
                } else {
                    composerImpl6.useNode();
                }
                // The four node-property updates keep this order: measure policy, local map,
                // composite key, then the materialized modifier.
                NodeUpdater.set(measurePolicy, composer4, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(localMap, composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 saver = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key is written when inserting or when the remembered hash differs. If 42 is
                // stored and i is 42, nothing is written.
                if (composerImpl6.getInserting() || !Intrinsics.areEqual(composerImpl6.rememberedValue(), Integer.valueOf(i))) {
                    composerImpl6.updateRememberedValue(i); composerImpl6.apply(i, saver);
                }
                NodeUpdater.set(materialized, composer4, ComposeUiNode.Companion.getSetModifier());
                final HorizontalAlignFactory horizontalAlignFactory = HorizontalAlignFactory.INSTANCE;
                final String str = screenState.message;
                composerImpl6.startReplaceGroup(-1482912128);
                // With a null message, no caption or spacer is emitted, but the replace group
                // still opens and closes, so the slot layout is the same either way.
                if (str != null) {
                    ComposeUtils3.CaptionText(str, (Composer) obj2, 0);
                    EnqueueActions.spacerAfterTitle(0, composer4);
                }
                composerImpl6.endReplaceGroup();
                ContentComposer2 contentComposer = ContentComposer2.INSTANCE;
                long j = ColorValue.TRANSPARENT;
                long j2 = ColorValue.UNSPECIFIED;
                // Copies the default colors with TRANSPARENT in the fifth and sixth color
                // positions, UNSPECIFIED in every other color position, and null in the eleventh
                // argument.
                ComposeScope colors = ContentComposer2.colors((FrameTiming) ((ComposerImpl) composer4).OooOO0O(StateHelper.LOCAL), (Composer) obj2).copy(j2, j2, j2, j2, j, j, j2, j2, j2, j2, null, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2);
                MutableState validState = screenState.inputValid;
                // true when the input is not valid. It goes to textField in the eighth argument.
                boolean z = !((Boolean) ((BooleanState) validState).getValue()).booleanValue();
                String value = (String) ((BooleanState) screenState.inputText).getValue();
                TargetHolder target = ConstantsHolder.DEFAULT_CAPACITY;
                ComposerImpl composerImpl7 = (ComposerImpl) composer4;
                composerImpl7.startReplaceGroup(5004770);
                boolean stateChanged3 = composerImpl7.changed(screenState);
                Object o5 = composerImpl7.rememberedValue();
                if (stateChanged3 || o5 == multiFunction2) {
                    // Rebuilt only when changed(screenState) reports a new state or the slot is
                    // still empty.
                    o5 = new ActionFunction3(screenState, 22);
                    composerImpl7.updateRememberedValue(o5);
                }
                Function1 onValueChange = (Function1) o5;
                composerImpl7.endReplaceGroup();
                TextFieldComposables.textField(value, onValueChange, null, false, null, null, null, z, null, KeyboardOptionsDefaults.INSTANCE, null, false, 0, 0, target, colors, (Composer) obj2, 0, 0, 48, 2056188);
                EnqueueActions.spacerAfterField(0, composer4);
                // Visible only when the input is invalid and errorText is non-empty. For example,
                // invalid with "" stays hidden. Its content is case 2 over the same state.
                AnimatedVisibilityKt.AnimatedVisibility(horizontalAlignFactory, !((Boolean) ((BooleanState) validState).getValue()).booleanValue() && ((String) ((BooleanState) screenState.errorText).getValue()).length() > 0, null, null, null, null, AppLogger.rememberLambda(1061375472, new ScreenContent2(screenState, 2), (Composer) obj2), (Composer) obj2, 1572870, 30);
                // This call closes with true and pairs with startReusableNode() above. Each startReplaceGroup(key) group
                // was already closed with false, so new steps must keep that nesting.
                composerImpl6.endNode();
                break;
            default:
                TransformFunction transformFunction3 = (TransformFunction) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(transformFunction3, "$this$ThanoxMediumAppBarScaffold");
                if ((intValue5 & 17) == 16) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer5;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposerImpl composerImpl9 = (ComposerImpl) composer5;
                composerImpl9.startReplaceGroup(5004770);
                // Identity comparison, as in case 0.
                boolean stateChanged4 = composerImpl9.changedInstance(screenState);
                Object o6 = composerImpl9.rememberedValue();
                if (stateChanged4 || o6 == multiFunction2) {
                    o6 = new ScreenStateAction(screenState, 5);
                    composerImpl9.updateRememberedValue(o6);
                }
                Provider2 stateCallback3 = (Provider2) o6;
                composerImpl9.endReplaceGroup();
                // The toolbar button takes the remembered state callback and the fixed app-bar
                // content.
                ToolbarButton.render(stateCallback3, null, false, null, AppBarActionContent.CONTENT, composerImpl9, 24576, 14);
                break;
        }
        return unit;
    }
}
