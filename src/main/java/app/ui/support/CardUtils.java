/*
 * Builds a chip-style clickable card from three composables that run in turn. PermissionCard fills
 * in the default shape, colours, elevation and outline border, then passes everything to
 * CardSurface along with a label colour picked by enabled. CardSurface does three things: it
 * remembers an interaction source, it animates the elevation to follow the most recent
 * interaction, and it draws a clickable surface whose content is the CardSurfaceContent lambda.
 * CardContent publishes the label colour and text style as composition locals, then lays out the
 * row. Each of the three functions stores a restarter on its recompose scope, and the restarter
 * replays the same call with the same arguments.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Chip-styled card composables: PermissionCard resolves the defaults, CardSurface draws with
 * animated elevation, and CardContent styles the label.
 */
public abstract class CardUtils {

    /**
     * Used below as the first argument to paddingValues, with 0 as the second argument.
     */
    public static final float CardPadding = 8;

    /**
     * One shared instance goes to every CardSurface call from PermissionCard, so the paddingValues
     * comparison in CardSurface sees the same object on each pass.
     */
    public static final CoroutineScopeHolder CardPaddingValues =
            LayoutModifiers.paddingValues(CardPadding, 0.0f);

    static {
        LayoutModifiers.paddingValues(CardPadding, 0.0f);
        LayoutModifiers.paddingValues(CardPadding, 0.0f);
    }

