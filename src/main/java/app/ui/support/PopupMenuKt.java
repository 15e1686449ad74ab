/*
 * Composes a popup menu: default colors and popup shape, a scrolling surface column, clickable
 * rows with optional leading content and text, a container that opens the popup, and a variant
 * whose colors come from the Android theme. themedMenu resolves colors and calls menuContainer,
 * which wraps the body in a composable lambda and hands it, with menuShape, to MenuPopup.show.
 * Every function here follows the Compose restart-group protocol. It builds dirty bits per
 * parameter and skips when all are unchanged and the composer is skipping. Otherwise it emits
 * output, then registers a lambda that reruns the call with the same arguments and masks.
 */
package app.ui.support;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class PopupMenuKt {
    /**
     * The first argument is the background, the next two are the enabled content colors and the
     * last two are the disabled ones. This matches how themedMenu builds its own MenuColors; here
     * the disabled colors are the default content color at 38% alpha.
     */
    public static final MenuColors menuColors = new MenuColors(
            ColorValue.DEFAULT_BACKGROUND,
            ColorValue.DEFAULT_CONTENT, ColorValue.DEFAULT_CONTENT, ColorValue.withAlpha(0.38f, ColorValue.DEFAULT_CONTENT), ColorValue.withAlpha(0.38f, ColorValue.DEFAULT_CONTENT));
    public static final PopupStyle menuShape = new PopupStyle(14);

    /**
     * Change bits sit in three-bit slots, one per parameter in order: colors (mask 6), modifier
     * (48), content (384). In each slot 4 means changed and 2 unchanged. defaultMask & 2 swaps
     * modifier for an empty Modifier, while defaultMask & 1 and & 4 only stop colors and content
     * from being compared.
     */
    public static void menuSurface(MenuColors colors, Modifier modifier, ContentLambda content, Composer runtime, int flags, int defaultMask) {
        int dirty;
        int changedBit;
        Modifier modifier2 = modifier;
        ComposerImpl maybeLock = (ComposerImpl) runtime;
        maybeLock.startRestartGroup(-921259293);
        // A defaulted parameter gets both slot bits (6), so it is never compared. When the caller
        // left the slot at 0, changed() picks 4 or 2; otherwise the caller's bits stand.
        if ((defaultMask & 1) != 0) {
            dirty = flags | 6;
        } else if ((flags & 6) == 0) {
            if (maybeLock.changed(colors)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            dirty = changedBit | flags;
        } else {
            dirty = flags;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((flags & 48) == 0) {
            dirty |= maybeLock.changed(modifier2) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((flags & 384) == 0) {
            dirty |= maybeLock.changedInstance(content) ? 256 : 128;
        }
        // The mask 147 keeps bit 0 and the low bit of each slot. 146 means colors, modifier and
        // content all reported unchanged (2 + 16 + 128) with bit 0 clear, so the body is skipped
        // when the composer is also skipping.
        if (!((dirty & 147) != 146 || !maybeLock.getSkipping())) {
            maybeLock.skipToGroupEnd();
        } else {
            // The default Modifier is applied only after the skip check. The restart lambda still
            // gets defaultMask, so a rerun applies it again.
            if ((defaultMask & 2) != 0) {
                modifier2 = Modifier.Companion;
            }
            // Decorates the caller's modifier with colors.backgroundColor, then adds padding and a
            // remembered scroll state for the column.
            Modifier m2 =
                    LayoutModifiers.background(TimeUtils.border(modifier2, LayoutConstants.LINE_WIDTH, ShapeDefaults3.createCornerShape(LayoutConstants.BORDER_WIDTH), 28), colors.backgroundColor, ShapePresets.DEFAULT);
            IntrinsicSizeMode sizeMode = IntrinsicSizeMode.Min;
            Modifier m3 =
                    PackageSetSelectionDialog.scroll(LayoutModifiers.padding(androidx.compose.foundation.layout.OooO00o.OooOOOO(m2), 0.0f, LayoutConstants.CORNER_RADIUS), PackageSetSelectionDialog.rememberScroll(maybeLock), true);
            // Moves the modifier slot up to bits 7-9 and the content slot to bits 10-12, and keeps
            // the colors slot in place. Only the content slot is read, at the render call below.
            int shiftedFlags = ((dirty << 3) & 7168) | ((dirty << 3) & 896) | ((dirty << 3) & 112) | (dirty & 14) | (dirty & 458752);
            // Column measure policy built from a top arrangement and start alignment; it is
            // written onto the node below.
            ColumnLayoutPolicy middleHorizontallyMinimized3 = ComposeRemember.remember(ArrangementPresets.TOP, SharedConstants2.START, maybeLock, 0);
            int compositeKeyHash = maybeLock.getCompoundKeyHash();
            CompositionLocalMap newList = maybeLock.getCurrentCompositionLocalMap();
            Modifier modifierNodeElement5 = ComposedModifierKt.materialize(maybeLock, m3);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor5 = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created from the constructor; otherwise
            // the existing node is reused. The measure policy, composition locals, key hash and
            // modifier setters must all run between startNode and endNode.
            maybeLock.startNode();
            if (maybeLock.getInserting()) {
                maybeLock.createNode(constructor5);
            } else {
                maybeLock.useNode();
            }
            AppStorage.setValue(middleHorizontallyMinimized3, maybeLock, ComponentDefaults2.topOffset);
            NodeUpdater.set(newList, maybeLock, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 saverFunc = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written to the node only when inserting, or when it differs
            // from the remembered copy, which then records the new value.
            if (maybeLock.getInserting() || !ValueEquality.sameValue(maybeLock.rememberedValue(), compositeKeyHash)) {
                maybeLock.updateRememberedValue(compositeKeyHash); maybeLock.apply(compositeKeyHash, saverFunc);
            }
            NodeUpdater.set(modifierNodeElement5, maybeLock, ComposeUiNode.Companion.getSetModifier());
            // Hands the content slot down as the body's second slot, with the scope slot fixed at
            // 6. Example: unchanged content gives dirty bit 128, which becomes 1024 in
            // shiftedFlags. Shifted right by 6 and masked, that is 16, so the body gets 16 | 6 =
            // 22.
            content.render(HorizontalAlignFactory.INSTANCE, maybeLock, ((shiftedFlags >> 6) & 112) | 6);
            maybeLock.endNode();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the lambda
        // reruns this function with the original flags and defaultMask.
        ScopeUpdateScope endRestartGroup = maybeLock.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ColorsContentLambda(colors, modifier2, content, flags, defaultMask));
        }
    }

    /**
     * Slots in changed, in order: text (6), isEnabled (48), colors (384), modifier (3072),
     * endContent (24576), onClick (196608). defaultMask & 8 defaults modifier to an empty
     * Modifier. defaultMask & 16 defaults endContent to null, which leaves the leading box out of
     * the row.
     */
    public static void menuItem(
            String text,
            boolean isEnabled,
            MenuColors colors,
            Modifier modifier,
            ContentLambda endContent,
            Provider2 onClick,
            Composer composer,
            int changed, 
            int defaultMask) {
        int dirty;
        int textBit;
        int enabledBit;
        int afterModifier;
        int dirtyFlags;
        Modifier modifier2 = modifier;
        ContentLambda endContent2 = endContent;
        ComposerImpl maybeLock = (ComposerImpl) composer;
        maybeLock.startRestartGroup(791018367);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            if (maybeLock.changed(text)) {
                textBit = 4;
            } else {
                textBit = 2;
            }
            dirty = textBit | changed;
        } else {
            dirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            if (maybeLock.changed(isEnabled)) {
                enabledBit = 32;
            } else {
                enabledBit = 16;
            }
            dirty |= enabledBit;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= maybeLock.changed(colors) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= maybeLock.changed(modifier2) ? 2048 : 1024;
        }
        if ((defaultMask & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= maybeLock.changedInstance(endContent2) ? 16384 : 8192;
        }
        if ((defaultMask & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= maybeLock.changedInstance(onClick) ? 131072 : 65536;
        }
        // The mask 74899 keeps bit 0 and the low bit of all six slots. 74898 is 2 + 16 + 128 +
        // 1024 + 8192 + 65536, meaning every parameter reported unchanged.
        if (!(((74899 & dirty) != 74898) || !maybeLock.getSkipping())) {
            maybeLock.skipToGroupEnd();
        } else {
            if ((defaultMask & 8) != 0) {
                // -7169 is ~7168, which clears the modifier slot because the caller's bits no
                // longer describe the default that replaces it.
                afterModifier = dirty & (-7169);
                modifier2 = Modifier.Companion;
            } else {
                afterModifier = dirty;
            }
            if ((defaultMask & 16) != 0) {
                dirtyFlags = afterModifier & (-57345);
                endContent2 = null;
            } else {
                dirtyFlags = afterModifier;
                endContent2 = endContent;
            }
            VerticalAlign menuItemShape = LayoutConstants.DEFAULT_SHAPE;
            CompatHelper2 defaultArrangement = ArrangementPresets.DEFAULT_HORIZONTAL;
            float menuItemEndPadding = LayoutConstants.TEXT_PADDING;
            SpacedArrangement spacing = ArrangementPresets.spacedBy(menuItemEndPadding);
            // The click action is rebuilt only on first composition, or when the slots show
            // isEnabled changed (32) or onClick changed (131072). A slot value of 48 fails the ==
            // 32 test, so a defaulted isEnabled never forces a rebuild.
            boolean argsChanged = (((dirtyFlags & 112) == 32) | ((131072 & dirtyFlags) == 131072));
            Object rememberedClick = maybeLock.rememberedValue();
            if (argsChanged || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new ConditionalClickAction(onClick, isEnabled);
                maybeLock.updateRememberedValue(rememberedClick);
            }
            // The row is made clickable with isEnabled, text and the remembered action, and fills
            // the full width before the padding below is added.
            Modifier modifier3 = SizeKt.fillMaxWidth(LayoutModifiers.clickable(modifier2, isEnabled, text, (Provider2) rememberedClick), 1.0f);
            float menuItemHeight = LayoutConstants.ITEM_HEIGHT;
            float menuItemVertPadding = LayoutConstants.PANEL_WIDTH;
            float menuItemHorizPadding = LayoutConstants.TOUCH_TARGET;
            Modifier modifier4 = LayoutModifiers.padding(androidx.compose.foundation.layout.OooO0OO.OooOOO(modifier3, menuItemHeight, menuItemHorizPadding, menuItemVertPadding, menuItemHorizPadding), menuItemEndPadding, 0.0f);
            // Row measure policy that spaces children by TEXT_PADDING and aligns them with
            // DEFAULT_SHAPE.
            RowLayoutPolicy menuItemMinWidth = RowSupport.rowPolicy(spacing, menuItemShape, maybeLock, 54);
            int textFlags = dirtyFlags & 14;
            int compositeKeyHash = maybeLock.getCompoundKeyHash();
            CompositionLocalMap menuItemHorizOffset = maybeLock.getCurrentCompositionLocalMap();
            Modifier menuItemEndPos = ComposedModifierKt.materialize(maybeLock, modifier4);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor5 = ComposeUiNode.Companion.getConstructor();
            maybeLock.startNode();
            if (maybeLock.getInserting()) {
                maybeLock.createNode(constructor5);
            } else {
                maybeLock.useNode();
            }
            kotlin.jvm.functions.Function2 saverFunc = ComposeUiNode.Companion.getSetMeasurePolicy();
            AppStorage.setValue(menuItemMinWidth, maybeLock, saverFunc);
            kotlin.jvm.functions.Function2 saverFunc2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(menuItemHorizOffset, maybeLock, saverFunc2);
            kotlin.jvm.functions.Function2 saverFunc3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (maybeLock.getInserting() || !ValueEquality.sameValue(maybeLock.rememberedValue(), compositeKeyHash)) {
                maybeLock.updateRememberedValue(compositeKeyHash); maybeLock.apply(compositeKeyHash, saverFunc3);
            }
            kotlin.jvm.functions.Function2 saverFunc4 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(menuItemEndPos, maybeLock, saverFunc4);
            // Separate replace-group keys for the null and non-null branches keep slot positions
            // consistent when endContent switches between the two across recompositions.
            if (endContent2 == null) {
                maybeLock.startReplaceGroup(554788141);
                maybeLock.endReplaceGroup();
            } else {
                maybeLock.startReplaceGroup(554788142);
                float menuItemEndPadding2 = LayoutConstants.ICON_PADDING;
                Modifier menuItemEndPos2 = androidx.compose.foundation.layout.OooO0OO.OooOO0O(Modifier.Companion, menuItemEndPadding2, 0.0f, menuItemEndPadding2, menuItemEndPadding2, 2);
                // The leading content gets its own nested box node, which reuses the constructor
                // and setters fetched for the row.
                MeasurePolicy2 measurePolicy = BoxSupport.boxPolicy(SharedConstants2.TOP_START, false);
                int compositeKeyHash2 = maybeLock.getCompoundKeyHash();
                CompositionLocalMap measurePolicyVal = maybeLock.getCurrentCompositionLocalMap();
                Modifier iconTextGap = ComposedModifierKt.materialize(maybeLock, menuItemEndPos2);
                maybeLock.startNode();
                if (maybeLock.getInserting()) {
                    maybeLock.createNode(constructor5);
                } else {
                    maybeLock.useNode();
                }
                NodeUpdater.set(measurePolicy, maybeLock, saverFunc);
                NodeUpdater.set(measurePolicyVal, maybeLock, saverFunc2);
                if (maybeLock.getInserting() || !ValueEquality.sameValue(maybeLock.rememberedValue(), compositeKeyHash2)) {
                    maybeLock.updateRememberedValue(compositeKeyHash2); maybeLock.apply(compositeKeyHash2, saverFunc3);
                }
                NodeUpdater.set(iconTextGap, maybeLock, saverFunc4);
                // The leading content receives the icon color boxed as its argument; the color
                // switches to disabledIconColor when isEnabled is false.
                long menuItemEndPos3 = isEnabled ? colors.iconColor : colors.disabledIconColor;
                endContent2.render(ColorValue.box(menuItemEndPos3), maybeLock, 0);
                maybeLock.endNode();
                maybeLock.endReplaceGroup();
            }
            // Text color follows the same rule: textColor when enabled, disabledTextColor
            // otherwise.
            long textStyle2 = isEnabled ? colors.textColor : colors.disabledTextColor;
            TextStyle menuTextStyle = new PainterState(textStyle2, LayoutConstants.SMALL_TEXT_SIZE, LayoutConstants.DEFAULT_ALIGNMENT, null, LayoutConstants.LETTER_SPACING, LayoutConstants.MAX_LINES, LayoutConstants.LARGE_TEXT_SIZE, 16613240);
            if (!(1.0f > 0.0f)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with fill set lets the text take the row width left after the
            // leading box. Only the text slot from changed is forwarded.
            Dispatcher4.showText(text, new LayoutWeightElement(1.0f, true), menuTextStyle, null, 0, false, 1, 0, null, maybeLock, textFlags | 1572864, 952);
            maybeLock.endNode();
        }
        ScopeUpdateScope endRestartGroup = maybeLock.endRestartGroup();
        if (endRestartGroup != null) {
            // endContent2 may already be null from the default, but defaultMask still carries bit
            // 16, so the rerun reaches the same result.
            endRestartGroup.updateScope(new MenuItemRestart(text, isEnabled, colors, modifier2, endContent2, onClick, changed, defaultMask));
        }
    }

    /**
     * Slots in changed: offset (6), onDismiss (48), modifier (384), colors (3072), content
     * (24576). Only defaultMask & 4 replaces a value, swapping modifier for an empty Modifier.
     */
    public static void menuContainer(LongResolver offset, Provider2 onDismiss, Modifier modifier, MenuColors colors, MenuScopeBlock content, Composer composer, int changed, int defaultMask) {
        int dirty;
        int offsetBit;
        int modifierBit;
        int dirtyFlags;
        Modifier modifier2 = modifier;
        MenuColors colors2 = colors;
        MenuScopeBlock content2 = content;
        ComposerImpl maybeLock = (ComposerImpl) composer;
        maybeLock.startRestartGroup(1447189339);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            if (maybeLock.changed(offset)) {
                offsetBit = 4;
            } else {
                offsetBit = 2;
            }
            dirty = offsetBit | changed;
        } else {
            dirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= maybeLock.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            if (maybeLock.changed(modifier2)) {
                modifierBit = 256;
            } else {
                modifierBit = 128;
            }
            dirty |= modifierBit;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= maybeLock.changed(colors2) ? 2048 : 1024;
        }
        if ((defaultMask & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= maybeLock.changedInstance(content2) ? 16384 : 8192;
        }
        // The mask 9363 keeps bit 0 and the low bit of the five slots. 9362 = 2 + 16 + 128 + 1024
        // + 8192 means every parameter reported unchanged.
        if (!(((9363 & dirty) != 9362) || !maybeLock.getSkipping())) {
            maybeLock.skipToGroupEnd();
        } else {
            if ((defaultMask & 4) != 0) {
                // -897 is ~896, which clears the modifier slot once the default replaces the
                // caller's value.
                dirtyFlags = dirty & (-897);
                modifier2 = Modifier.Companion;
            } else {
                dirtyFlags = dirty;
            }
            // Packs colors, the final modifier and content into a ContextMenuContent that becomes
            // the popup body.
            Function3 content3 = AppLogger.composableLambda(795909757, new ContextMenuContent(colors2, modifier2, content2), maybeLock);
            // The flags keep the offset (14) and onDismiss (112) slots. They set both bits of
            // slots 3 and 4, for menuShape and the body (3456 = 384 + 3072), so those two are not
            // compared.
            MenuPopup.show(offset, onDismiss, menuShape, content3, maybeLock, ((dirtyFlags & 14) | 3456) | (dirtyFlags & 112), 0);
        }
        ScopeUpdateScope endRestartGroup = maybeLock.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MenuContainerRestart(offset, onDismiss, modifier2, colors, content, changed, defaultMask));
        }
    }

    /**
     * Slots in changed: offset (6), onDismiss (48), modifier (384), content (3072); defaultMask &
     * 4 defaults modifier.
     */
    public static void themedMenu(LongResolver offset, Provider2 onDismiss, Modifier modifier, MenuScopeBlock content, Composer composer, int changed, int defaultMask) {
        ComposerImpl maybeLock;
        int dirty;
        int offsetBit;
        int modifierBit;
        Modifier modifier2 = modifier;
        ComposerImpl maybeLock2 = (ComposerImpl) composer;
        maybeLock2.startRestartGroup(712057293);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            if (maybeLock2.changed(offset)) {
                offsetBit = 4;
            } else {
                offsetBit = 2;
            }
            dirty = offsetBit | changed;
        } else {
            dirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= maybeLock2.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            if (maybeLock2.changed(modifier2)) {
                modifierBit = 256;
            } else {
                modifierBit = 128;
            }
            dirty |= modifierBit;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= maybeLock2.changedInstance(content) ? 2048 : 1024;
        }
        // The mask 1171 keeps bit 0 and the low bit of the four slots. 1170 = 2 + 16 + 128 + 1024
        // means every parameter reported unchanged.
        if (!(((dirty & 1171) != 1170) || !maybeLock2.getSkipping())) {
            maybeLock2.skipToGroupEnd();
            maybeLock = maybeLock2;
        } else {
            if ((defaultMask & 4) != 0) {
                modifier2 = Modifier.Companion;
            }
            // Reads the Context and Configuration composition locals. The remembered colors are
            // rebuilt only on first composition or when either of them changes, so the theme
            // lookups do not repeat on every recomposition.
            Context context = (Context) maybeLock2.consume(AndroidCompositionLocals_androidKt.OooO0O0);
            Configuration resources = (Configuration) maybeLock2.consume(AndroidCompositionLocals_androidKt.OooO00o);
            boolean argsChanged = (maybeLock2.changed(context) | maybeLock2.changed(resources));
            Object localProvider = maybeLock2.rememberedValue();
            if (argsChanged || localProvider == Composer.Companion.getEmpty()) {
                // Colors come from the platform popup menu theme, falling back to the defaults
                MenuColors colors = menuColors;
                long colors2 = colors.backgroundColor;
                // The background comes from colorBackground in the platform PopupMenu style, with
                // the default background as ARGB for the fallback.
                TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Widget_PopupMenu, new int[]{android.R.attr.colorBackground});
                int dialog = ColorConversions.toArgb(colors2);
                int id = typedArray.getColor(0, dialog);
                typedArray.recycle();
                // If the theme yields the same ARGB as the fallback, the original color value is
                // kept rather than a converted copy.
                long colors3 = (id != dialog) ? ColorConversions.fromArgb(id) : colors2;
                TypedArray typedArray2 = context.obtainStyledAttributes(android.R.style.TextAppearance_Widget_PopupMenu_Large, new int[]{android.R.attr.textColorPrimary});
                // getColorStateList returns null when the attribute is absent; in that case both
                // text colors keep their defaults.
                ColorStateList language = typedArray2.getColorStateList(0);
                typedArray2.recycle();
                long pin = colors.textColor;
                int encoder = ColorConversions.toArgb(pin);
                Integer num = null;
                Integer intOrNull = language != null ? Integer.valueOf(language.getColorForState(new int[]{android.R.attr.state_enabled}, encoder)) : null;
                long sink = (intOrNull == null || intOrNull.intValue() == encoder) ? pin : ColorConversions.fromArgb(intOrNull.intValue());
                long value = colors.disabledTextColor;
                int disabledDefault = ColorConversions.toArgb(value);
                if (language != null) {
                    // A negated state_enabled asks the list for its not-enabled color, which is
                    // used for disabled text.
                    num = Integer.valueOf(language.getColorForState(new int[]{-android.R.attr.state_enabled}, disabledDefault));
                }
                if (num != null && num.intValue() != disabledDefault) {
                    value = ColorConversions.fromArgb(num.intValue());
                }
                // Text and icon share the enabled color, and both disabled colors share the
                // disabled value.
                localProvider = new MenuColors(colors3, sink, sink, value, value);
                maybeLock2.updateRememberedValue(localProvider);
            }
            maybeLock = maybeLock2;
            // dirty & 1022 keeps the offset, onDismiss and modifier slots. The content slot moves
            // from bits 10-12 to bits 13-15, and the colors slot stays 0, so menuContainer
            // compares colors itself. Example: changed content sets 2048, which becomes 16384.
            menuContainer(offset, onDismiss, modifier2, (MenuColors) localProvider, content, maybeLock2, (dirty & 1022) | ((dirty << 3) & 57344), 0);
        }
        ScopeUpdateScope endRestartGroup = maybeLock.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThemedMenuRestart(offset, onDismiss, modifier2, content, changed, defaultMask));
        }
    }
}
