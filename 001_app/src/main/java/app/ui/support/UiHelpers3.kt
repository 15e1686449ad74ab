@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.AnnotatedString
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import kotlin.Unit
import android.text.Spanned
import android.util.Log
import androidx.compose.ui.platform.AbstractComposeView
import github.tornaco.android.thanos.R
import daldetor.apps.thanox.core.proto.common.FreezeMethod
import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URLDecoder
import java.util.HashMap
import java.util.Scanner

abstract class UiHelpers3 {
    companion object {
        /**
         * With bit 0 of i set, j is ignored and DescriptorKindFilter.ALL is used; the name filter is
         * always MemberScope.ALL_NAME_FILTER.
         */
        fun collectAll(io: ResolutionScope, j: DescriptorKindFilter?, i: Int): Collection<*> {
            val j1 = if ((i and 1) != 0) DescriptorKindFilter.ALL else j!!
            return io.getContributedDescriptors(j1, MemberScope.Companion.ALL_NAME_FILTER)
        }

        fun getTransformedBounds(bl: Coordinates): Rect2 {
            val lg = ParagraphFactory.boundsOf(bl)
            val l = bl.transform(lg.center())
            // The corner is packed into one Long with x in the high 32 bits and y in the low 32;
            // the 0xffffffffL mask stops a negative y such as -1f (raw bits 0xBF800000) from
            // sign-extending over x.
            val l1 = bl.transform(
                java.lang.Float.floatToRawIntBits(lg.right).toLong() shl 32 or
                        (java.lang.Float.floatToRawIntBits(lg.bottom).toLong() and 0xffffffffL)
            )
            // The first two values are the transformed center and the last two the transformed
            // bottom-right corner, each unpacked with the same high/low layout.
            return Rect2(
                java.lang.Float.intBitsToFloat((l shr 32).toInt()),
                java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt()),
                java.lang.Float.intBitsToFloat((l1 shr 32).toInt()),
                java.lang.Float.intBitsToFloat((l1 and 0xffffffffL).toInt())
            )
        }

        fun disposeOnLifecycleDestroy(
            view: AbstractComposeView,
            lifecycle: Lifecycle,
        ): AppActions {
            // A lifecycle at DESTROYED or below is rejected before any observer is added.
            if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
                throw IllegalStateException(
                    "Cannot configure $view to disposeComposition at Lifecycle ON_DESTROY: $lifecycle" +
                            "is already destroyed"
                )
            }

