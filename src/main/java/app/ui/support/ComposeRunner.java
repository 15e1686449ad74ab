/*
 * Draws a settings card through four layered composables: SettingsContent and SettingsHeader fill
 * in defaults and wrap their content lambda, SettingsItem resolves any omitted modifier, shape,
 * colors and size, and SettingsLabel remembers a ConfigProvider, an AnimatedSize and two launched
 * effects before calling SurfaceContainer.render. Each level re-packs its changed-flag word so
 * that every argument's bits land in the slot the next callee uses for that argument. Each level
 * also registers a restart lambda holding its resolved arguments, so the composer can re-run that
 * level alone.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

/**
 * Settings card composables that share one layout. Each int flag word packs three bits per
 * argument, starting at bit 1 for the first argument. Bit 0 marks a restart.
 */
public abstract class ComposeRunner {
    public static final float PaddingLarge = 16;
    public static final float PaddingSmall = 12;
    public static final float IconSpacing = 20;
    public static final float ItemHeight = 80;

    static {
        // Initializes the token holders together with this class
        int spacing = SpacingTokens.value;
        TypographyToken typographyToken = TypographyToken.BodyMedium;
        int size = SizeTokens.value;
    }

    public static final void SettingsContent(ComposableLambda composableLambda3, ComposableLambda composableLambda4, Provider2 provider2, Modifier modifier, boolean z, Shape colorState, long j, long j2, SizeSpec sizeSpec, Composer emptyMarker3, int i) {
        ComposerImpl composer = (ComposerImpl) emptyMarker3;
        // The group opened here is closed by endRestartGroup on both the run and the skip path; i2
        // adds this level's own comparison for provider2 in bits 7–9 (256 when it differs, 128
        // when the same) to fixed values for the other slots.
        composer.startRestartGroup(-1161000600);
        int i2 = i | (composer.changedInstance(provider2) ? 256 : 128) | 0x16c00 | (composer.changed(j) ? 1048576 : 524288) | 0x32400000;
        Modifier modifier2;
        SizeSpec sizeSpec2;
        Shape colorState2;
        // Masking with 0x12492493 keeps bit 0 and the low bit of every slot; the body is skipped
        // only when the result is 0x12492492, that is no restart bit and every slot marked
        // unchanged, and the composer is currently skipping.
        if (((0x12492493 & i2) != 306783378 || !composer.getSkipping())) {
            composer.startDefaults();
            int i3;
            // On a restart whose defaults are still valid the caller's values are reused as they
            // are; otherwise every default is computed again.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                colorState2 = colorState;
                sizeSpec2 = sizeSpec;
                // Clearing with 0xf038ffff empties the slots of colorState (bits 16–18), j2
                // (22–24) and sizeSpec (25–27), the arguments whose values the default branch
                // replaces.
                i3 = i2 & 0xf038ffff;
                modifier2 = modifier;
            } else {
                // Fill in the default arguments
                modifier2 = Modifier.Companion;
                colorState2 = RememberHelper.resolve(ContentTokens.containerShape, composer);
                // The default content color is derived from the container color j that was passed
                // in, so a different j gives a different default j2.
                j2 = StateHelper.contentColorFor(j, composer);
                sizeSpec2 = ComposeUtilsKt.getDefaultBounds();
                i3 = i2 & 0xf038ffff;
                z = true;
            }
            composer.endDefaults();
            // The shifts move each slot to its position in SettingsItem: i3 >> 6 & 0xe takes
            // provider2 from bits 7–9 down to bits 1–3, and i3 >> 9 & 0x1c00 takes j from bits
            // 19–21 to bits 10–12, its slot as SettingsItem's fourth argument.
            SettingsItem(provider2, modifier2, colorState2, j, j2, sizeSpec2, AppLogger.rememberLambda(632971498, new ContentWrapper(z, composableLambda4, composableLambda3), composer), composer,
                    i3 >> 9 & 0x1c00 | (i3 >> 6 & 0xe | 0xc00030) | 0x180000, 0);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            colorState2 = colorState;
            sizeSpec2 = sizeSpec;
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the registered
        // lambda calls this method again with the resolved modifier, shape and size, so a restart
        // sees the same values.
        ScopeUpdateScope holder = composer.endRestartGroup();
        if (holder != null) {
            holder.updateScope(new ScopeUpdater(composableLambda3, composableLambda4, provider2, modifier2, z, colorState2, j, j2, sizeSpec2, i));
        }
    }

