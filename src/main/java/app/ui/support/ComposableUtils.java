/*
 * Renders two settings entries in the Compose calling convention. Each opens a restart group,
 * folds every argument's change state into $dirty, skips its body when all arguments are unchanged
 * and the composer allows skipping, otherwise resolves defaulted arguments and emits content. Each
 * then registers a restart lambda that calls back with the same arguments. SettingsSwitchItem
 * keeps a remembered two-state holder, shows a popup through PopupHost while either state is true,
 * and reads its remembered slots in a fixed order: holder, then transform origin, then the origin
 * calculator. SettingsSliderItem resolves its defaults and forwards everything to
 * DropdownMenuSurface.
 */
package app.ui.support;


import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.TransformOrigin;
public abstract class ComposableUtils {
    /**
     * Spacing used by SettingsSwitchItem when bit 32 of $default marks spacing as defaulted.
     */
    public static final PopupSettings DEFAULT_SPACING = new PopupSettings(14);

    /**
     * Each parameter owns three bits of $changed and $dirty from bit 1 up (checked 1-3, title 4-6,
     * and so on); bit 0 marks a restart. A defaulted parameter sets both low bits, otherwise
     * the composer picks 4 (changed) or 2 (same).
     */
    public static final void SettingsSwitchItem(final boolean checked, final Provider2 title, final Modifier modifier, long position, final ScrollState icon, final PopupSettings spacing, final Function3 content, Composer $composer, int $changed, final int $default) {
        final ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-2135362555);
        int $dirty;
        // For checked: a defaulted argument sets 6, an already-known state in $changed is kept,
        // and otherwise the composer compares it with the last value to choose 4 or 2.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.changed(checked) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composer.changedInstance(title) ? 32 : 16;
        }
        // The default bits are kept because the defaults step below needs them again to substitute
        // values.
        final int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        final int positionDefault = $default & 8;
        if (positionDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composer.changed(position) ? 2048 : 1024;
        }
        ScrollState icon2;
        // Icon differs from the other arguments: when defaulted it is still marked 8192 (same)
        // instead of both bits, because its default comes from rememberScrollState inside
        // composition and its bits are cleared later.
        if ((24576 & $changed) == 0) {
            int iconFlag;
            if (($default & 16) == 0) {
                icon2 = icon;
                if (composer.changed(icon)) {
                    iconFlag = 16384;
                } else {
                    iconFlag = 8192;
                }
            } else {
                icon2 = icon;
                iconFlag = 8192;
            }
            $dirty |= iconFlag;
        } else {
            icon2 = icon;
        }
        final int spacingDefault = $default & 32;
        PopupSettings spacing2;
        if (spacingDefault != 0) {
            $dirty |= 196608;
            spacing2 = spacing;
        } else if (($changed & 196608) == 0) {
            spacing2 = spacing;
            $dirty |= composer.changed(spacing) ? 131072 : 65536;
        } else {
            spacing2 = spacing;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // 0x92493 picks bit 0 plus the low "same" bit of all seven argument slots, and 599186 is
        // that mask without bit 0. The body is skipped only when every argument reads 2 or 6 and
        // no restart is forced; for example, a changed checked gives 4 in bits 1-3, so bit 1 is
        // clear and the body runs.
        if (((0x92493 & $dirty) != 599186 || !composer.getSkipping())) {
            composer.startDefaults();
            // On a restart with valid defaults, the stored defaults group is skipped so earlier
            // default values stay in effect, and the icon bits are cleared with -57345, which is
            // the inverse of 0xE000 (bits 13-15).
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 16) != 0) {
                    $dirty &= -57345;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                // Both halves hold the raw bits of 0f, which are 0, so the packed default position
                // is the long 0.
                if (positionDefault != 0) {
                    // Packs two zero floats into one long
                    float zero = 0;
                    long high = Float.floatToRawIntBits(zero);
                    position = Float.floatToRawIntBits(zero) & 0xffffffffL | high << 32;
                }
                if (($default & 16) != 0) {
                    // The defaulted icon is a scroll state remembered from 0; its change bits are
                    // cleared because the value is created here and not passed in.
                    icon2 = ScrollKt.rememberScrollState(0, composer, 0, 1);
                    $dirty &= -57345;
                }
                if (spacingDefault != 0) {
                    spacing2 = DEFAULT_SPACING;
                }
            }
            composer.endDefaults();
            // First remembered slot: the state holder, created once with FALSE when the slot still
            // holds the empty marker.
            Object expandedValue = composer.rememberedValue();
            final Object emptyMarker = Composer.Companion.getEmpty();
            if (expandedValue == emptyMarker) {
                expandedValue = new MutableStateHolder(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            final MutableStateHolder expandedState = (MutableStateHolder) expandedValue;
            final Boolean checkedValue = checked;
            ((MutableState) expandedState.snapshotState).setValue(checkedValue);
            // Distinct replace-group keys keep the slot tables of the hidden and shown branches
            // apart, so switching branches does not reuse the other branch's remembered values.
            if (!(Boolean) ((MutableState) expandedState.state).getValue() && !(Boolean) ((MutableState) expandedState.snapshotState).getValue()) {
                composer.startReplaceGroup(1378753932);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1377962068);
                Object originValue = composer.rememberedValue();
                if (originValue == emptyMarker) {
                    // The transform origin starts at center and uses structural equality, so
                    // writing an equal origin does not invalidate readers.
                    final long center = TransformOrigin.center;
                    originValue = SnapshotStateKt.mutableStateOf(new TransformOrigin(center), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(originValue);
                }
                final ValueWritable transformOrigin = (ValueWritable) originValue;
                // Density is read from the composition local so the position provider can convert
                // between units.
                final Density density = (Density) composer.consume(CompositionLocals.density);
                Object calculatorValue = composer.rememberedValue();
                if (calculatorValue == emptyMarker) {
                    calculatorValue = new TransformOriginCalculator(transformOrigin);
                    composer.updateRememberedValue(calculatorValue);
                }
                final Function2 onPositioned = (Function2) calculatorValue;
                // The $changed passed to PopupHost keeps title's bits 4-6 in its second slot,
                // moves spacing's bits 16-18 down by 9 into bits 7-9 for its third slot, and sets
                // 0xC00 (value 6) to mark the content lambda in the fourth slot as static. The
                // provider in the first slot carries no bits, so it is always compared.
                PopupHost.show(new MenuPositionProvider(position, density, onPositioned), title, spacing2,
                        AppLogger.rememberLambda(-47803778, new PopupContentLambda(expandedState, transformOrigin, icon2, modifier2, content), composer),
                        composer, $dirty >> 9 & 0x380 | ($dirty & 0x70 | 0xC00), 0);
                composer.endReplaceGroup();
            }
        } else {
            // When skipped, nothing is emitted, and the composer keeps the previous output of this
            // group.
            composer.skipToGroupEnd();
        }
        // The restart lambda receives the resolved modifier, position, icon and spacing together
        // with the caller's original $changed and $default.
        final ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new SwitchItemUpdateLambda(checked, title, modifier2, position, icon2, spacing2, content, $changed, $default));
        }
    }

    /**
     * Uses the same bit scheme with six arguments. Defaults are modifier Modifier.Companion,
     * checked true, leading DEFAULT_PADDING and content null; no separate defaults group is
     * opened.
     */
    public static final void SettingsSliderItem(final Provider2 title, final Modifier modifier, boolean checked, final MeasureProvider leading, final ConfigProvider content, final Function3 body, final Composer $composer, final int $changed, final int $default) {
        final ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1988562892);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        final int modifierDefault = $default & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        final int checkedDefault = $default & 4;
        if (checkedDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= composer.changed(checked) ? 256 : 128;
        }
        final int leadingDefault = $default & 8;
        MeasureProvider leading2;
        if (leadingDefault != 0) {
            $dirty |= 3072;
            leading2 = leading;
        } else if (($changed & 3072) == 0) {
            leading2 = leading;
            $dirty |= composer.changed(leading) ? 2048 : 1024;
        } else {
            leading2 = leading;
        }
        final int contentDefault = $default & 16;
        if (contentDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= composer.changed(content) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= composer.changedInstance(body) ? 131072 : 65536;
        }
        ConfigProvider content2;
        // 0x12493 covers bit 0 and the "same" bit of six slots; 74898 is that value without bit 0,
        // following the same skip rule as above.
        if (((0x12493 & $dirty) != 74898 || !composer.getSkipping())) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (checkedDefault != 0) {
                checked = true;
            }
            if (leadingDefault != 0) {
                leading2 = DefaultPadding.DEFAULT_PADDING;
            }
            if (contentDefault != 0) {
                content2 = null;
            } else {
                content2 = content;
            }
            // 0x7fffe passes bits 1-18, the six argument slots, and drops restart bit 0 before
            // forwarding.
            DropdownMenuKt.DropdownMenuSurface(title, modifier2, checked, leading2, content2, body, composer, $dirty & 0x7fffe, 0);
        } else {
            composer.skipToGroupEnd();
            // When skipped, content keeps the caller's value, so the restart lambda re-invokes
            // with what was passed in.
            content2 = content;
        }
        final ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ButtonContentLambda(title, modifier2, checked, leading2, content2, body, $changed, $default));
        }
    }
}