            val observer = DisposeObserver(view, 4)
            lifecycle.addObserver(observer)
            return AppActions(lifecycle, observer)
        }

        const val ZERO_VALUE_A = 0

        const val ZERO_VALUE_B = 0

        const val ZERO_VALUE_C = 0

        /**
         * Returns up to i characters after the selection end, clamped to the text length: with
         * length 10, end 7 and i 5 the range is 7..10.
         */
        fun getTextAfterCursor(xg: TextFieldValue, i: Int): AnnotatedString {
            val bn1 = xg.annotatedString
            val l = xg.selection
            return bn1.subSequence(
                l.end,
                minOf(l.end + i, xg.annotatedString.text.length)
            )
        }

        /**
         * Starting at -1 lets a span that begins at offset 0 count; nextSpanTransition returns the
         * limit when no span of type c changes, so any other result means one exists.
         */
        fun hasSpan(spanned: Spanned, c: Class<*>): Boolean {
            return spanned.nextSpanTransition(-1, spanned.length, c) != spanned.length
        }

        /**
         * Accepts only a single bit from 1 to 512 and returns its position, so 64 gives 6; 0,
         * combined bits and 1024 or above throw.
         */
        fun bitToIndex(i: Int): Int {
            if (i != 1) {
                if (i != 2) {
                    if (i != 4) {
                        if (i != 8) {
                            if (i != 16) {
                                if (i != 32) {
                                    if (i != 64) {
                                        if (i != 128) {
                                            if (i != 256) {
                                                if (i == 512) {
                                                    return 9
                                                }
                                                throw IllegalArgumentException(
                                                    "type needs to be >= FIRST and <= LAST, type=$i"
                                                )
                                            }
                                            return 8
                                        }
                                        return 7
                                    }
                                    return 6
                                }
                                return 5
                            }
                            return 4
                        }
                        return 3
                    }
                    return 2
                }
                return 1
            }
            return 0
        }

        @Suppress("FunctionName")
        fun ToggleCard(
            enabled: Boolean,
            onClick: Callback1,
            modifier: Modifier,
            checked: Boolean,
            colors: ColorSet,
            shape: ContentShape,
            sizes: SizeSet?,
            border: ButtonBorder?,
            padding: PaddingValues,
            content: ComposableContent,
            composer: Composer?,
            changed: Int,
            changed1: Int
        ) {
            val ye = composer as Composer
            ye.startRestartGroup(579209066)
            val i2 = 4
            var i3: Int
            // Each parameter owns a 3-bit slot in changed; a zero slot means the caller gave no
            // verdict, so the value is compared here and recorded as 4 when it changed or 2 when
            // it is the same.
            if ((changed and 6) == 0) {
                i3 = (if (ye.changed(enabled)) 4 else 2) or changed
            } else {
                i3 = changed
            }
            if ((changed and 0x30) == 0) {
                i3 = i3 or (if (ye.changedInstance(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                i3 = i3 or (if (ye.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                i3 = i3 or (if (ye.changed(checked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                i3 = i3 or (if (ye.changed(colors)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                i3 = i3 or (if (ye.changed(shape)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                i3 = i3 or (if (ye.changed(sizes)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                i3 = i3 or (if (ye.changed(border)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                i3 = i3 or (if (ye.changed(padding)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                i3 = i3 or (if (ye.changed(null)) 536870912 else 268435456)
            }
            // The flags for content live in slot 0 of changed1, not in changed.
            val i4 = if ((changed1 and 6) == 0) changed1 or (if (!ye.changedInstance(content)) 2 else i2) else changed1
            // The body is skipped only when bit 0 of changed is clear, every one of the ten 3-bit
            // slots in i3 reads "same" (0x12492493 masked against 0x12492492), and the content
            // slot in i4 reads 2.
            if (((i3 and 0x12492493) != 306783378 || (i4 and 3) != 2 || !ye.skipping)) {
                ye.startDefaults()
                // With bit 0 set and defaults still valid, the defaults group is skipped and the
                // passed arguments are kept.
                if ((changed and 1) != 0 && !ye.defaultsInvalid) {
                    ye.skipToGroupEnd()
                }
                ye.endDefaults()
                ye.startReplaceGroup(-1960570863)
                // rememberedValue returns Empty on first composition, so the interaction source is
                // created once and reused afterwards.
                val o = ye.rememberedValue()
                val kn = Composer.Empty
                val wn = (if (o === kn) InteractionSources.rememberNew(ye) else o) as InteractionSourceState
                ye.endReplaceGroup()
                val iz = MotionSpecs.specFor(MotionSchemeKey.FastSpatial, ye)
                val dz = PressStates.collectIsPressed(wn, ye)
                val l: Long = if (checked && enabled) {
                    shape.selectedContainerColor
                } else if (checked && !enabled) {
                    shape.containerColor
                } else {
                    shape.disabledContainerColor
                }
                val l1: Long = if (checked && enabled) {
                    shape.selectedContentColor
                } else {
                    if (checked && !enabled) shape.contentColor else shape.disabledContentColor
                }
                val yl1: ElevationAnimation?
                if (sizes == null) {
                    ye.startReplaceGroup(-1960156084)
                    ye.endReplaceGroup()
                    yl1 = null
                } else {
                    ye.startReplaceGroup(-1725798827)
                    // Elevation is animated only when sizes is given; without it the surface gets
                    // 0f.
                    yl1 = sizes.animateElevation(checked, wn, ye, ((i3 shr 9) and 0xe) or ((i3 shr 12) and 0x380))
                    ye.endReplaceGroup()
                }
                val f = if (yl1 != null) ((yl1.state as AnimatedState).value as DpValue).value else 0f
                val booleanValue = dz.value as Boolean
                val i5 = i3 shl 6
                ye.startReplaceGroup(-585100128)
                val ng = colors.shape
                val ng1 = colors.checkedShape
                val ng2 = colors.pressedShape
                // pressed shape wins over the checked shape, which wins over the resting shape
                var ng3: ShapeSpec = if (booleanValue) {
                    ng2
                } else if (enabled) {
                    ng1
                } else {
                    ng
                }
                // Shape animation runs only when all three shapes are RoundedShape; otherwise the
                // chosen shape is used as it is.
                if (ng is RoundedShape && ng2 is RoundedShape && ng1 is RoundedShape) {
                    ye.startReplaceGroup(-1740164953)
                    ye.startMovableGroup(359507860, colors)
                    ng3 = ShapeAnimations.animateRounded(ng3 as RoundedShape, iz, ye, 0)
                    ye.endMovableGroup()
                    ye.endReplaceGroup()
                    ye.endReplaceGroup()
                } else {
                    // This branch also closes the group opened with key -585100128, as endGroups
                    // does in the other branch, so both leave the composer at the same depth.
                    ye.startReplaceGroup(-1740015998)
                    ye.endReplaceGroup()
                    ye.endReplaceGroup()
                }
                // Created once and remembered, so the same semantics lambda is passed on every
                // recomposition.
                var o1 = ye.rememberedValue()
                if (o1 === kn) {
                    o1 = SemanticsLambda(4)
                    ye.updateRememberedValue(o1)
                }
                val l2 = l1
                ToggleSurfaces.toggleSurface(
                    enabled,
                    onClick,
                    SemanticsModifiers.semantics(modifier, false, o1 as Callback1),
                    checked,
                    ng3,
                    l,
                    l2,
                    f,
                    border,
                    wn,
                    AppLogger.rememberLambda(-1671845632, ToggleContent(l2, padding, content, 1), ye),
                    ye,
                    (i3 and 0x1c7e) or (i5 and 0x70000000)
                )
            } else {
                ye.skipToGroupEnd()
            }

            // The scope keeps every argument so a later recomposition can call ToggleCard again
            // with the same values.
            val scope: ScopeUpdateScope? = ye.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ToggleCardRestart(
                    enabled, onClick, modifier, checked, colors, shape, sizes, border, padding, content,
                    changed, changed1
                ))
            }
        }

        @Suppress("FunctionName")
        fun FreezeSettingsCard(
            enabled: Boolean,
            onClick: Callback1,
            modifier: Modifier,
            checked: Boolean,
            colors: ColorSet,
            shape: ContentShape,
            border: ButtonBorder?,
            padding: PaddingValues,
            content: ComposableContent,
            composer: Composer?,
            changed: Int,
        ) {
            val ye = composer as Composer
            ye.startRestartGroup(-1667310484)
            val i1 = changed or (if (ye.changed(enabled)) 4 else 2) or (if (ye.changedInstance(onClick)) 32 else 16) or
                    0xc00 or (if (ye.changed(colors)) 16384 else 8192) or 0x32590000
            var checked1 = checked
            val border1: ButtonBorder?
            val padding1: PaddingValues
            val shape1: ContentShape
            if (((0x12492493 and i1) != 306783378 || !ye.skipping)) {
                ye.startDefaults()
                val i2: Int
                // Defaults were already computed, so the caller's shape, border and padding are
                // kept.
                if ((changed and 1) != 0 && !ye.defaultsInvalid) {
                    ye.skipToGroupEnd()
                    i2 = i1 and 0xf038ffff.toInt()
                    shape1 = shape
                    border1 = border
                    padding1 = padding
                } else {
                    val f = ToggleDefaults.defaultSize
                    val palette = ye.consume(ColorSchemes.LocalColorPalette) as ColorPalette
                    // The default toggle colors are built once and cached on the palette; later
                    // compositions reuse that object.
                    var colors1 = palette.cachedToggleColors
                    if (colors1 == null) {
                        val l = ColorMath.transparent
                        val l1 = ColorSchemes.fromToken(palette, ToggleColorTokens.contentColor)
                        val l2 = ColorMath.copyAlpha(
                            0.1f,
                            ColorSchemes.fromToken(palette, ToggleColorTokens.disabledContainerColor)
                        )
                        val l3 = ColorSchemes.fromToken(palette, ToggleColorTokens.disabledContentColor)
                        val l4 = ColorMath.copyAlpha(ToggleColorTokens.disabledContentOpacity, l3)
                        val l5 = ColorSchemes.fromToken(palette, ToggleColorTokens.selectedContainerColor)
                        val l6 = ColorSchemes.fromToken(palette, ToggleColorTokens.selectedContentColor)
                        colors1 = ContentShape(l, l1, l2, l4, l5, l6)
                        palette.cachedToggleColors = colors1
                    }
                    shape1 = colors1
                    // Only a disabled card gets the outline border; an enabled one gets none.
                    if (!enabled) {
                        ye.startReplaceGroup(-262558583)
                        border1 = ToggleSizes.outlineBorder(ye)
                        ye.endReplaceGroup()
                    } else {
                        ye.startReplaceGroup(450652465)
                        ye.endReplaceGroup()
                        border1 = null
                    }
                    val f1 = ToggleSizes.heightXs
                    if (f1.compareTo(ToggleSizes.heightXs) < 0) {
                        val f2 = 12f
                        val f3 = 6f
                        padding1 = PaddingValues(f2.dp, f3.dp, f2.dp, f3.dp)
                    } else if (f1.compareTo(ToggleSizes.heightS) < 0) {
                        val f2 = ToggleSizes.startPadding
                        val f3 = ToggleSizes.verticalPadding
                        val f4 = ToggleSizes.endPadding
                        padding1 = PaddingValues(f2, f3, f4, f3)
                    } else if (f1.compareTo(ToggleSizes.heightM) < 0) {
                        val f2 = MediumToggleTokens.startPadding
                        val f3 = MediumToggleTokens.endPadding
                        val f4 = 16f
                        padding1 = PaddingValues(f2, f4, f3, f4)
                    } else if (f1.compareTo(ToggleSizes.heightL) < 0) {
                        val f2 = LargeToggleTokens.startPadding
                        val f3 = LargeToggleTokens.endPadding
                        val f4 = 32f
                        padding1 = PaddingValues(f2, f4, f3, f4)
                    } else {
                        val f2 = ExtraLargeToggleTokens.startPadding
                        val f3 = ExtraLargeToggleTokens.endPadding
                        val f4 = 48f
                        padding1 = PaddingValues(f2, f4, f3, f4)
                    }
                    i2 = i1 and 0xf038ffff.toInt()
                    // Whenever defaults are computed here, checked becomes true, so the passed
                    // value survives only in the branch above.
                    checked1 = true
                }
                ye.endDefaults()
                // sizes is passed as null, so the card never animates elevation; bit 0 of the
                // flags is cleared before they are passed on.
                ToggleCard(
                    enabled,
                    onClick,
                    modifier,
                    checked1,
                    colors,
                    shape1,
                    null,
                    border1,
                    padding1,
                    content,
                    ye,
                    i2 and 0x7ffffffe,
                    6
                )
            } else {
                ye.skipToGroupEnd()
                shape1 = shape
                border1 = border
                padding1 = padding
            }
            val scope: ScopeUpdateScope? = ye.endRestartGroup()
            if (scope != null) {
                scope.updateScope(FreezeSettingsCardRestart(
                    enabled, onClick, modifier, checked1, colors, shape1, border1, padding1, content, changed
                ))
            }
        }

        @Suppress("FunctionName")
        fun FreezeSettingsScreen(
            state: SyncController,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(850567675)
            // Only the state slot is compared: 4 marks it changed, 2 unchanged.
            val realChanged =
                changed or if (composerImpl.changedInstance(state)) 0x4 else 0x2
            // The whole screen is skipped when state is the same instance and the composer allows
            // skipping.
            if (realChanged and 3 == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val observeAsState = androidx.compose.runtime.OooO0o.OooO0O0(state.hiddenPkgs, composerImpl)
                val observeAsState2 = androidx.compose.runtime.OooO0o.OooO0O0(state.systemPkgs, composerImpl)
                val observeAsState3 = androidx.compose.runtime.OooO0o.OooO0O0(state.userPkgs, composerImpl)
                val observeAsState4 = androidx.compose.runtime.OooO0o.OooO0O0(state.selectedPkgs, composerImpl)

                val stringResource = UiHelpers2.stringResource(
                    R.string.pre_title_smart_freeze_freeze_method,
                    composerImpl
                )
                // The title lambda is rebuilt only when the resolved string changes; otherwise the
                // remembered one is reused.
                composerImpl.startReplaceGroup(5004770)
                val occurred = composerImpl.changed(stringResource)
                var titleValue = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (occurred || titleValue === empty) {
                    titleValue = StringLambda(stringResource, 9)
                    composerImpl.updateRememberedValue(titleValue)
                }
                val titleCallback = titleValue as Callback1
                composerImpl.endReplaceGroup()
                val dialogItemsList = Collections2.listOf(
                    ActionItem(
                        "FreezeMethod_PM_Disable",
                        UiHelpers2.stringResource(
                            R.string.pre_title_smart_freeze_freeze_method_disable,
                            composerImpl
                        ),
                        UiHelpers2.stringResource(
                            R.string.pre_title_smart_freeze_freeze_method_disable_summary,
                            composerImpl
                        ),
                        null, null, 24
                    ),
                    ActionItem(
                        "FreezeMethod_PM_Suspend",
                        UiHelpers2.stringResource(
                            R.string.pre_title_smart_freeze_freeze_method_suspend,
                            composerImpl
                        ),
                        UiHelpers2.stringResource(
                            R.string.pre_title_smart_freeze_freeze_method_suspend_summary,
                            composerImpl
                        ),
                        null, null, 24
                    )
                )
                // Rebuilt only for a different state instance, so the selector keeps a stable
                // callback.
                composerImpl.startReplaceGroup(5004770)
                val composer3 = composerImpl.changedInstance(state)
                var composer4 = composerImpl.rememberedValue()
                if (composer3 || composer4 === empty) {
                    composer4 = FreezeSettingsLambda(state)
                    composerImpl.updateRememberedValue(composer4)
                }
                val composer5 = composer4 as Callback2
                composerImpl.endReplaceGroup()
                val freezeMethodSelector = SelectionDialogs.rememberSelector(
                    titleCallback,
                    null,
                    dialogItemsList,
                    composer5,
                    composerImpl,
                    2
                )
                SelectionDialogs.showSelector(freezeMethodSelector, composerImpl, 0x8)
                val sectionItem = SectionItem(
                    UiHelpers2.stringResource(
                        R.string.smart_freeze,
                        composerImpl
                    )
                )

                val stringResource2 =
                    UiHelpers2.stringResource(
                        R.string.smart_freeze_on_screen_off,
                        composerImpl
                    )
                val stringResource3 = UiHelpers2.stringResource(
                    R.string.smart_freeze_on_screen_off_summary,
                    composerImpl
                )
                // hiddenPkgs backs the screen-off toggle, systemPkgs the task-removed toggle and
                // userPkgs the launch toggle; each value must be a Boolean or the cast throws.
                val booleanValue = observeAsState.value as Boolean
                composerImpl.startReplaceGroup(5004770)
                val composer6 = composerImpl.changedInstance(state)
                var composer7 = composerImpl.rememberedValue()

                if (composer6 || composer7 === empty) {
                    composer7 = SettingToggleLambda(state, 4)
                    composerImpl.updateRememberedValue(composer7)
                }
                val onScreenOffChange = composer7 as Callback1
                composerImpl.endReplaceGroup()
                val toggleItem = ToggleItem(
                    stringResource2, stringResource3,
                    false, null,
                    booleanValue,
                    onScreenOffChange, 348
                )
                val stringResource4 = UiHelpers2.stringResource(
                    R.string.smart_freeze_on_task_removed,
                    composerImpl
                )
                val stringResource5 = UiHelpers2.stringResource(
                    R.string.smart_freeze_on_task_removed_summary,
                    composerImpl
                )
                val booleanValue1 = observeAsState2.value as Boolean
                composerImpl.startReplaceGroup(5004770)
                val composer8 = composerImpl.changedInstance(state)
                var composer9 = composerImpl.rememberedValue()
                if (composer8 || composer9 === empty) {
                    composer9 = SettingToggleLambda(state, 5)
                    composerImpl.updateRememberedValue(composer9)
                }
                val onTaskRemovedChange = composer9 as Callback1
                composerImpl.endReplaceGroup()
                val toggleItem2 = ToggleItem(
                    stringResource4, stringResource5,
                    false, null,
                    booleanValue1,
                    onTaskRemovedChange, 348
                )

                val stringResource6 =
                    UiHelpers2.stringResource(
                        R.string.feature_title_enable_package_on_launch,
                        composerImpl
                    )

                val stringResource7 =
                    UiHelpers2.stringResource(
                        R.string.feature_summary_enable_package_on_launch,
                        composerImpl
                    )

                val booleanValue2 = observeAsState3.value as Boolean
                composerImpl.startReplaceGroup(5004770)
                val composer10 = composerImpl.changedInstance(state)

                var composer11 = composerImpl.rememberedValue()

                if (composer10 || composer11 === empty) {
                    composer11 = SettingToggleLambda(state, 6)
                    composerImpl.updateRememberedValue(composer11)
                }
                val onLaunchChange = composer11 as Callback1
                composerImpl.endReplaceGroup()
                val toggleItem3 = ToggleItem(
                    stringResource6, stringResource7,
                    false, null,
                    booleanValue2,
                    onLaunchChange, 348
                )

                val stringResource8 = UiHelpers2.stringResource(
                    R.string.pre_title_smart_freeze_freeze_method,
                    composerImpl
                )

                // Any value other than FreezeMethod_PM_Suspend, null included, shows the disable
                // title; each branch has its own replace group so switching does not shift
                // remembered slots.
                val text2: String =
                    if (observeAsState4.value == FreezeMethod.FreezeMethod_PM_Suspend) {
                        composerImpl.startReplaceGroup(1351839563)
                        val suspendTitle =
                            UiHelpers2.stringResource(
                                R.string.pre_title_smart_freeze_freeze_method_suspend,
                                composerImpl
                            )
                        composerImpl.endReplaceGroup()
                        suspendTitle
                    } else {
                        composerImpl.startReplaceGroup(1351843301)
                        val disableTitle =
                            UiHelpers2.stringResource(
                                R.string.pre_title_smart_freeze_freeze_method_disable,
                                composerImpl
                            )
                        composerImpl.endReplaceGroup()
                        disableTitle
                    }
                // Remembered per selector instance so the click callback stays stable across
                // recompositions.
                composerImpl.startReplaceGroup(5004770)
                val composer12 = composerImpl.changedInstance(freezeMethodSelector)
                var composer13 = composerImpl.rememberedValue()
                if (composer12 || composer13 === empty) {
                    composer13 = SelectorLambda(freezeMethodSelector, 1)
                    composerImpl.updateRememberedValue(composer13)
                }
                val onFreezeMethodClick = composer13 as () -> Unit
                composerImpl.endReplaceGroup()
                val textItem = TextItem(
                    stringResource8, text2, null,
                    null,
                    onFreezeMethodClick,
                    188
                )
                // List order is screen order: section header, the three toggles, then the
                // freeze-method row.
                val settingItems =
                    Collections2.listOf(
                        sectionItem,
                        toggleItem,
                        toggleItem2,
                        toggleItem3,
                        textItem
                    )
                SettingsList.ListSection(settingItems, composerImpl, 0x0)
            }

            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(FreezeSettingsLambda(state, changed))
            }
        }

        /**
         * Gives each RestartScope found at the listed anchors the new owner; an empty list does
         * nothing, and every element must be a SlotAnchor or the cast throws.
         */
        fun assignSlotOwner(
            slotTable: SlotStore,
            list: List<*>,
            composer: ScopeOwner,
        ) {
            if (!list.isEmpty()) {
                val size = list.size
                for (i in 0 until size) {
                    val anchorIndex = slotTable.anchorIndex(list[i] as SlotAnchor)
                    val groupIndexOf: Int = slotTable.groupIndexOf(anchorIndex)
                    val slotIndex = slotTable.slotIndex(slotTable.groups, groupIndexOf)
                    // The group has a slot only when its first slot index lies before the next
                    // group's slot start; a group without slots yields Empty and is skipped.
                    val anchorResult: Any? = if (slotIndex < slotTable.groupEnd(
                            slotTable.groups,
                            slotTable.groupIndexOf(anchorIndex + 1)
                        )
                    ) {
                        val dataIndex = slotTable.dataIndex(slotIndex)
                        slotTable.slots[dataIndex]
                    } else {
                        Composer.Empty
                    }
                    // Slots holding anything other than a RestartScope are left untouched.
                    val restartScope = anchorResult as? RestartScope
                    if (restartScope != null) {
                        restartScope.owner = composer
                    }
                }
            }
        }

        /**
         * Each entry is 9 bits: the low 8 come from bs1[i] and the ninth from bit i of the bitmap
         * bs, eight entries per byte, so results range 0 to 511. For i = 13 the flag sits in bs[1]
         * under MASKS[5].
         */
        fun getPinyinEntry(bs: ByteArray, bs1: ByteArray, i: Int): Short {
            val i1: Int = i / 8
            val i2: Int = i % 8
            val s = (bs1[i].toInt() and 0xff).toShort()
            return if (((bs[i1]).toInt() and FreezeEffects.MASKS[i2]) != 0) {
                (s.toInt() or 0x100).toShort()
            } else {
                s
            }
        }

        fun getPinyinCode(c: Char): Int {
            // 19968 is the code of '一'; the range is cut into blocks of 7000 characters, each with
            // its own pair of tables.
            val i: Int = c.toInt() - 19968
            if (i in 0..6999) {
                return getPinyinEntry(
                    AppLogger.compressedBlobA,
                    AppLogger.compressedBlobB,
                    i
                ).toInt()
            }

            return if (7000 <= i && i < 14000) {
                // 26968 = 19968 + 7000, so '一' plus 7005 lands on index 5 of the second block.
                getPinyinEntry(UiHelpers.TABLE_A, UiHelpers.TABLE_B, c.toInt() - 26968).toInt()
            } else {
                // 33968 = 19968 + 14000; '龥' (40869), the last character toPinyin accepts, maps to
                // index 6901. A character below '一' would give a negative index here, so callers
                // must stay inside the range.
                getPinyinEntry(PinyinTables.tableC, PinyinTables.tableD, c.toInt() - 33968).toInt()
            }
        }


        /**
         * Pairs are split on '&' and then '=': "k" and "k=" both store null, "k=v" stores the
         * decoded v, and "a=b=c" throws IllegalArgumentException. A repeated key keeps its last
         * value.
         */
        fun parseQuery(uri: java.net.URI, map: HashMap<String, String?>) {
            val scanner = Scanner(uri.getRawQuery())
            scanner.useDelimiter("&");
            // A decoding failure ends the loop; pairs already put into map stay there.
            try {
                while (scanner.hasNext()) {
                    // drop trailing empty parts the way String.split does in Java
                    val pair = scanner.next().split("=").dropLastWhile { it.isEmpty() }

                    val value: String? = when (pair.size) {
                        1 -> null
                        2 -> URLDecoder.decode(pair[1], "UTF-8")
                        else -> throw IllegalArgumentException("query parameter invalid");
                    }
                    map.put(URLDecoder.decode(pair[0], "UTF-8"), value)
                }
            } catch (e: UnsupportedEncodingException) {
                //"UTF-8" should be a usable encoding.  If it isn't, it represents a serious
                //configuration error in a given device implementation.
                Log.e("URIQueryDecoder", "UTF-8 Not Recognized as a charset.  Device configuration Error.");
            }
        }


        /**
         * Null or empty input comes back unchanged. Every unit except the last is followed by s1,
         * so toPinyin("ab", " ") gives "a b".
         */
        fun toPinyin(s: String?, s1: String): String? {
            var s2: String? = s
            if (s2 != null && s2.length != 0) {
                val stringBuffer = StringBuffer()
                for (i in s2.indices) {
                    val charAt = s2!![i]
                    stringBuffer.append(
                        if (('一'.code <= charAt.code && charAt.code <= '龥'.code && getPinyinCode(
                                charAt
                            ) > 0) || '〇'.code == charAt.code
                        ) {
                            if ('〇'.code != charAt.code) FreezeEffects.PINYIN[getPinyinCode(
                                charAt
                            )] else "LING"
                        } else {
                            charAt.toString()
                        }
                    )
                    if (i != s2.length - 1) {
                        stringBuffer.append(s1)
                    }
                }
                s2 = stringBuffer.toString()
            }
            return s2
        }

        /**
         * Covers the selection from start to end; a collapsed selection yields empty text.
         */
        fun getSelectedText(xg: TextFieldValue): AnnotatedString {
            val bn1 = xg.annotatedString
            return bn1.subSequence(
                xg.selection.start,
                xg.selection.end
            )
        }

        /**
         * Returns up to i characters before the selection start, clamped at 0: start 3 and i 5
         * give 0..3.
         */
        fun getTextBeforeCursor(xg: TextFieldValue, i: Int): AnnotatedString {
            val bn1 = xg.annotatedString
            val l = xg.selection
            return bn1.subSequence(
                Math.max(0, l.start - i),
                l.start
            )
        }
    }
}