    public static final void SettingsHeader(Provider2 provider2, Modifier modifier, Shape colorState, long j, long j2, SizeSpec sizeSpec, ComposableLambda composableLambda5, Composer emptyMarker3, int i) {
        ComposerImpl composer = (ComposerImpl) emptyMarker3;
        composer.startRestartGroup(1039585610);
        // Here provider2 is the first argument, so its comparison goes into bits 1–3 (4 when it
        // differs, 2 when the same).
        int i2 = i | (composer.changedInstance(provider2) ? 4 : 2) | 0x1924b0;
        Modifier modifier2;
        Shape colorState2;
        SizeSpec sizeSpec2;
        // Same skip test as in SettingsContent, over bit 0 and the slots up to bit 22.
        if (((0x492493 & i2) != 4793490 || !composer.getSkipping())) {
            composer.startDefaults();
            int i3;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing ~0x7ff80 empties bits 7–18, the slots of colorState, j, j2 and
                // sizeSpec, which the default branch replaces; the modifier slot in bits 4–6
                // stays.
                i3 = i2 & ~0x7ff80;
                modifier2 = modifier;
                colorState2 = colorState;
                sizeSpec2 = sizeSpec;
            } else {
                // Fill in the default arguments
                modifier2 = Modifier.Companion;
                colorState2 = RememberHelper.resolve(ContentTokens.containerShape, composer);
                // Unlike SettingsContent, the container color j is defaulted here too, read from
                // the color scheme before j2 is derived from it.
                j = ColorSchemeKt.getValue(ColorTokens.defaultContainerColor, composer, 0);
                j2 = StateHelper.contentColorFor(j, composer);
                sizeSpec2 = ComposeUtilsKt.getDefaultBounds();
                i3 = i2 & ~0x7ff80;
            }
            composer.endDefaults();
            // Only provider2's bits (i3 & 0xe) pass through as they are, because it is the first
            // argument of both methods; the other slots get fixed values.
            SettingsItem(provider2, modifier2, colorState2, j, j2, sizeSpec2, AppLogger.rememberLambda(-1233936436, new SpecialWrapper(composableLambda5, 5), composer), composer, 0xd80030 | i3 & 0xe, 0);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            colorState2 = colorState;
            sizeSpec2 = sizeSpec;
        }
        ScopeUpdateScope holder = composer.endRestartGroup();
        if (holder != null) {
            holder.updateScope(new ContentLambda(provider2, modifier2, colorState2, j, j2, sizeSpec2, composableLambda5, i));
        }
    }

    /**
     * i2 marks omitted arguments: bit 1 << n set means argument n was left out, for example 0x20
     * for sizeSpec, argument 5.
     */
    public static final void SettingsItem(Provider2 provider2, Modifier composeSlot, Shape colorState, long j, long j2, SizeSpec sizeSpec, ComposableLambda composableLambda6, Composer emptyMarker3, int i, int i2) {
        ComposerImpl composer = (ComposerImpl) emptyMarker3;
        composer.startRestartGroup(748201188);
        int i3;
        // An empty slot means the caller supplied no comparison, so the composer compares the
        // value itself.
        if ((i & 6) == 0) {
            i3 = (composer.changedInstance(provider2) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        Modifier composeSlot2;
        // An omitted modifier gets 0x30 in its slot, so it is never compared and passes the skip
        // test.
        if (i4 != 0) {
            i3 |= 0x30;
            composeSlot2 = composeSlot;
        } else if ((i & 0x30) == 0) {
            composeSlot2 = composeSlot;
            i3 |= composer.changed(composeSlot) ? 32 : 16;
        } else {
            composeSlot2 = composeSlot;
        }
        Shape colorState2 = colorState;
        if ((i & 0x180) == 0) {
            // An omitted argument is recorded as unchanged (128) without any comparison.
            i3 |= (i2 & 4) == 0 && composer.changed(colorState) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i3 |= (i2 & 8) == 0 && composer.changed(j) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i3 |= (i2 & 0x10) == 0 && composer.changed(j2) ? 16384 : 8192;
        }
        SizeSpec sizeSpec2 = sizeSpec;
        if ((0x30000 & i) == 0) {
            i3 |= (i2 & 0x20) == 0 && composer.changed(sizeSpec) ? 131072 : 65536;
        }
        if ((i2 & 0x40) != 0) {
            i3 |= 0x180000;
        } else if ((i & 0x180000) == 0) {
            i3 |= composer.changed(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i3 |= composer.changedInstance(composableLambda6) ? 8388608 : 4194304;
        }
        // Skip test over bit 0 and the slots up to bit 24.
        if (((0x492493 & i3) != 4793490 || !composer.getSkipping())) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // On a restart the slots of omitted arguments are cleared, matching the default
                // branch below.
                if ((i2 & 4) != 0) {
                    i3 &= ~0x380;
                }
                if ((i2 & 8) != 0) {
                    i3 &= ~0x1c00;
                }
                if ((i2 & 0x10) != 0) {
                    i3 &= ~0xe000;
                }
                if ((i2 & 0x20) != 0) {
                    i3 &= ~0x70000;
                }
            } else {
                // Fill in the default arguments the caller left out
                composeSlot2 = i4 != 0 ? Modifier.Companion : composeSlot2;
                if ((i2 & 4) != 0) {
                    colorState2 = RememberHelper.resolve(ItemTokens.cornerShape, composer);
                    i3 &= ~0x380;
                }
                if ((i2 & 8) != 0) {
                    // j is defaulted before j2 on purpose: the default content color at the next
                    // step is derived from the final container color.
                    j = ColorSchemeKt.getValue(ColorTokens.defaultContainerColor, composer, 0);
                    i3 &= ~0x1c00;
                }
                if ((i2 & 0x10) != 0) {
                    j2 = StateHelper.contentColorFor(j, composer);
                    i3 &= ~0xe000;
                }
                if ((i2 & 0x20) != 0) {
                    sizeSpec2 = ComposeUtilsKt.getDefaultBounds();
                    i3 &= ~0x70000;
                }
            }
            composer.endDefaults();
            // The text style from ContentTokens is resolved here and passed down as painterState.
            PainterState painterState = TextStyleResolver.resolve(ContentTokens.textStyle, composer);
            float f = ItemTokens.contentSpacing;
            // Shifting by 9 moves each slot three positions up, because SettingsLabel's list puts
            // painterState, f and f2 before the modifier; for example the modifier's bits 4–6
            // become bits 13–15.
            int i5 = i3 << 9;
            // The second flag word gets composableLambda6's slot, bits 22–24 of i3, shifted down
            // to bits 1–3 by i3 >> 21 & 0xe; 0xd80 marks the slots of f and f2 as fixed.
            SettingsLabel(provider2, painterState, f, composeSlot2, colorState2, j, j2, sizeSpec2, composableLambda6, composer,
                    i3 & 0xe | 0xd80 | 0xe000 & i5 | 0x70000 & i5 | 0x380000 & i5 | 0x1c00000 & i5 | 0xe000000 & i5
                    | i5 & 0x70000000, i3 >> 21 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope holder = composer.endRestartGroup();
        if (holder != null) {
            // The original i and i2 are stored, so a restart knows again which arguments were
            // omitted and fills their defaults anew.
            holder.updateScope(new DetailUpdater(provider2, composeSlot2, colorState2, j, j2, sizeSpec2, composableLambda6, i, i2));
        }
    }

    public static final void SettingsLabel(Provider2 provider2, PainterState painterState, float f, Modifier composeSlot, Shape colorState, long j, long j2, SizeSpec sizeSpec, ComposableLambda composableLambda7, Composer emptyMarker3, int i, int i2) {
        // f2 comes from ItemTokens rather than the parameter list, yet it has its own slot (bits
        // 10–12) in the changed word.
        float f2 = ItemTokens.cornerSize;
        ComposerImpl composer = (ComposerImpl) emptyMarker3;
        composer.startRestartGroup(121669932);
        int i3 = 4;
        int i4;
        if ((i & 6) == 0) {
            i4 = (composer.changedInstance(provider2) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 0x30) == 0) {
            i4 |= composer.changed(painterState) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i4 |= composer.changed(f) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i4 |= composer.changed(f2) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i4 |= composer.changed(composeSlot) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i4 |= composer.changed(colorState) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i4 |= composer.changed(j) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i4 |= composer.changed(j2) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            i4 |= composer.changed(sizeSpec) ? 67108864 : 33554432;
        }
        if ((0x30000000 & i) == 0) {
            i4 |= composer.changed(null) ? 536870912 : 268435456;
        }
        // composableLambda7 is tracked in a second flag word, bits 1–3; i3 holds 4, the value that
        // means it differs.
        int i5 = (i2 & 6) == 0 ? i2 | (!composer.changedInstance(composableLambda7) ? 2 : i3) : i2;
        boolean z = true;
        // The body is skipped only when both flag words show no change and the composer is
        // skipping.
        if (((i4 & 0x12492493) != 306783378 || (i5 & 3) != 2 || !composer.getSkipping())) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The ConfigProvider lookup sits in its own replace group; StringBuilderUtils.create
            // is called only when the slot holds the Empty sentinel, otherwise the stored object
            // is reused.
            composer.startReplaceGroup(-282833393);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            ConfigProvider configProvider = (ConfigProvider) (remembered == empty ? StringBuilderUtils.create(composer) : remembered);
            composer.endReplaceGroup();
            Object remembered2 = composer.rememberedValue();
            // rememberedValue returns the Composer.Empty sentinel while nothing is
            // stored, so this callback is created once and then reused.
            if (remembered2 == empty) {
                remembered2 = new SwitchLambda5(29);
                composer.updateRememberedValue(remembered2);
            }
            Modifier composeSlot2 = ModifierSync.withProperties(composeSlot, false, (Callback) remembered2);
            // The x1 value of sizeSpec goes to render as it is, while f4 below carries the
            // animated value.
            float f3 = sizeSpec.x1;
            int i6 = i4 >> 21;
            int i7 = i6 & 0x70;
            boolean z1 = composer.changed(configProvider);
            Object remembered3 = composer.rememberedValue();
            // A new AnimatedSize, seeded from sizeSpec's four values, is built whenever
            // configProvider changes or nothing is stored yet.
            if (z1 || remembered3 == empty) {
                float y1 = sizeSpec.y1;
                float y2 = sizeSpec.y2;
                float x1 = sizeSpec.x1;
                float x2 = sizeSpec.x2;
                remembered3 = new AnimatedSize(x1, y1, y2, x2);
                composer.updateRememberedValue(remembered3);
            }
            AnimatedSize animatedSize = (AnimatedSize) remembered3;
            // The effect block is rebuilt when the AnimatedSize instance differs or sizeSpec is
            // marked or found changed; i4 >> 21 has moved sizeSpec's slot from bits 25–27 down to
            // bits 4–6.
            boolean z2 = composer.changedInstance(animatedSize) | (((i7 ^ 0x30) <= 32 || !composer.changed(sizeSpec)) && (i6 & 0x30) != 32 ? false : z);
            Object remembered4 = composer.rememberedValue();
            if (z2 || remembered4 == empty) {
                remembered4 = new SizeEffect(animatedSize, sizeSpec, null);
                composer.updateRememberedValue(remembered4);
            }
            // Keyed on sizeSpec, so the SizeEffect coroutine is cancelled and started again each
            // time sizeSpec changes.
            EffectsKt.LaunchedEffect(sizeSpec, (BiCallback) remembered4, composer, 0);
            boolean z3 = composer.changed(configProvider) | composer.changedInstance(animatedSize);
            Object remembered5 = composer.rememberedValue();
            if (z3 || remembered5 == empty) {
                remembered5 = new InteractionCollector(configProvider, animatedSize, null);
                composer.updateRememberedValue(remembered5);
            }
            // Keyed on configProvider; InteractionCollector gets the same AnimatedSize that
            // SizeEffect drives.
            EffectsKt.LaunchedEffect(configProvider, (BiCallback) remembered5, composer, 0);
            // Reading the animated value through its state ties this scope to it, so the card
            // recomposes as the value moves.
            float f4 = ((DensityValue) ((StateValue) animatedSize.sizeAnimatable.state.holder).getValue()).value;
            ComposableLambda content = AppLogger.rememberLambda(-1779603465, new ContentLambda2(j2, painterState, f, composableLambda7), composer);
            // Shifting by 6 realigns the slots for render: colorState moves from bits 16–18 to
            // 10–12, j from 19–21 to 13–15 and j2 from 22–24 to 16–18.
            int i8 = i4 >> 6;
            SurfaceContainer.render(provider2, composeSlot2, false, colorState, j, j2, f3, f4, null, configProvider, content, composer,
                    i4 & 0xe | i8 & 0x1c00 | 0xe000 & i8 | i8 & 0x70000, 260);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope holder = composer.endRestartGroup();
        if (holder != null) {
            // The restart lambda gets the unwrapped modifier, not composeSlot2, since the wrapping
            // is done again on each run.
            holder.updateScope(new DefaultsUpdater(provider2, painterState, f, composeSlot, colorState, j, j2, sizeSpec, composableLambda7, i, i2));
        }
    }
}
