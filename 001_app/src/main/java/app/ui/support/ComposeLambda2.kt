package app.ui.support

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import github.tornaco.android.thanos.core.ops.OpsManager
import github.tornaco.android.thanos.core.ops.PermState
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.core.pm.Pkg
import github.tornaco.android.thanos.R
import github.daldetor.thanos.android.module.profile.engine.NewRegularIntervalActivity
import github.tornaco.thanos.module.component.manager.redesign.rule.BlockerRule
import github.tornaco.thanos.module.component.manager.redesign.rule.ComponentRule
import java.time.LocalTime
import java.util.ArrayList
import now.fortuitous.thanos.process.v2.RunningAppStateDetails
import now.fortuitous.thanos.process.v2.RunningAppStateDetailsActivity

// Shared two-argument lambda; `kind` selects which composable content or callback runs.
class ComposeLambda2(val kind: Int, val capturedA: Any?, val capturedB: Any?) : Callback2 {

    /**
     * p1 and p2 are cast to the types each kind expects, and `capturedA`/`capturedB` are cast the
     * same way. A kind given values of another type throws ClassCastException, and an unknown kind
     * runs the else branch. Kind 13 returns a Boolean. Every other kind returns the shared unit
     * value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These shared values are read once per call. `empty` is the sentinel that
        // `rememberedValue()` returns when a slot has never been written. That is why each
        // remember block below compares against it before building a new object.
        val area = ComposeContext.instance
        val empty = ComposerFactory.empty
        val unitResult = UnitValue.INSTANCE
        val aux = capturedA
        val ax = capturedB

        return when (kind) {
            0 -> {
                val app = p1 as AppInfo
                val state = p2 as PermState

                // The op code, package and mode string (the PermState name) are applied before the
                // app is recorded as selected.
                setOpMode(ax as OpInfo, aux as MigrationJob, app, state)

                unitResult
            }

            1 -> {
                val evidence = p1 as EmptyMarker3
                val choice = (p2 as Number).toInt()

                // When the low two change bits equal 2 and the composer may skip, the whole body
                // is skipped and the earlier output stays. Any other flag value recomposes the
                // row.
                if (!(((choice) and 0x3) == 2 && (evidence as ComposerImpl).isSkipping())) {
                    // Row: title text, plus an info button and dialog when the item has no action

                    val sx = Alignments.centerVertically
                    val zx = Arrangements.start
                    // Measure policy for a Row that lays children out from the start and centres
                    // them vertically.
                    val sz = RowLayouts.rowMeasurePolicy(zx, sx, evidence, 48)

                    val evidence2 = evidence as ComposerImpl

                    val buelog = evidence2.compressedBlobB
                    val fx = evidence2.currentLocalMap()

                    val bz = ComposedModifiers.materializeModifier(evidence, area)

                    val ebe = UiNodeOps.nodeFactory

                    // The node must exist (created when inserting, reused otherwise) before the
                    // updaters below write into it. This reusable node is closed by
                    // `endReplaceableGroup(true)` further down.
                    evidence2.startReusableNode()

                    if (evidence2.inserting) {
                        evidence2.createNode(ebe)
                    } else {
                        evidence2.useNode()
                    }

                    Updaters.set(sz, evidence, UiNodeOps.setMeasurePolicy)
                    Updaters.set(fx, evidence, UiNodeOps.setLocalMap)

                    val hztsk = UiNodeOps.setKeyHash
                    // The key hash is written only for a new node or when the stored value differs
                    // from the current one. This avoids a write on every recomposition.
                    if (evidence2.inserting || !Intrinsics.areEqual(evidence2.rememberedValue(), buelog)) {
                        ComposeHelpers.applyKeyHash(buelog, evidence2, buelog, hztsk)
                    }

                    // The modifier is applied last, after the measure policy and the local map.
                    Updaters.set(bz, evidence, UiNodeOps.setModifier)

                    val cx = evidence as ComposerImpl

                    cx.startReplaceableGroup(-1075949237)

                    // The text style is read inside its own group, so the style lookup keeps a
                    // fixed slot position.
                    val bz2 = cx.consume(Texts.localTextStyle) as TextStyle

                    cx.endReplaceableGroup(false)

                    Texts.text(aux as String, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bz2, evidence, 6, 0, 131070)

                    val canvas = evidence as ComposerImpl

                    // This group is opened before the `action` check and closed at 144 on every
                    // path. The slot table therefore has the same shape whether or not the info
                    // button appears.
                    canvas.startReplaceableGroup(-657713735)

                    val uc = ax as SettingItem
                    val action = uc.action

                    // The info button and dialog appear only for items without an action whose
                    // summary provider returns non-null text for the current context.
                    if (action == null) {
                        val hm = canvas.consume(AndroidCompositionLocals_androidKt.OooO0O0)
                        val lcl = uc.summaryProvider
                        val dfunc = lcl.invoke(hm) as String?

                        if (dfunc != null) {
                            canvas.startReplaceableGroup(1849434622)

                            // Open/closed flag for the dialog, starting false. It is built once
                            // and kept across recompositions.
                            var aaos = canvas.rememberedValue()
                            if (aaos == empty) {
                                aaos = androidx.compose.runtime.OooO0o.OooOO0(false)
                                canvas.updateRememberedValue(aaos)
                            }
                            val z_dwx = aaos as MutableValue

                            // The click handler is built only when its slot is empty. The first
                            // flag object therefore stays bound to it for as long as this group
                            // lives.
                            var zn = ComposeHelpers.regroupRemembered(canvas, false, 5004770)
                            if (zn == empty) {
                                zn = ClickActionHolder(z_dwx, 8)
                                canvas.updateRememberedValue(zn)
                            }
                            val wordVal = zn as Callback0

                            canvas.endReplaceableGroup(false)

                            Intrinsics.iconButton(wordVal, androidx.compose.foundation.layout.OooO0OO.OooOO0o(area, 24f), false, null,
                                null, SettingIcons.info, evidence, 1572918, 60)

                            // This group is always opened and closed, even when the dialog is
                            // hidden, so the slot layout does not depend on the flag.
                            canvas.startReplaceableGroup(-657688913)

                            // The dialog is composed only while the remembered flag is true. The
                            // dismiss handler is remembered separately from the opening handler.
                            if (z_dwx.value as Boolean) {
                                canvas.startReplaceableGroup(5004770)

                                var aaos2 = canvas.rememberedValue()
                                if (aaos2 == empty) {
                                    aaos2 = ClickActionHolder(z_dwx, 9)
                                    canvas.updateRememberedValue(aaos2)
                                }
                                val wordVal2 = aaos2 as Callback0
                                canvas.endReplaceableGroup(false)

                                // The dialog title shows `aux` (the row title) and its body shows
                                // the summary text from 97.
                                Dialogs.alertDialog(wordVal2, ComposableLambdas.rememberLambda(1374050159, ComposeLambda7(z_dwx, 1), evidence), null, null, ComposableLambdas.rememberLambda(-1965451405, ComposeContentLambda2(aux, 0), evidence),
                                    ComposableLambdas.rememberLambda(-1726584972, ComposeContentLambda2(dfunc, 1), evidence),
                                    null, 0L, 0L, 0L, 0L, 0.0f, null,
                                    evidence, 1769526, 0, 0x3F9C)
                            }

                            canvas.endReplaceableGroup(false)
                        }
                    }

                    canvas.endReplaceableGroup(false)
                    canvas.endReplaceableGroup(true)
                } else {
                    (evidence as ComposerImpl).skipToGroupEnd()
                }

                unitResult
            }

            2 -> {
                val evidence = p1 as EmptyMarker3
                val choice = (p2 as Number).toInt()

                if (!(((choice) and 0x3) == 2 && (evidence as ComposerImpl).isSkipping())) {
                    // The value is read during composition, so a change to this holder recomposes
                    // the switch.
                    val yh_uj: SettingsHolder = ax as MutableValue

                    val v_a4 = yh_uj.value as SelectableApp
                    val a4_oooo = v_a4.selected

                    val canvas = evidence as ComposerImpl

                    canvas.startReplaceableGroup(-1633490746)

                    val func = aux as Callback2

                    // The toggle callback is rebuilt when either the captured callback or the
                    // state holder changes. Otherwise the same instance is kept, so the switch
                    // does not see a new lambda on each pass.
                    val changed1 = canvas.changed(func)
                    val changed2 = canvas.changed(yh_uj)
                    var free4 = canvas.rememberedValue()

                    if (changed1 or changed2 || free4 == empty) {
                        free4 = ComposeRunnerLambda(2, func, yh_uj)
                        canvas.updateRememberedValue(free4)
                    }
                    val run4 = free4 as Callback1

                    canvas.endReplaceableGroup(false)

                    androidx.compose.material3.OooO0O0.OooO00o(a4_oooo, run4, null, false, null, evidence, 0, 0x7C)
                } else {
                    (evidence as ComposerImpl).skipToGroupEnd()
                }

                unitResult
            }

            3 -> {
                val p51 = p1 as SelectableApp
                val enabled = p2 as Boolean

                // The model receives the update before the external onChecked callback runs.
                onAppChecked(aux as AppSelectionViewModel, ax, p51, enabled)

                unitResult
            }

            4 -> {
                val s5ru = p1 as EmptyMarker3
                val choice = (p2 as Number).toInt()

                // Executes when bit 0 of the flags is set or the low two bits are not 2. Otherwise
                // the previous output is kept.
                if ((s5ru as ComposerImpl).shouldExecute((choice) and 0x1, ((choice) and 0x3) != 2)) {
                    val upup = (ax as ScopeHolder).scope
                    val upok = 0
                    (aux as ComposableLambda).invoke(upup, s5ru, upok)
                } else {
                    s5ru.skipToGroupEnd()
                }

                unitResult
            }

            5 -> {
                val s6ru = p1 as EmptyMarker3
                val choice = (p2 as Number).toInt()

                if (!(((choice) and 0x3) == 2 && ((s6ru as ComposerImpl).isSkipping()))) {
                    val ui = ax as MutableValue

                    val m16 = androidx.compose.foundation.layout.OooO0OO.OooO0o0(area, 130f)

                    val style = FabCallbackHolder.defaults
                    val midstyle = TextStyle.defaults
                    val uil = ColorSchemes.localColorScheme
                    val sweet16 = ((s6ru as ComposerImpl).consume(uil) as ThemeColors).onSurface

                    // Normal-weight style, 18 sp, in the scheme's onSurface colour.
                    val sweet17 = TextStyle(sweet16, TextUnits.sp(18), FontWeights.normal, null, 0L, 0, 0L, 16777208)

                    val uui = (s6ru.consume(uil) as ThemeColors).primary
                    val mui = FontWeights.bold

                    // Bold style, 20 sp, in the primary colour. The two styles are passed together
                    // to the picker.
                    val sweet18 = TextStyle(uui, TextUnits.sp(20), mui, null, 0L, 0, 0L, 16777208)
                    val lfab = FabCallbackHolder(sweet17, sweet18)

                    // Reading the holder here subscribes this content to it. The picker receives
                    // the stored LocalTime as its current value.
                    val value = ui.value
                    val misc = value as LocalTime

                    s6ru.startReplaceableGroup(-1633490746)

                    val timeFunc = aux as Callback1

                    // The change handler is rebuilt only when `timeFunc` changes. The holder `ui`
                    // is not part of this check, so the first holder stays captured.
                    val changed = s6ru.changed(timeFunc)
                    var arrayVal = s6ru.rememberedValue()
                    if (changed or (arrayVal == empty)) {
                        arrayVal = TimePickerLambda(timeFunc, ui, 0)
                        s6ru.updateRememberedValue(arrayVal)
                    }
                    val arrayFunc = arrayVal as Callback1

                    s6ru.endReplaceableGroup(false)

                    val modifying = s6ru

                    val ij100 = 40f

                    // A picker 130 wide with a row size of 40. The remembered handler receives
                    // picked times.
                    TimePickers.wheelTimePicker(m16, ij100, null, lfab, misc, arrayFunc, modifying, 0x186)
                } else {
                    (s6ru as ComposerImpl).skipToGroupEnd()
                }

                unitResult
            }

            6 -> {
                val pnr = p1 as EmptyMarker3
                val choice = (p2 as Number).toInt()

                if ((pnr as ComposerImpl).shouldExecute(choice and 0x1, (choice and 0x3) != 2)) {
                    val bcb = aux as ContentPadding

                    val ddm = ButtonSizes.minWidth
                    val dkx = ButtonSizes.minHeight
                    // Minimum button size is applied first, then the captured content padding.
                    val mv = androidx.compose.foundation.layout.OooO00o.OooOO0(
                        androidx.compose.foundation.layout.OooO0OO.OooO00o(area, ddm, dkx), bcb)

                    // The row is centred on both axes, unlike the start-aligned rows in kinds 1
                    // and 20.
                    val sz = RowLayouts.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, pnr, 54)

                    val buelog = pnr.compressedBlobB
                    val fx = pnr.currentLocalMap()

                    val bz2 = ComposedModifiers.materializeModifier(pnr, mv)

                    val ebe = UiNodeOps.nodeFactory

                    pnr.startReusableNode()

                    if (pnr.inserting) {
                        pnr.createNode(ebe)
                    } else {
                        pnr.useNode()
                    }

                    Updaters.set(sz, pnr, UiNodeOps.setMeasurePolicy)
                    Updaters.set(fx, pnr, UiNodeOps.setLocalMap)

                    val hztsk = UiNodeOps.setKeyHash
                    if (pnr.inserting || !Intrinsics.areEqual(pnr.rememberedValue(), buelog)) {
                        ComposeHelpers.applyKeyHash(buelog, pnr, buelog, hztsk)
                    }

                    Updaters.set(bz2, pnr, UiNodeOps.setModifier)

                    val bz = ax as ComposableContent2
                    val kbtn = RowScopeImpl.INSTANCE
                    val dgtn = 6
                    // The content is invoked with the row scope, so it can use row-only modifiers.
                    bz.invoke(kbtn, pnr, dgtn)

                    // Closes the reusable node opened at 285.
                    pnr.endReplaceableGroup(true)
                } else {
                    pnr.skipToGroupEnd()
                }

                unitResult
            }

            7 -> {
                val qrt = p1 as EmptyMarker3

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (qrt as ComposerImpl).isSkipping()) {
                    qrt.skipToGroupEnd()
                } else {
                    // The list must be a java.util.ArrayList. Other List implementations fail this
                    // cast.
                    val p51 = ax as ArrayList<*>

                    val dkks = p51
                    ListContents.itemList(aux as ListController, dkks, qrt, 0)
                }

                unitResult
            }

            8 -> {
                val x = p1 as EmptyMarker3
                val choice = (p2 as Number).toInt()

                if (!(((choice) and 0x3) == 2 && (x as ComposerImpl).isSkipping())) {
                    val mt = TopBarTitles.title
                    val mt2 = aux as ListController
                    val canvas = ax as MutableValue

                    // The remembered lambda key must stay the same across recompositions so the
                    // same slot is reused.
                    val lambda = ComposableLambdas.rememberLambda(-1905580641, TopBarActions(mt2, canvas, 3), x)
                    TopBars.topAppBar(mt, null, null, lambda, 0f, null, null, x, 3078, 0xF6)
                } else {
                    x.skipToGroupEnd()
                }

                unitResult
            }

            9 -> {
                val x457 = p1 as EmptyMarker3

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (x457 as ComposerImpl).isSkipping()) {
                    x457.skipToGroupEnd()
                } else {
                    // `ax` is the app and `aux` the visibility holder. The helper takes them in
                    // that order.
                    animatedComponents(ax as AppInfo, x457, aux as MutableValue)
                }

                unitResult
            }

            10 -> {
                val gd12345 = p1 as EmptyMarker3

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (gd12345 as ComposerImpl).isSkipping()) {
                    gd12345.skipToGroupEnd()
                } else {

                    val canvas = gd12345 as ComposerImpl

                    canvas.startReplaceableGroup(5004770)

                    // The handler is built once, when the slot is empty. A later `ax` is not
                    // picked up because no change check guards this block.
                    var numm = canvas.rememberedValue()
                    if (numm == empty) {
                        val sp = ax as MutableValue
                        numm = ClickActionHolder(sp, 15)
                        canvas.updateRememberedValue(numm)
                    }
                    val ng_arun = numm as Callback0

                    canvas.endReplaceableGroup(false)

                    BlockerRuleItems.blockerRuleItem(aux as BlockerRule, ng_arun, canvas, 0x30)
                }

                unitResult
            }

            11 -> {
                val g_rand = p1 as EmptyMarker3

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (g_rand as ComposerImpl).isSkipping()) {
                    g_rand.skipToGroupEnd()
                } else {
                    val canvas = g_rand as ComposerImpl

                    canvas.startReplaceableGroup(5004770)

                    // Same rule as kind 10: the first captured holder stays bound to the handler.
                    var aaz = canvas.rememberedValue()
                    if (aaz == empty) {
                        val sp2 = ax as MutableValue
                        aaz = ClickActionHolder(sp2, 16)
                        canvas.updateRememberedValue(aaz)
                    }
                    val zaa = aaz as Callback0

                    canvas.endReplaceableGroup(false)

                    ComponentRuleItems.componentRuleItem(aux as ComponentRule, zaa, canvas, 0x30)
                }

                unitResult
            }

            12 -> {
                val mp3 = p1 as EmptyMarker3

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (mp3 as ComposerImpl).isSkipping()) {
                    mp3.skipToGroupEnd()
                } else {
                    val mx_q = (aux as MutableValue) as BooleanState

                    // Both flags come from the same state value. Each read subscribes this content
                    // to the holder.
                    val option1 = (mx_q.value as RefreshState).refreshing
                    val option2 = (mx_q.value as RefreshState).loading

                    val muplc = ax as ComposableLambda

                    val lambda = ComposableLambdas.rememberLambda(-135578573, RefreshContent(muplc, 4), mp3)
                    RefreshLayouts.refreshBox(option1, option2, lambda, mp3, 0x180)
                }

                unitResult
            }

            13 -> {
                val ij = p1 as StateEntry
                val iu = p2 as StateEntry

                // Compares p1 with `aux` and p2 with `ax` in that order, so a swapped pair gives
                // false.
                isSamePair(ij, iu, aux, ax)
            }

            14 -> {
                val puy = p1 as EmptyMarker3

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (puy as ComposerImpl).isSkipping()) {
                    puy.skipToGroupEnd()
                } else {
                    val t = (aux as DialogDestination).content

                    val em = ax as BackStackEntry
                    // The destination's content is invoked with the back-stack entry and a change
                    // mask of 0.
                    t.invoke(em, puy, 0)
                }

                unitResult
            }

            15 -> {
                val kn = p1 as EmptyMarker3

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (kn as ComposerImpl).isSkipping()) {
                    kn.skipToGroupEnd()
                } else {
                    val stay = kn as ComposerImpl

                    stay.startReplaceableGroup(5004770)

                    val wg = aux as ConfirmState

                    // The confirm handler is rebuilt whenever the confirm state object changes.
                    val ahuv = stay.changed(wg)
                    var lhui = stay.rememberedValue()

                    if (ahuv || lhui == empty) {
                        lhui = ConfirmClick(wg, 1)
                        stay.updateRememberedValue(lhui)
                    }
                    val lhui2 = lhui as Callback0

                    stay.endReplaceableGroup(false)

                    TextButtons.textButton(lhui2,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ComposableLambdas.rememberLambda(-1224876791, ButtonLabel(ax as String, 4), stay),
                        kn,
                        0x30000000,
                        0x1FE)
                }

                unitResult
            }

            16 -> {
                val ij = p1 as EmptyMarker3

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (ij as ComposerImpl).isSkipping()) {
                    ij.skipToGroupEnd()
                } else {
                    // The label comes from applying the captured function to `ax`. A non-String
                    // result throws on this cast.
                    val customResult = (aux as Callback1).invoke(ax) as String
                    Texts.text(customResult, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, ij, 0, 0, 0x3FFFE)
                }

                unitResult
            }

            17 -> {
                val du = p1 as EmptyMarker3

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (du as ComposerImpl).isSkipping()) {
                    du.skipToGroupEnd()
                } else {
                    val lromax = (aux as LabelProvider).getLabel()
                    val ctx = ax as Context
                    // The label provider returns a function of Context, which is evaluated on each
                    // recomposition.
                    val xtcg = lromax.invoke(ctx) as String
                    Texts.text(xtcg, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, du, 0, 0, 0x3FFFE)
                }

                unitResult
            }

            18 -> {
                val guix = p1 as EmptyMarker3

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (guix as ComposerImpl).isSkipping()) {
                    guix.skipToGroupEnd()
                } else {
                    val text = (ax as MutableValue)
                    val app = text.value as LaunchRuleState
                    val newby = app.enabled

                    (guix as ComposerImpl).startReplaceableGroup(5004770)

                    val mag = aux as ActivityStackViewModel

                    // changedInstance compares by identity. A new view-model instance rebuilds the
                    // toggle handler.
                    val magic = guix.changedInstance(mag)
                    var arrayVal = guix.rememberedValue()
                    if (magic || arrayVal == empty) {
                        arrayVal = RuleToggle(mag, 1)
                        guix.updateRememberedValue(arrayVal)
                    }
                    val arr_list = arrayVal as Callback1

                    guix.endReplaceableGroup(false)

                    // The switch shows the rule's enabled flag from the holder. Toggling goes
                    // through the view model.
                    androidx.compose.material3.OooO0O0.OooO00o(newby, arr_list, null, false, null, guix, 0, 0x7C)
                }

                unitResult
            }

            19 -> {
                val lm = p1 as EmptyMarker3

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (lm as ComposerImpl).isSkipping()) {
                    lm.skipToGroupEnd()
                } else {

                    val modifier = lm as ComposerImpl
                    modifier.startReplaceableGroup(-1633490746)

                    val mk = aux as ActivityStackViewModel

                    // The handler is rebuilt if either the view model instance or the rule entry
                    // changes.
                    val mod2 = modifier.changedInstance(mk)
                    val shift = ax as RuleEntry

                    val gravy = modifier.changed(shift)
                    var arrm = modifier.rememberedValue()

                    if (mod2 or gravy || arrm == empty) {
                        arrm = RuleAction(21, mk, shift, false)
                        modifier.updateRememberedValue(arrm)
                    }
                    val callm = arrm as Callback0

                    modifier.endReplaceableGroup(false)

                    // The icon button gets no modifier, so it uses the button's default size.
                    Intrinsics.iconButton(callm, null, false, null, null, RuleIcons.icon, lm, 1572864, 0x3E)
                }

                unitResult
            }

            20 -> {
                val cm = p1 as EmptyMarker3

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (cm as ComposerImpl).isSkipping()) {
                    cm.skipToGroupEnd()
                } else {
                    val cnntr = Alignments.centerVertically
                    val by = Arrangements.start
                    // Start-aligned, vertically centred row, matching the row in kind 1.
                    val ccm = RowLayouts.rowMeasurePolicy(by, cnntr, cm, 0x30)

                    val hciu = cm as ComposerImpl

                    val htog = hciu.compressedBlobB
                    val c_q = hciu.currentLocalMap()

                    val owvo = ComposedModifiers.materializeModifier(cm, area)

                    val pye = UiNodeOps.nodeFactory

                    hciu.startReusableNode()

                    if (hciu.inserting) {
                        hciu.createNode(pye)
                    } else {
                        hciu.useNode()
                    }

                    Updaters.set(ccm, cm, UiNodeOps.setMeasurePolicy)
                    Updaters.set(c_q, cm, UiNodeOps.setLocalMap)

                    val hj752 = UiNodeOps.setKeyHash
                    if (hciu.inserting || !Intrinsics.areEqual(hciu.rememberedValue(), htog)) {
                        ComposeHelpers.applyKeyHash(htog, hciu, htog, hj752)
                    }

                    Updaters.set(owvo, cm, UiNodeOps.setModifier)

                    val bvb = UiResources.stringResource(R.string.thanox_lite_app_name, cm)
                    Texts.text(bvb, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, cm, 0, 0, 0x3FFFE)

                    Spacers.spacer(0, cm)

                    val live = cm as ComposerImpl

                    // This group is always balanced, so the slot layout matches whether or not the
                    // badge shows.
                    live.startReplaceableGroup(-2067768486)

                    val sv = ax as MutableValue
                    val ffvol = sv.value

                    val ihje = (ffvol as LicenseState).activated
                    // The trial badge appears only while the license state reports not activated.
                    if (!ihje) {
                        val bvb2 = UiResources.stringResource(github.tornaco.android.thanos.R.string.badge_trying_app, cm)

                        live.startReplaceableGroup(5004770)

                        val ctyre = aux as Context

                        val kk = live.changedInstance(ctyre)
                        var livecd = live.rememberedValue()
                        if (kk || livecd == empty) {
                            livecd = BadgeClick(ctyre, 5)
                            live.updateRememberedValue(livecd)
                        }
                        val livejain = livecd as Callback0

                        live.endReplaceableGroup(false)

                        Badges.badge(bvb2, livejain, cm, 0)
                    }

                    live.endReplaceableGroup(false)

                    // Closes the reusable node opened at 603.
                    live.endReplaceableGroup(true)
                }

                unitResult
            }

            21 -> {
                val cawn = p1 as EmptyMarker3

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (cawn as ComposerImpl).isSkipping()) {
                    cawn.skipToGroupEnd()
                } else {
                    val cww = cawn as ComposerImpl

                    cww.startReplaceableGroup(5004770)

                    val liq = aux as ListViewModel

                    // The FAB handler is rebuilt when the list view model instance changes.
                    val philby = cww.changedInstance(liq)
                    var rich = cww.rememberedValue()
                    if (philby || rich == empty) {
                        rich = FabClick(liq, 7)
                        cww.updateRememberedValue(rich)
                    }
                    val mWut = rich as Callback0

                    cww.endReplaceableGroup(false)

                    val suo = ax as MutableValue

                    Fabs.extendedFab(mWut, null, null, 0L, 0L, null,
                        ComposableLambdas.rememberLambda(-1523754430, ComposeLambda7(suo, 4), cawn),
                        cawn,
                        0xC00000, 0x7E)
                }

                unitResult
            }

            22 -> {
                val bww = p1 as EmptyMarker3
                val qwy = (p2 as Number).toInt()

                if ((bww as ComposerImpl).shouldExecute(qwy and 0x1, (qwy and 0x3) != 2)) {
                    // The captured typography's label style becomes the ambient text style for the
                    // supplied content.
                    val rns = (aux as TypographySet).labelStyle
                    Texts.provideTextStyle(rns, ax as ComposableLambda, bww, 0)
                } else {
                    bww.skipToGroupEnd()
                }

                unitResult
            }

            23 -> {
                val func234 = p1 as EmptyMarker3

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (func234 as ComposerImpl).isSkipping()) {
                    func234.skipToGroupEnd()
                } else {
                    val ibwt = ax as ComposableLambda

                    // `aux` supplies the section model and `ax` its body content.
                    Sections.section(aux as SectionModel, ibwt, func234, 0)
                }

                unitResult
            }

            24 -> {
                val ey = p1 as EmptyMarker3

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (ey as ComposerImpl).isSkipping()) {
                    ey.skipToGroupEnd()
                } else {
                    val own = aux as BackStackEntry

                    // The entry's destination must be a ComposeDestination. Any other destination
                    // type throws here.
                    val own889 = own.destination as ComposeDestination

                    val cla = own889.content
                    var onenorth = ax as AnimatedScope
                    cla.invoke(onenorth, own, ey, 0)
                }

                unitResult
            }

            25 -> {
                val ca = p1 as EmptyMarker3

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (ca as ComposerImpl).isSkipping()) {
                    ca.skipToGroupEnd()
                } else {
                    val top = androidx.compose.foundation.layout.OooO0OO.OooOOo(area, 64f, 0f, 2)

                    val state = ax as CountState
                    val tNow = state

                    // Example: a count of 0 gives true and a count of 3 gives false. The result is
                    // passed as the button's third argument.
                    val misc = (state as CountStateImpl).count()
                    val regex = misc <= 0

                    (ca as ComposerImpl).startReplaceableGroup(5004770)

                    val magn = aux as Callback0

                    val ctxt = ca.changed(magn)
                    var abc = ca.rememberedValue()
                    // The click wrapper is rebuilt when the captured callback changes. The count
                    // state is not part of this check.
                    if (ctxt || abc == empty) {
                        abc = CountClick(11, magn)
                        ca.updateRememberedValue(abc)
                    }
                    val abc2 = abc as Callback0

                    ca.endReplaceableGroup(false)

                    TextButtons.textButton(abc2, top, regex, null, null, null, ComposableLambdas.rememberLambda(-1605786515, CountLabel(tNow, 0), ca), ca, 0x30000030, 0x1F8)
                }

                unitResult
            }

            26 -> {
                val cr = p1 as EmptyMarker3
                val jeq = (p2 as Number).toInt()

                // Executes under the same bit rule as kinds 4, 6 and 22.
                if ((cr as ComposerImpl).shouldExecute(jeq and 1, (jeq and 3) != 2)) {
                    // Tags the node with the layout id "indicator" before the graphics transform
                    // is applied.
                    val away = androidx.compose.ui.layout.OooO00o.OooO0OO(area, "indicator")

                    val yuri = aux as SettingsHolder

                    val chang = cr.changed(yuri)
                    var livevalue = cr.rememberedValue()
                    // The transform callback is rebuilt when the settings holder changes, so it
                    // always reads the current holder.
                    if (chang || livevalue == empty) {
                        livevalue = IndicatorTransform(yuri, 2)
                        cr.updateRememberedValue(livevalue)
                    }
                    val funny = livevalue as Callback1

                    val apzh = androidx.compose.ui.graphics.OooO00o.OooO00o(away, funny)

                    val uxwi = (ax as IndicatorColors).indicator

                    val hg = 0

                    val boxPlayer = ShapeKeys.full
                    // Resolved through the composer, so the full-rounded shape follows the current
                    // theme.
                    val many = ShapeResolver.resolve(boxPlayer, cr)
                    Boxes.box(androidx.compose.foundation.OooO00o.OooO00o(apzh, uxwi, many), cr, hg)
                } else {
                    cr.skipToGroupEnd()
                }

                unitResult
            }

            27 -> {
                val xz = p1 as EmptyMarker3

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (xz as ComposerImpl).isSkipping()) {
                    xz.skipToGroupEnd()
                } else {
                    val qq = SaveBarContent.icon
                    val rq = SaveBarContent.label

                    val jp = xz as ComposerImpl

                    jp.startReplaceableGroup(-1633490746)

                    val up = ax as NewRegularIntervalActivity

                    val cs = aux as IntervalState
                    // The save handler is rebuilt when either the interval state or the activity
                    // instance changes.
                    val ds_es = jp.changedInstance(cs)

                    val z_x_z = jp.changedInstance(up)
                    val ak = ds_es or z_x_z
                    var zk = jp.rememberedValue()

                    if (ak || zk == empty) {
                        zk = IntervalSave(20, cs, up)
                        jp.updateRememberedValue(zk)
                    }
                    val kw = zk as Callback0

                    jp.endReplaceableGroup(false)

                    // Save bar: the second argument is true, while the cancel bar in kind 28
                    // passes false.
                    ActionBars.actionBar(null, true, qq, rq, kw, xz, 0xDB0)
                }

                unitResult
            }

            28 -> {
                val mw = p1 as EmptyMarker3

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (mw as ComposerImpl).isSkipping()) {
                    mw.skipToGroupEnd()
                } else {
                    val qc = CancelBarContent.icon
                    val qd = CancelBarContent.label

                    val ndynv = mw as ComposerImpl

                    ndynv.startReplaceableGroup(-1633490746)

                    val vo = aux as MutableValue

                    // The confirm handler depends on both the holder and the editor state, and is
                    // rebuilt if either changes.
                    val vo2 = ndynv.changed(vo)
                    val svo2 = ax as RuleEditorState
                    val editorChanged = ndynv.changedInstance(svo2)

                    val stack9 = vo2 or editorChanged

                    var sdk = ndynv.rememberedValue()
                    if (stack9 || sdk == empty) {
                        sdk = RuleEditorConfirm(svo2, vo)
                        ndynv.updateRememberedValue(sdk)
                    }
                    val setdk = sdk as Callback0

                    ndynv.endReplaceableGroup(false)

                    ActionBars.actionBar(null, false, qc, qd, setdk, mw, 0xDB0)
                }

                unitResult
            }

            else -> {
                val andrd = p1 as EmptyMarker3
                val kilo = (p2 as Number).toInt()

                if (!((kilo and 0x3) == 2 && (andrd as ComposerImpl).isSkipping())) {
                    // With null details nothing is emitted and no group is opened, so the slot
                    // table stays balanced either way.
                    val android = aux as RunningAppStateDetails?
                    android?.let {
                        val composer = andrd as ComposerImpl
                        composer.startReplaceableGroup(5004770)

                        val activity = ax as RunningAppStateDetailsActivity
                        val activityChanged = composer.changedInstance(activity)
                        var remembered = composer.rememberedValue()
                        // The action handler is rebuilt when the activity instance changes. This
                        // avoids holding a replaced activity.
                        if (activityChanged || remembered == empty) {
                            remembered = DetailsAction(activity, 17)
                            composer.updateRememberedValue(remembered)
                        }
                        val onAction = remembered as Callback1

                        composer.endReplaceableGroup(false)

                        UiResources.runningAppDetails(android, onAction, composer, 0)
                    }
                } else {
                    andrd.skipToGroupEnd()
                }

                unitResult
            }
        }
    }

    /**
     * Posts the selection update to the model first, then notifies the callbacks with the same app
     * and flag.
     */
    private fun onAppChecked(auto: AppSelectionModel, selm: Any?, group: SelectableApp, checked: Boolean) {
        auto.updates.post(SelectionUpdate(checked, group, 0))
        ((selm as AppCallbacks) as AppCallbacksImpl).onChecked.invoke(group, checked)
    }