    /**
     * The changed argument carries the caller's per-parameter change bits. The composer must be a
     * ComposerImpl, because it is cast without a check. The label colour passed on depends on
     * enabled as it stands after the defaults step.
     */
    public static final void PermissionCard(Provider2 onClick, ComposableLambda label, Modifier modifier, boolean enabled,
            Shape shape, ChipColors colors, AffineMatrix elevation, ButtonBorder border, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each path through this method ends at endRestartGroup below, which keeps the group start
        // and end balanced.
        composerImpl.startRestartGroup(1192083339);
        // Only onClick is compared (4 changed, 2 unchanged). The other parameter slots get a fixed
        // bit pattern instead of a comparison.
        int dirty = changed | (composerImpl.changedInstance(onClick) ? 4 : 2) | 0x124b6c00;
        // These locals are resolved once here and used twice: to draw the card and to build the
        // restarter. A skipped call keeps the caller's arguments.
        Shape shapeValue;
        ChipColors colorsValue;
        AffineMatrix elevationValue;
        ButtonBorder borderValue;
        // 306783378 is 0x12492492, every parameter slot reading unchanged with bit 0 clear. Only
        // then can the call be skipped.
        if (((0x12492493 & dirty) != 306783378 || !composerImpl.getSkipping())) {
            // startDefaults and endDefaults enclose the default-value work, so the runtime can
            // skip it as a single group.
            composerImpl.startDefaults();
            int surfaceFlags;
            // Bit 0 set and defaults still valid: the defaults group is skipped and the passed
            // values are kept as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // The mask keeps bits 0 to 18 and bit 31 of dirty. Only the onClick slot survives
                // the shift at the CardSurface call.
                surfaceFlags = dirty & 0x8007ffff;
                shapeValue = shape;
                colorsValue = colors;
                elevationValue = elevation;
                borderValue = border;
            } else {
                float height = ChipDefaults.HEIGHT;
                shapeValue = ShapeResolver.fromToken(ChipTokens.CONTAINER_SHAPE, composerImpl);
                // The cast requires that the local colour scheme is a FrameTiming, because that
                // object holds the chip colour cache.
                FrameTiming colorScheme = (FrameTiming) composerImpl.consume(ColorSchemeKt.getLocalColorScheme());
                // Chip colours are cached on the colour-scheme object. They are built once per
                // scheme, with both container colours transparent.
                colorsValue = colorScheme.cachedChipColors;
                if (colorsValue == null) {
                    long transparent = TimeConstants.TRANSPARENT;
                    long labelColor = StateHelper.colorFromToken(colorScheme, ChipTokens.LABEL_TEXT_COLOR);
                    ColorToken iconToken = ChipTokens.ICON_COLOR;
                    long leadingIconColor = StateHelper.colorFromToken(colorScheme, iconToken);
                    long trailingIconColor = StateHelper.colorFromToken(colorScheme, iconToken);
                    long disabledLabelBase = StateHelper.colorFromToken(colorScheme, ChipTokens.DISABLED_LABEL_TEXT_COLOR);
                    // Each disabled colour is its token colour with the token's disabled opacity
                    // applied through withAlpha.
                    long disabledLabelColor = TimeConstants.withAlpha(ChipTokens.DISABLED_LABEL_TEXT_OPACITY,
                            disabledLabelBase);
                    ColorToken disabledIconToken = ChipTokens.DISABLED_ICON_COLOR;
                    long disabledIconBase = StateHelper.colorFromToken(colorScheme, disabledIconToken);
                    float disabledIconOpacity = ChipTokens.DISABLED_ICON_OPACITY;
                    long disabledLeadingIconColor = TimeConstants.withAlpha(disabledIconOpacity, disabledIconBase);
                    long disabledTrailingIconColor = TimeConstants.withAlpha(disabledIconOpacity,
                            StateHelper.colorFromToken(colorScheme, disabledIconToken));
                    colorsValue = colorScheme.cachedChipColors = new ChipColors(transparent, labelColor,
                            leadingIconColor, trailingIconColor, transparent, disabledLabelColor,
                            disabledLeadingIconColor, disabledTrailingIconColor);
                }
                float flatElevation = ChipTokens.FLAT_CONTAINER_ELEVATION;
                float draggedElevation = ChipTokens.DRAGGED_CONTAINER_ELEVATION;
                // Five of the six arguments take the flat elevation. Only the fifth argument takes
                // the dragged elevation.
                elevationValue = new AffineMatrix(flatElevation, flatElevation, flatElevation, flatElevation,
                        draggedElevation, flatElevation);
                long outlineColor = ColorSchemeKt.getValue(ChipTokens.FLAT_OUTLINE_COLOR, composerImpl, 0);
                long disabledOutlineColor = ColorSchemeKt.getValue(ChipTokens.FLAT_DISABLED_OUTLINE_COLOR, composerImpl, 0);
                TimeConstants.withAlpha(ChipTokens.FLAT_DISABLED_OUTLINE_OPACITY, disabledOutlineColor);
                float outlineWidth = ChipTokens.FLAT_OUTLINE_WIDTH;
                SolidColorBrush outlineBrush = new SolidColorBrush(outlineColor);
                // The border is built only from the enabled outline colour and the token outline
                // width.
                borderValue = new ButtonBorder(outlineWidth, outlineBrush);
                // On the defaults path, enabled is always true whatever the caller passed.
                enabled = true;
                // Both branches apply the same mask, so CardSurface receives onClick's bits the
                // same way whether or not the defaults were recomputed.
                surfaceFlags = dirty & 0x8007ffff;
            }
            // This closes the defaults group before CardSurface runs, so the surface's own groups
            // sit outside it.
            composerImpl.endDefaults();
            // The shift moves onClick's slot into CardSurface's onClick slot. For example, a
            // changed onClick sets 0x4, then 0x4 << 3 is 0x20, which is the changed bit under mask
            // 0x30. The remaining constant bits fill the other slots, and 28032 fills the second
            // flags word.
            CardSurface(modifier, onClick, enabled, label,
                    CompositionKey.textStyleFromToken(ChipTokens.LABEL_TEXT_FONT, composerImpl),
                    enabled ? colorsValue.labelColor : colorsValue.disabledLabelColor, shapeValue, colorsValue,
                    elevationValue, borderValue, ChipDefaults.HEIGHT, CardPaddingValues, composerImpl,
                    surfaceFlags << 3 & 0x70 | 0xd80d86, 28032);
        } else {
            // On the skip path nothing is drawn, and the caller's values go straight to the
            // restarter.
            composerImpl.skipToGroupEnd();
            shapeValue = shape;
            colorsValue = colors;
            elevationValue = elevation;
            borderValue = border;
        }
        // A null scope means no restart block is registered, so nothing is stored.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On restart the call is replayed with the resolved values and the original changed
            // bits.
            scope.updateBlock = new PermissionCardRestarter(onClick, label, modifier, enabled, shapeValue, colorsValue,
                    elevationValue, borderValue, changed);
        }
    }

    /**
     * This method needs two flag words because the parameters fill more slots than one int holds.
     * changed1 covers elevation, border, minHeight, paddingValues and one further slot.
     */
    public static final void CardSurface(Modifier modifier, Provider2 onClick, boolean enabled, ComposableLambda label,
            TextStyle labelTextStyle, long labelColor, Shape shape, ChipColors colors, AffineMatrix elevation,
            ButtonBorder border, float minHeight, CoroutineScopeHolder paddingValues, Composer composer, int changed,
            int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This key pairs with the endRestartGroup near the end of the method, which every path
        // reaches.
        composerImpl.startRestartGroup(892465622);
        // Each parameter owns three bits: modifier 0x6, onClick 0x30, enabled 0x180, label 0xc00,
        // text style 0x6000, label colour 0x30000, shape 0x6000000 and colors 0x30000000. The
        // 0x180000 and 0xc00000 slots compare null, keeping later positions fixed.
        int dirty;
        // A slot the caller left at 0 is compared here. A slot the caller already set is trusted
        // as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }
        // This holds the unchanged bit for the third slot. It is reused as the paddingValues
        // unchanged value in the second word.
        int unchangedLow = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(label) ? 2048 : 1024;
        }
        // This holds the unchanged bit for the fifth slot. It is reused for the last slot of the
        // second word.
        int unchangedHigh = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(labelTextStyle) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(labelColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(shape) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(colors) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(elevation) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(border) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(minHeight) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(paddingValues) ? 2048 : unchangedLow;
        }
        // The fifth slot of the second word compares null, which keeps its position fixed like the
        // null slots in the first word.
        int dirty2 = (changed1 & 0x6000) == 0 ? dirty1 | (composerImpl.changed(null) ? 16384 : unchangedHigh) : dirty1;
        // This value is the true result of the enabled check inside the animation-change
        // expression, and it never changes.
        boolean flagSet = true;
        // 9362 is 0x2492, all five changed1 slots reading unchanged. The call is skipped only when
        // both words read unchanged.
        if (((dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            // The empty marker means nothing is remembered at this slot yet, as on first
            // composition.
            Object empty = Composer.Companion.getEmpty();
            // A replace group around this remember gives the interaction source a fixed slot. The
            // same source then feeds both the elevation collector and the surface.
            composerImpl.startReplaceGroup(1596346437);
            Object rememberedSource = composerImpl.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (rememberedSource == empty
                    ? SettingsProvider.newInteractionSource(composerImpl) : rememberedSource);
            composerImpl.endReplaceGroup();
            Object semanticsValue = composerImpl.rememberedValue();
            if (semanticsValue == empty) {
                // Remembered once, since the lambda takes no inputs.
                semanticsValue = new SemanticsLambda(21);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            // Wraps the caller's modifier with the remembered semantics lambda. The surface below
            // receives the wrapped modifier in place of the original.
            Modifier semanticsModifier = Semantics.semantics(modifier, false, (Function1) semanticsValue);
            // A disabled chip uses the disabled container colour.
            long containerColor = enabled ? colors.containerColor : colors.disabledContainerColor;
            AnimationState elevationState;
            // An empty replace group keeps the group layout the same when elevation is null. The
            // surface then gets 0 elevation.
            if (elevation == null) {
                composerImpl.startReplaceGroup(1596621344);
                composerImpl.endReplaceGroup();
                elevationState = null;
            } else {
                // The null branch and the non-null branch use different keys, so switching between
                // them replaces the group instead of reusing the wrong slots.
                composerImpl.startReplaceGroup(-1333969407);
                // dirty >> 6 moves enabled's bits from 0x180 down to 0x6 for the animation check
                // below.
                int elevationFlags = dirty >> 6 & 0xe | dirty2 << 6 & 0x380;
                Object listValue = composerImpl.rememberedValue();
                if (listValue == empty) {
                    listValue = new InteractionList();
                    composerImpl.updateRememberedValue(listValue);
                }
                InteractionList interactions = (InteractionList) listValue;
                Object stateValue = composerImpl.rememberedValue();
                if (stateValue == empty) {
                    stateValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(stateValue);
                }
                MutableState lastInteraction = (MutableState) stateValue;
                boolean sourceChanged = composerImpl.changed(interactionSource);
                Object collectorValue = composerImpl.rememberedValue();
                if (sourceChanged || collectorValue == empty) {
                    // The collector is relaunched only when the interaction source changes. It
                    // fills the interaction list.
                    collectorValue = new InteractionCollector(interactionSource, interactions, null);
                    composerImpl.updateRememberedValue(collectorValue);
                }
                // The collector effect is keyed on the interaction source, so a new source
                // restarts collection.
                Effects.launchedEffect(interactionSource, composerImpl, (Function2) collectorValue);
                // The most recent interaction wins. Precedence is disabled, then press, hover,
                // focus and drag, then the resting elevation.
                Interaction interaction = (Interaction) ListUtils.lastOrNull(interactions);
                float target;
                if (!enabled) {
                    target = elevation.disabledElevation;
                } else if (interaction instanceof PressInteraction) {
                    target = elevation.pressedElevation;
                } else if (interaction instanceof HoverInteraction) {
                    target = elevation.hoveredElevation;
                } else if (interaction instanceof FocusInteraction) {
                    target = elevation.focusedElevation;
                } else if (interaction instanceof DragInteraction) {
                    target = elevation.draggedElevation;
                } else {
                    target = elevation.elevation;
                }
                Object animatableValue = composerImpl.rememberedValue();
                if (animatableValue == empty) {
                    // Created once, starting at the first target, so the first frame does not
                    // animate up from zero.
                    animatableValue = new AnimatedValue(new DpValue(target), Converters.DP_CONVERTER, null, 12);
                    composerImpl.updateRememberedValue(animatableValue);
                }
                AnimatedValue animatable = (AnimatedValue) animatableValue;
                // In the animation-change expression below, the enabled term works from enabled's
                // slot. A slot of 0x4 counts as changed without a comparison, and 0x2 or 0x6
                // counts as unchanged. Any other value asks the composer whether enabled changed.
                DpValue targetDp = new DpValue(target);
                // Non-short-circuit | so every changed* call records its slot. The animator is
                // rebuilt when the animatable, the target, enabled or the interaction changes.
                boolean animationChanged = composerImpl.changedInstance(animatable) | composerImpl.changed(target)
                        | (((elevationFlags & 0xe ^ 6) <= 4 || !composerImpl.changed(enabled))
                                && (elevationFlags & 6) != 4 ? false : flagSet)
                        | composerImpl.changedInstance(interaction);
                Object animatorValue = composerImpl.rememberedValue();
                AnimatedValue currentAnimatable;
                // Nothing relevant changed and an animator is already stored, so the stored
                // animator is reused.
                if (!animationChanged && animatorValue != empty) {
                    currentAnimatable = animatable;
                } else {
                    ElevationAnimator animator = new ElevationAnimator(currentAnimatable = animatable, target, enabled,
                            interaction, lastInteraction, null);
                    composerImpl.updateRememberedValue(animator);
                    animatorValue = animator;
                }
                // The effect restarts when targetDp differs from the previous key, and it runs the
                // stored animator.
                Effects.launchedEffect(targetDp, composerImpl, (Function2) animatorValue);
                // The surface reads its elevation from this animated state, not from the raw
                // target.
                elevationState = currentAnimatable.state;
                composerImpl.endReplaceGroup();
            }
            // The flags are remapped into the surface's slot layout. For example, onClick's
            // changed bit 0x20 >> 3 becomes 0x4, enabled keeps 0x380, shape moves down by 15 bits,
            // and border moves up from the second word by 21 bits.
            Surfaces.surface(onClick, semanticsModifier, enabled, shape, containerColor, 0L, 0.0F,
                    elevationState != null
                            ? ((DpValue) ((ObservableState) elevationState.valueState).getValue()).value : 0,
                    border, interactionSource,
                    ComposableLambdas.remember(-70915349,
                            new CardSurfaceContent(label, labelTextStyle, labelColor, colors, enabled, minHeight,
                                    paddingValues),
                            composerImpl),
                    composerImpl,
                    dirty >> 15 & 0x1c00 | (dirty >> 3 & 0xe | dirty & 0x380) | dirty2 << 21 & 0xe000000, 96);
        } else {
            // Skipped because both flag words read unchanged and the composer allows skipping.
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The original changed and changed1 words are replayed rather than the computed dirty
            // words.
            scope.updateBlock = new CardSurfaceRestarter(modifier, onClick, enabled, label, labelTextStyle, labelColor,
                    shape, colors, elevation, border, minHeight, paddingValues, changed, changed1);
        }
    }

    /**
     * The leading and trailing icon colours, minHeight and paddingValues go only into
     * CardContentRow. The label colour and text style go to the locals.
     */
    public static final void CardContent(ComposableLambda label, TextStyle labelTextStyle, long labelColor,
            long leadingIconColor, long trailingIconColor, float minHeight, CoroutineScopeHolder paddingValues,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1105630840);
        // Every slot is compared here regardless of the caller's bits, and the results are ORed
        // onto changed. The two null comparisons keep later slots in place.
        int dirty = changed | (composerImpl.changedInstance(label) ? 4 : 2)
                | (composerImpl.changed(labelTextStyle) ? 32 : 16)
                | (composerImpl.changed(labelColor) ? 256 : 128)
                | (composerImpl.changedInstance(null) ? 2048 : 1024)
                | (composerImpl.changedInstance(null) ? 131072 : 65536)
                | (composerImpl.changed(leadingIconColor) ? 1048576 : 524288)
                | (composerImpl.changed(trailingIconColor) ? 8388608 : 4194304)
                | (composerImpl.changed(minHeight) ? 67108864 : 33554432)
                | (composerImpl.changed(paddingValues) ? 536870912 : 268435456);
        // The same skip test as PermissionCard applies here. One flag word covers all parameters.
        if (((0x12492493 & dirty) != 306783378 || !composerImpl.getSkipping())) {
            // Supplies the label's content colour and text style as locals, so the label content
            // inherits both.
            ComposeHelpers.provideLocals(
                    new ProvidedValue[]{ContentColor.LocalContentColor.provides(new TimeConstants(labelColor)),
                            TextKt.LocalTextStyle.provides(labelTextStyle)},
                    ComposableLambdas.remember(-2130105544,
                            new CardContentRow(minHeight, paddingValues, leadingIconColor, label, trailingIconColor),
                            composerImpl),
                    composerImpl, 56);
        } else {
            // With unchanged inputs, the existing content and its provided locals are kept as they
            // are.
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter replays this call with the caller's original changed bits.
            scope.updateBlock = new CardContentRestarter(label, labelTextStyle, labelColor, leadingIconColor,
                    trailingIconColor, minHeight, paddingValues, changed);
        }
    }
}
