/*
 * Compose UI pieces for a settings screen: a footer that emits a column node holding two small
 * text lines, a Surface that fills the whole parent, and a lookup from a dark mode value to its
 * localized label. Both composables open a restart group and skip their body when $changed is zero
 * and the composer allows skipping. Both then register a lambda holding $changed, so a later
 * recomposition can rerun them from that scope.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import android.content.Context;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import github.tornaco.android.thanos.res.R$string;

public abstract class SettingsComposablesKt {

    /**
     * Both footer lines use a copy of the theme's bodyLarge style made with 11f, and the same
     * horizontal padding.
     */
    public static final void aboutFooter(final int $changed, Composer $composer) {
        ComposerImpl impl;

        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-555246433);
        if ($changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            impl = $composer2;
        } else {
            Modifier fillMaxWidth$default = Modifier.Companion;
            MeasurePolicy columnMeasurePolicy = ComposeRemember.remember(Arrangements.TOP, SharedConstants2.VERTICAL_MIN, $composer2, 0);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node starts, because they describe the current position and are applied to the
            // node below.
            int currentCompositeKeyHash = $composer2.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier($composer2, fillMaxWidth$default);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl = $composer2;
            impl.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is reused
            // and only its properties are updated.
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposerImpl nodeComposer = impl;
            NodeUpdater.set(columnMeasurePolicy, nodeComposer, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(currentCompositionLocalMap, nodeComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids a redundant node update.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                nodeComposer.updateRememberedValue(currentCompositeKeyHash); nodeComposer.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(modifier, nodeComposer, ComposeUiNode.Companion.getSetModifier());
            // Each text line gets 16 horizontal and 0 vertical padding.
            float horizontalPadding = 16;
            Modifier modifier2 = LayoutModifiers.padding(fillMaxWidth$default, horizontalPadding, 0.0f);
            ProvidableCompositionLocal typography = TextStyleProvider.theme;
            TextComposables.text("Since 2016", modifier2, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeUtils3.copyTextStyle(((androidx.compose.material3.Typography) nodeComposer.consume(typography)).getBodyLarge(), 11f, 1), nodeComposer, 54, 0, 131068);
            EnqueueActions.emit(0, nodeComposer);
            // This replace group is closed by the group end below. endNode() then closes the reusable
            // node, so the order must mirror the starts.
            nodeComposer.startReplaceGroup(130709640);
            TextComposables.text("备案号：陕ICP备00000000号-1A", LayoutModifiers.padding(fillMaxWidth$default, horizontalPadding, 0.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeUtils3.copyTextStyle(((androidx.compose.material3.Typography) nodeComposer.consume(typography)).getBodyLarge(), 11f, 1), nodeComposer, 54, 0, 131068);
            nodeComposer.endReplaceGroup();
            nodeComposer.endNode();
        }
        // endRestartGroup returns null when the group needs no recomposition scope, and then
        // nothing is registered.
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IntArgLambda($changed, 23));
        }
    }

    /**
     * Emits one Surface that fills the parent at full fraction, using the same skip and restart
     * pattern as aboutFooter.
     */
    public static final void loadingSpinner(final int $changed, Composer $composer) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1507602744);
        if ($changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            SurfaceBridges.Surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, 0L, 0L, 0.0f, 0.0f, null, CurveSpecs.mediumSpring, $composer2, 12582918, 126);
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IntArgLambda($changed, 21));
        }
    }

    // fun actionItem: built nowhere, out of the build (notes/unbuilt-cases)

    public static final String darkModeLabel(TargetKind darkMode, ComposerImpl $composer) {
        String string;
        $composer.startReplaceGroup(-816054566);
        // Maps ordinal 0 to the follow-system label, 1 to light and 2 to dark; any other ordinal
        // throws IllegalOperationException.
        switch (darkMode.ordinal()) {
            // Each branch opens its own replace group with a distinct key and closes it before the
            // outer group ends, which keeps starts and ends paired.
            case 0:
                $composer.startReplaceGroup(1750582934);
                string = StringResources_androidKt.stringResource(R$string.settings_ui_dark_mode_follow_system, $composer, 0);
                $composer.endReplaceGroup();
                break;
            case 1:
                $composer.startReplaceGroup(1750586382);
                string = StringResources_androidKt.stringResource(R$string.settings_ui_dark_mode_light, $composer, 0);
                $composer.endReplaceGroup();
                break;
            case 2:
                $composer.startReplaceGroup(1750589549);
                string = StringResources_androidKt.stringResource(R$string.settings_ui_dark_mode_dark, $composer, 0);
                $composer.endReplaceGroup();
                break;
            default:
                // The group is still opened and closed before the throw, so the group count stays
                // balanced on this path too.
                $composer.startReplaceGroup(1750580937);
                $composer.endReplaceGroup();
                throw new IllegalOperationException();
        }
        $composer.endReplaceGroup();
        return string;
    }
}