    private fun isSamePair(it: StateEntry, it2: StateEntry, first: Any?, second: Any?): Boolean {
        // Both comparisons use Intrinsics.areEqual, so they are null-safe. Both must match for
        // true.
        return Intrinsics.areEqual(it, first as StateMarker) && Intrinsics.areEqual(it2, second as StateMarker)
    }

    private fun animatedComponents(app: AppInfo, appActivity: EmptyMarker3, oned: SettingsHolder) {
        // Visibility is read from the holder here, so a change to it recomposes the animated
        // block.
        val shown = (oned.value as VisibilityState).visible

        androidx.compose.animation.OooO00o.OooO00o(shown, null, null, null, null, null,
            ComposableLambdas.rememberLambda(1514115232, ComponentsContent(0, oned, app), appActivity), appActivity, 1572864, 62)
    }

    private fun setOpMode(cuy: OpInfo, ext: MigrationJob, infoxx: AppInfo, state: PermState) {
        // The mode is written through the OpsManager that the job provides. The package key is
        // derived from the AppInfo.
        val manager: OpsManager = ext.getOpsManager()
        val zxc = Pkg.fromAppInfo(infoxx)
        manager.setMode(cuy.code, zxc, state.name)
        ext.setSelectedApp(infoxx)
    }
}
