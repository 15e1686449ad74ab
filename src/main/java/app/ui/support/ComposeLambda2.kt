/*
 * Implements one two-argument function object whose integer kind picks one of many unrelated
 * behaviours, with capturedA and capturedB (read as aux and ax) supplying the values each
 * behaviour needs. Kinds 0 and 3 are plain callbacks that change app-op or selection state, and
 * kind 13 is a Boolean predicate. Every other kind is a composable body called with a Composer and
 * a changed-flags Number. Those bodies skip themselves when the flags allow it; otherwise they
 * cache callbacks in remembered slots inside replaceable groups and pass them to Material 3 or
 * helper composables, often through emit. Each branch casts the captures to the types it needs, so
 * a kind paired with the wrong captures throws ClassCastException when invoked.
 */
@file:OptIn(InternalComposeApi::class, ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.Unit
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import android.content.Context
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
class ComposeLambda2(val kind: Int, val capturedA: Any?, val capturedB: Any?) : (Any?, Any?) -> Any? {

    /**
     * Dispatches on kind, and p1 and p2 mean different things per kind. For composable kinds, p1
     * is the Composer and p2 a Number of changed flags. Any kind not matched by an explicit
     * branch, including 26, negative values and values above 28, falls to the final else branch
     * and is treated as the running-app details body.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val area = Modifier
        // Composer.Empty is the marker rememberedValue returns for a slot that has never been
        // written. Every remember block below compares against it, so its object is built on the
        // first composition and reused afterwards unless a change check also fires.
        val empty = Composer.Empty
        val unitResult = Unit
        // aux is capturedA and ax is capturedB. Their runtime types must match what the selected
        // kind casts them to; nothing is checked before the casts.
        val aux = capturedA
        val ax = capturedB

        return when (kind) {
            // Kind 0 is an (AppInfo, PermState) callback, not a composable. It writes the chosen
            // mode for the PermissionEntry in ax through setOpMode, using the AppOpsViewModel in
            // aux.
            0 -> {
                val app = p1 as AppInfo
                val state = p2 as PermState

                setOpMode(ax as PermissionEntry, aux as AppOpsViewModel, app, state)

                unitResult
            }

            // Kind 1 renders a settings row: aux is the title String and ax the SettingItem. The
            // info button and its dialog exist only when the item has no action and its
            // summaryProvider returns a non-null String for the current Context.
            1 -> {
                val evidence = p1 as Composer
                val choice = (p2 as Number).toInt()

                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports skipping. Any other flag value, for example 0 or 1, forces the
                // body to run even if skipping is true.
                if (!(((choice) and 0x3) == 2 && (evidence as Composer).skipping)) {
                    // Row: title text, plus an info button and dialog when the item has no action

                    val sx = Alignment.CenterVertically
                    val zx = Arrangement.Start
                    // A Row that lays children out from the start and centres them vertically. Its
                    // content runs in the same composer, so the groups below keep their keys.
                    emit(evidence) { Row(modifier = area, horizontalArrangement = zx, verticalAlignment = sx) {

                    val cx = evidence as Composer

                    cx.startReplaceableGroup(-1075949237)

                    // Reads the ambient LocalTextStyle at this point in the tree, so the title
                    // follows any style provided above the row instead of a fixed one.
                    val bz2 = cx.consume(LocalTextStyle)

                    cx.endReplaceableGroup()

                    Text(aux as String, style = bz2)

                    val canvas = evidence as Composer

                    canvas.startReplaceableGroup(-657713735)

                    val uc = ax as SettingItem
                    val action = uc.action

                    if (action == null) {
                        val hm = canvas.consume(LocalContext)
                        val lcl = uc.summaryProvider
                        // The provider is called with the Context on every composition of this row
                        // that is not skipped. A null result leaves out the button, the dialog and
                        // all their remembered slots.
                        val dfunc = lcl.invoke(hm) as String?

                        if (dfunc != null) {
                            canvas.startReplaceableGroup(1849434622)

                            // The dialog flag is a MutableState created once with false and kept
                            // in this slot. Later compositions get the same instance back, so its
                            // value survives recomposition.
                            var aaos = canvas.rememberedValue()
                            if (aaos == empty) {
                                aaos = mutableStateOf<Any?>(false)
                                canvas.updateRememberedValue(aaos)
                            }
                            val z_dwx = aaos as MutableState<Any?>

                            canvas.endReplaceableGroup()
                            canvas.startReplaceableGroup(5004770)
                            var zn = canvas.rememberedValue()
                            if (zn == empty) {
                                // The button handler wraps the shared flag state with selector 8.
                                // Its slot is compared only with Empty, so it is never rebuilt,
                                // which holds because the flag state it captures never changes
                                // identity either.
                                zn = ClickActionHolder(z_dwx, 8)
                                canvas.updateRememberedValue(zn)
                            }
                            val wordVal = zn as () -> Unit

                            canvas.endReplaceableGroup()

                            // SettingIcons.info is drawn inside a 24 dp IconButton, and a click
                            // runs the remembered handler.
                            IconButton(onClick = wordVal, modifier = area.size(24.dp)) { SettingIcons.info.invoke(currentComposer, 0) }

                            canvas.startReplaceableGroup(-657688913)

                            // Reading the flag's value here subscribes this composition to it, so
                            // a change of the flag recomposes the row and adds or removes the
                            // AlertDialog.
                            if (z_dwx.value as Boolean) {
                                canvas.startReplaceableGroup(5004770)

                                var aaos2 = canvas.rememberedValue()
                                if (aaos2 == empty) {
                                    // Dismissal uses a second holder over the same flag state,
                                    // with selector 9 instead of 8.
                                    aaos2 = ClickActionHolder(z_dwx, 9)
                                    canvas.updateRememberedValue(aaos2)
                                }
                                val wordVal2 = aaos2 as () -> Unit
                                canvas.endReplaceableGroup()

                                // The three dialog slots are remembered composable lambdas under
                                // fixed keys. The confirm button captures the flag state, the
                                // title captures the row title in aux, and the text captures the
                                // summary string from the provider.
                                val confirmButton = AppLogger.rememberLambda(1374050159, ComposeLambda7(z_dwx, 1), evidence)
                                val dialogTitle = AppLogger.rememberLambda(-1965451405, ComposeContentLambda2(aux, 0), evidence)
                                val dialogText = AppLogger.rememberLambda(-1726584972, ComposeContentLambda2(dfunc, 1), evidence)
                                AlertDialog(onDismissRequest = wordVal2, confirmButton = { confirmButton.invoke(currentComposer, 0) },
                                    title = { dialogTitle.invoke(currentComposer, 0) }, text = { dialogText.invoke(currentComposer, 0) })
                            }

                            canvas.endReplaceableGroup()
                        }
                    }

                    // Every startReplaceableGroup in this branch is closed on every path before
                    // this line, including when the action is non-null or the summary is null. An
                    // unbalanced pair would misplace the slots of later groups.
                    canvas.endReplaceableGroup()
                    } }
                } else {
                    (evidence as Composer).skipToGroupEnd()
                }

                unitResult
            }

            // Kind 2 draws a Switch for one app row: ax is a MutableState whose value is an
            // AppUiModel, and aux is the selection handler.
            2 -> {
                val evidence = p1 as Composer
                val choice = (p2 as Number).toInt()

                if (!(((choice) and 0x3) == 2 && (evidence as Composer).skipping)) {
                    val yh_uj = ax as MutableState<Any?>

                    // The checked value comes from the state's current AppUiModel. Because value
                    // is read here, replacing the model in the state recomposes this Switch with
                    // the new isChecked.
                    val v_a4 = yh_uj.value as AppUiModel
                    val a4_oooo = v_a4.isChecked

                    val canvas = evidence as Composer

                    canvas.startReplaceableGroup(-1633490746)

                    // AppItemRenderer passes the kind 3 selection handler (a Function2), not a Callback2.
                    val func = aux as (Any?, Any?) -> Any?

                    val changed1 = canvas.changed(func)
                    // The change handler is rebuilt when the handler or the state object compares
                    // different from the last composition, or on first use, so the Switch never
                    // keeps a handler built from an older pair.
                    val changed2 = canvas.changed(yh_uj)
                    var free4 = canvas.rememberedValue()

                    if (changed1 or changed2 || free4 == empty) {
                        // ComposeRunnerLambda with selector 2 wraps the handler and the state; the
                        // Switch hands it the new checked Boolean on each toggle.
                        free4 = ComposeRunnerLambda(2, func, yh_uj)
                        canvas.updateRememberedValue(free4)
                    }
                    val run4 = free4 as (Any?) -> Unit

                    canvas.endReplaceableGroup()

                    emit(evidence) { Switch(checked = a4_oooo, onCheckedChange = { run4(it) }) }
                } else {
                    (evidence as Composer).skipToGroupEnd()
                }

                unitResult
            }

            // Kind 3 is an (AppUiModel, Boolean) callback, not a composable. aux must be a
            // FeatureFilterViewModel, and ax must be castable to SwitchClickAction inside
            // onAppChecked.
            3 -> {
                val p51 = p1 as AppUiModel
                val enabled = p2 as Boolean

                onAppChecked(aux as FeatureFilterViewModel, ax, p51, enabled)

                unitResult
            }

            4 -> {
                val s5ru = p1 as Composer
                val choice = (p2 as Number).toInt()

                // This is the same skip rule as kind 1 written in negated form: the body runs
                // unless the low two bits are 2 and the composer is skipping.
                if ((((choice) and 0x3) != 2 || !(s5ru as Composer).skipping)) {
                    // The SlotStyle's scope becomes the receiver of the captured composable lambda
                    // in aux, which is called with changed flags 0, so it compares its own inputs.
                    val upup = (ax as SlotStyle).scope
                    val upok = 0
                    (aux as ComposableLambda).invoke(upup, s5ru, upok)
                } else {
                    s5ru.skipToGroupEnd()
                }

                unitResult
            }

            // Kind 5 shows a wheel time picker 130 dp high: ax is a MutableState holding the
            // current LocalTime, and aux is a callback that receives picked values.
            5 -> {
                val s6ru = p1 as Composer
                val choice = (p2 as Number).toInt()

                if (!(((choice) and 0x3) == 2 && ((s6ru as Composer).skipping))) {
                    val ui = ax as MutableState<Any?>

                    val m16 = area.height(130.dp)

                    val style = FabCallbackHolder.defaults
                    val midstyle = TextStyle.Default
                    val uil = LocalColorScheme
                    // Both styles take their colours from the current ColorScheme at composition
                    // time, onSurface at 18 sp normal weight and primary at 20 sp bold, in that
                    // order into FabCallbackHolder. A theme change therefore takes effect on the
                    // next composition.
                    val sweet16 = ((s6ru as Composer).consume(uil) as ColorScheme).onSurface

                    val sweet17 = TextStyle(color = sweet16, fontSize = 18.sp, fontWeight = FontWeight.Normal)

                    val uui = (s6ru.consume(uil) as ColorScheme).primary
                    val mui = FontWeight.Bold

                    val sweet18 = TextStyle(color = uui, fontSize = 20.sp, fontWeight = mui)
                    val lfab = FabCallbackHolder(sweet17, sweet18)

                    val value = ui.value
                    // The state must hold a LocalTime at this moment; any other value, including
                    // null, throws here.
                    val misc = value as LocalTime

                    s6ru.startReplaceableGroup(-1633490746)

                    val timeFunc = aux as (Any?) -> Unit

                    val changed = s6ru.changed(timeFunc)
                    var arrayVal = s6ru.rememberedValue()
                    // Only the caller's callback is compared, not the state. TimePickerLambda
                    // keeps the ui instance it captured when first built until timeFunc itself
                    // changes.
                    if (changed or (arrayVal == empty)) {
                        arrayVal = TimePickerLambda(timeFunc, ui, 0)
                        s6ru.updateRememberedValue(arrayVal)
                    }
                    val arrayFunc = arrayVal as (Any?) -> Unit

                    s6ru.endReplaceableGroup()

                    val modifying = s6ru

                    val ij100 = 40f

                    TimePickers.wheelTimePicker(m16, ij100, null, lfab, misc, arrayFunc, modifying, 0x186)
                } else {
                    (s6ru as Composer).skipToGroupEnd()
                }

                unitResult
            }

            6 -> {
                val pnr = p1 as Composer
                val choice = (p2 as Number).toInt()

                if (((choice and 0x3) != 2 || !(pnr as Composer).skipping)) {
                    // Kind 6 lays out button-like content: aux supplies the PaddingValues and ax
                    // the row content lambda.
                    val bcb = aux as PaddingValues

                    val ddm = ButtonDefaults.MinWidth
                    val dkx = ButtonDefaults.MinHeight
                    // defaultMinSize comes before padding, so the ButtonDefaults minimum width and
                    // height apply to the padded size. Small content therefore grows to that
                    // minimum rather than the minimum plus padding.
                    val mv = area.defaultMinSize(ddm, dkx).padding(bcb)

                    val bz = ax as ComposableLambda
                    // The row is centred on both axes, unlike the start-aligned rows in kinds 1
                    // and 20. The content is invoked with the row scope, so it can use row-only
                    // modifiers.
                    emit(pnr) {
                        Row(modifier = mv, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                            bz.invoke(this, currentComposer, 6)
                        }
                    }
                } else {
                    pnr.skipToGroupEnd()
                }

                unitResult
            }

            7 -> {
                val qrt = p1 as Composer

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (qrt as Composer).skipping) {
                    qrt.skipToGroupEnd()
                } else {
                    // Kind 7 passes the ArrayList from ax and the ListController from aux to
                    // ListContents.itemList; this branch does not copy the list.
                    val p51 = ax as ArrayList<*>

                    val dkks = p51
                    ListContents.itemList(aux as ListController, dkks, qrt, 0)
                }

                unitResult
            }

            8 -> {
                val x = p1 as Composer
                val choice = (p2 as Number).toInt()

                if (!(((choice) and 0x3) == 2 && (x as Composer).skipping)) {
                    val mt = TopBarTitles.title
                    val mt2 = aux as ListController
                    val canvas = ax as MutableState<Any?>

                    // Kind 8 builds a TopAppBar. The actions slot is a remembered lambda over the
                    // ListController and the MutableState from ax, and TopBarTitles.title supplies
                    // the title.
                    val lambda = AppLogger.rememberLambda(-1905580641, TopBarActions(mt2, canvas, 3), x)
                    emit(x) { TopAppBar(title = { mt.invoke(currentComposer, 0) }, actions = { lambda.invoke(this, currentComposer, 0) }) }
                } else {
                    x.skipToGroupEnd()
                }

                unitResult
            }

            9 -> {
                val x457 = p1 as Composer

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (x457 as Composer).skipping) {
                    x457.skipToGroupEnd()
                } else {
                    // Kind 9 delegates to animatedComponents, with the AppInfo from ax and the
                    // visibility state from aux.
                    animatedComponents(ax as AppInfo, x457, aux as MutableState<Any?>)
                }

                unitResult
            }

            10 -> {
                val gd12345 = p1 as Composer

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (gd12345 as Composer).skipping) {
                    gd12345.skipToGroupEnd()
                } else {

                    val canvas = gd12345 as Composer

                    canvas.startReplaceableGroup(5004770)

                    // The handler slot is compared only with Empty, so ax is read and wrapped on
                    // the first composition alone. Later compositions keep that first holder even
                    // if ax refers to a different state.
                    var numm = canvas.rememberedValue()
                    if (numm == empty) {
                        val sp = ax as MutableState<Any?>
                        numm = ClickActionHolder(sp, 15)
                        canvas.updateRememberedValue(numm)
                    }
                    val ng_arun = numm as () -> Unit

                    canvas.endReplaceableGroup()

                    BlockerRuleItems.blockerRuleItem(aux as BlockerRule, ng_arun, canvas, 0x30)
                }

                unitResult
            }

            11 -> {
                val g_rand = p1 as Composer

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (g_rand as Composer).skipping) {
                    g_rand.skipToGroupEnd()
                } else {
                    val canvas = g_rand as Composer

                    canvas.startReplaceableGroup(5004770)

                    var aaz = canvas.rememberedValue()
                    // As in kind 10, the holder with selector 16 is built once and reused,
                    // whatever ax holds on later compositions.
                    if (aaz == empty) {
                        val sp2 = ax as MutableState<Any?>
                        aaz = ClickActionHolder(sp2, 16)
                        canvas.updateRememberedValue(aaz)
                    }
                    val zaa = aaz as () -> Unit

                    canvas.endReplaceableGroup()

                    ComponentRuleItems.componentRuleItem(aux as ComponentRule, zaa, canvas, 0x30)
                }

                unitResult
            }

            12 -> {
                val mp3 = p1 as Composer

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (mp3 as Composer).skipping) {
                    mp3.skipToGroupEnd()
                } else {
                    // refreshing and loading are read from the state's current value on every
                    // composition that is not skipped. They go to refreshBox together with a
                    // remembered lambda around the ComposableLambda from ax.
                    val mx_q = (aux as MutableState<Any?>) as BooleanState

                    val option1 = (mx_q.value as RefreshState).refreshing
                    val option2 = (mx_q.value as RefreshState).loading

                    val muplc = ax as ComposableLambda

                    val lambda = AppLogger.rememberLambda(-135578573, RefreshContent(muplc, 4), mp3)
                    RefreshLayouts.refreshBox(option1, option2, lambda, mp3, 0x180)
                }

                unitResult
            }

            // Kind 13 is a predicate over two StateEntry values and is the only kind whose result
            // is not Unit.
            13 -> {
                val ij = p1 as StateEntry
                val iu = p2 as StateEntry

                // The result is true only when p1 equals aux and p2 equals ax; see isSamePair for
                // the cast rules.
                isSamePair(ij, iu, aux, ax)
            }

            14 -> {
                val puy = p1 as Composer

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (puy as Composer).skipping) {
                    puy.skipToGroupEnd()
                } else {
                    // Kind 14 renders a dialog destination. The Destination's content is called as
                    // a three-argument function with the NavBackStackEntry from ax, this composer
                    // and flags 0.
                    val t = (aux as DialogNavigator.Destination).content as Any as Function3<Any?, Any?, Any?, Any?>

                    val em = ax as NavBackStackEntry
                    t.invoke(em, puy, 0)
                }

                unitResult
            }

            15 -> {
                val kn = p1 as Composer

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (kn as Composer).skipping) {
                    kn.skipToGroupEnd()
                } else {
                    val stay = kn as Composer

                    stay.startReplaceableGroup(5004770)

                    val wg = aux as ConfirmState

                    // The click handler is rebuilt when the ConfirmState compares different from
                    // the last composition. The ConfirmClick built with selector 1 is otherwise
                    // reused.
                    val ahuv = stay.changed(wg)
                    var lhui = stay.rememberedValue()

                    if (ahuv || lhui == empty) {
                        lhui = ConfirmClick(wg, 1)
                        stay.updateRememberedValue(lhui)
                    }
                    val lhui2 = lhui as () -> Unit

                    stay.endReplaceableGroup()

                    // The button label is a remembered lambda around the String in ax, drawn
                    // inside TextButton's content scope.
                    val buttonLabel = AppLogger.rememberLambda(-1224876791, ButtonLabel(ax as String, 4), stay)
                    emit(kn) { TextButton(onClick = { lhui2() }) { buttonLabel.invoke(this, currentComposer, 0) } }
                }

                unitResult
            }

            16 -> {
                val ij = p1 as Composer

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (ij as Composer).skipping) {
                    ij.skipToGroupEnd()
                } else {
                    // aux is applied to ax and must return a String. That function runs again on
                    // every composition that is not skipped, since its result is not remembered.
                    val customResult = (aux as (Any?) -> Any?).invoke(ax) as String
                    emit(ij) { Text(customResult) }
                }

                unitResult
            }

            17 -> {
                val du = p1 as Composer

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (du as Composer).skipping) {
                    du.skipToGroupEnd()
                } else {
                    // getLabel returns a function of Context, and applying it to the Context in ax
                    // yields the text. Anything other than a String throws on the cast.
                    val lromax = (aux as LabelProvider).getLabel()
                    val ctx = ax as Context
                    val xtcg = lromax.invoke(ctx) as String
                    emit(du) { Text(xtcg) }
                }

                unitResult
            }

            18 -> {
                val guix = p1 as Composer

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (guix as Composer).skipping) {
                    guix.skipToGroupEnd()
                } else {
                    val text = (ax as MutableState<Any?>)
                    val app = text.value as ActivityStackState
                    // The Switch shows the enabled flag of the current ActivityStackState. value
                    // is read here, so a new state value recomposes the Switch.
                    val newby = app.enabled

                    (guix as Composer).startReplaceableGroup(5004770)

                    val mag = aux as ActivityStackViewModel

                    // changedInstance compares by identity, so the toggle handler is rebuilt only
                    // when a different ActivityStackViewModel instance arrives.
                    val magic = guix.changedInstance(mag)
                    var arrayVal = guix.rememberedValue()
                    if (magic || arrayVal == empty) {
                        arrayVal = RuleToggle(mag, 1)
                        guix.updateRememberedValue(arrayVal)
                    }
                    val arr_list = arrayVal as (Any?) -> Unit

                    guix.endReplaceableGroup()

                    emit(guix) { Switch(checked = newby, onCheckedChange = { arr_list(it) }) }
                }

                unitResult
            }

            19 -> {
                val lm = p1 as Composer

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (lm as Composer).skipping) {
                    lm.skipToGroupEnd()
                } else {

                    val modifier = lm as Composer
                    modifier.startReplaceableGroup(-1633490746)

                    val mk = aux as ActivityStackViewModel

                    val mod2 = modifier.changedInstance(mk)
                    val shift = ax as RuleItem

                    val gravy = modifier.changed(shift)
                    var arrm = modifier.rememberedValue()

                    // The handler is rebuilt when the view model instance or the RuleItem changes.
                    // RuleAction receives selector 21, both of them and false.
                    if (mod2 or gravy || arrm == empty) {
                        arrm = RuleAction(21, mk, shift, false)
                        modifier.updateRememberedValue(arrm)
                    }
                    val callm = arrm as () -> Unit

                    modifier.endReplaceableGroup()

                    emit(lm) { IconButton(onClick = callm) { RuleIcons.icon.invoke(currentComposer, 0) } }
                }

                unitResult
            }

            20 -> {
                val cm = p1 as Composer

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (cm as Composer).skipping) {
                    cm.skipToGroupEnd()
                } else {
                    val cnntr = Alignment.CenterVertically
                    val by = Arrangement.Start
                    // Start-aligned, vertically centred row, matching the row in kind 1. Its content
                    // runs in the same composer, so the groups below keep their keys.
                    emit(cm) { Row(modifier = area, horizontalArrangement = by, verticalAlignment = cnntr) {

                    // Kind 20 builds the title row from the app-name string resource, followed by
                    // a gap from Spacers.rowGap.
                    val bvb = stringResource(R.string.thanox_lite_app_name)
                    Text(bvb)

                    Spacers.rowGap(0, cm)

                    val live = cm as Composer

                    live.startReplaceableGroup(-2067768486)

                    val sv = ax as MutableState<Any?>
                    val ffvol = sv.value

                    val ihje = (ffvol as LicenseState.Status).activated
                    // The badge is added only when the LicenseStatus in ax is not activated. The
                    // enclosing group is still opened and closed when activated is true, so the
                    // slot layout matches in both cases.
                    if (!ihje) {
                        val bvb2 = stringResource(github.tornaco.android.thanos.R.string.badge_trying_app)

                        live.startReplaceableGroup(5004770)

                        val ctyre = aux as Context

                        val kk = live.changedInstance(ctyre)
                        var livecd = live.rememberedValue()
                        // The badge click handler is rebuilt when a different Context instance
                        // arrives in aux.
                        if (kk || livecd == empty) {
                            livecd = BadgeClick(ctyre, 5)
                            live.updateRememberedValue(livecd)
                        }
                        val livejain = livecd as () -> Unit

                        live.endReplaceableGroup()

                        Badges.badge(bvb2, livejain, cm, 0)
                    }

                    live.endReplaceableGroup()
                    } }
                }

                unitResult
            }

            21 -> {
                val cawn = p1 as Composer

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (cawn as Composer).skipping) {
                    cawn.skipToGroupEnd()
                } else {
                    val cww = cawn as Composer

                    cww.startReplaceableGroup(5004770)

                    // Kind 21 draws an extended floating action button. Its click handler wraps
                    // the MainViewModel and is rebuilt only for a new view model instance.
                    val liq = aux as MainViewModel

                    val philby = cww.changedInstance(liq)
                    var rich = cww.rememberedValue()
                    if (philby || rich == empty) {
                        rich = FabClick(liq, 7)
                        cww.updateRememberedValue(rich)
                    }
                    val mWut = rich as () -> Unit

                    cww.endReplaceableGroup()

                    val suo = ax as MutableState<Any?>

                    // The button content is a remembered lambda over the MutableState from ax,
                    // drawn inside the button's row scope.
                    val fabContent = AppLogger.rememberLambda(-1523754430, ComposeLambda7(suo, 4), cawn)
                    emit(cawn) { ExtendedFloatingActionButton(onClick = { mWut() }) { fabContent.invoke(this, currentComposer, 0) } }
                }

                unitResult
            }

            22 -> {
                val bww = p1 as Composer
                val qwy = (p2 as Number).toInt()

                if (((qwy and 0x3) != 2 || !(bww as Composer).skipping)) {
                    // The label style from the TypographySet in aux becomes the provided text
                    // style for the wrapped content, so Text inside it uses that style unless
                    // given its own.
                    val rns = (aux as TypographySet).labelStyle
                    val styled = ax as ComposableLambda
                    emit(bww) { ProvideTextStyle(rns) { styled.invoke(currentComposer, 0) } }
                } else {
                    bww.skipToGroupEnd()
                }

                unitResult
            }

            23 -> {
                val func234 = p1 as Composer

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (func234 as Composer).skipping) {
                    func234.skipToGroupEnd()
                } else {
                    // Kind 23 passes the SectionModel from aux and the content lambda from ax to
                    // Sections.section with flags 0.
                    val ibwt = ax as ComposableLambda

                    Sections.section(aux as SectionModel, ibwt, func234, 0)
                }

                unitResult
            }

            24 -> {
                val ey = p1 as Composer

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (ey as Composer).skipping) {
                    ey.skipToGroupEnd()
                } else {
                    val own = aux as NavBackStackEntry

                    // The entry's destination must be a ComposeNavigator.Destination. Any other
                    // destination type throws here.
                    val own889 = own.destination as ComposeNavigator.Destination

                    // The destination's content is a composable lambda: at run time a Function4
                    // taking the scope, the entry, the composer and the changed flags.
                    val cla = own889.content as Any as Function4<Any?, Any?, Any?, Any?, Any?>
                    // ax supplies the AnimatedContentScope receiver, and the same back stack entry
                    // that supplied the destination is passed as the content's argument.
                    var onenorth = ax as AnimatedContentScope
                    cla.invoke(onenorth, own, ey, 0)
                }

                unitResult
            }

            25 -> {
                val ca = p1 as Composer

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (ca as Composer).skipping) {
                    ca.skipToGroupEnd()
                } else {
                    val top = androidx.compose.foundation.layout.OooO0OO.OooOOo(area, 64f, 0f, 2)

                    val state = ax as CountState
                    val tNow = state

                    // The button is enabled only when the count is zero or less. For example, a
                    // count of 3 gives false and disables it, and a count of 0 enables it.
                    val misc = (state as CountStateImpl).count()
                    val regex = misc <= 0

                    (ca as Composer).startReplaceableGroup(5004770)

                    val magn = aux as () -> Unit

                    val ctxt = ca.changed(magn)
                    var abc = ca.rememberedValue()
                    if (ctxt || abc == empty) {
                        // The click handler is rebuilt when the callback in aux changes;
                        // CountClick gets selector 11 and that callback.
                        abc = CountClick(11, magn)
                        ca.updateRememberedValue(abc)
                    }
                    val abc2 = abc as () -> Unit

                    ca.endReplaceableGroup()

                    // The label lambda captures the count state from ax, so the label can show the
                    // count while the enabled flag is computed separately above.
                    val countLabel = AppLogger.rememberLambda(-1605786515, CountLabel(tNow, 0), ca)
                    emit(ca) { TextButton(onClick = { abc2() }, modifier = top, enabled = regex) { countLabel.invoke(this, currentComposer, 0) } }
                }

                unitResult
            }

            // kind 26: library-internal, out of the build (notes/library-cases)

            27 -> {
                val xz = p1 as Composer

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (xz as Composer).skipping) {
                    xz.skipToGroupEnd()
                } else {
                    val qq = SaveBarContent.icon
                    val rq = SaveBarContent.label

                    val jp = xz as Composer

                    jp.startReplaceableGroup(-1633490746)

                    val up = ax as NewRegularIntervalActivity

                    val cs = aux as ClassContext
                    val ds_es = jp.changedInstance(cs)

                    val z_x_z = jp.changedInstance(up)
                    val ak = ds_es or z_x_z
                    var zk = jp.rememberedValue()

                    // The save handler is rebuilt when either the ClassContext or the
                    // NewRegularIntervalActivity differs by identity from the last composition.
                    if (ak || zk == empty) {
                        zk = IntervalSave(20, cs, up)
                        jp.updateRememberedValue(zk)
                    }
                    val kw = zk as () -> Unit

                    jp.endReplaceableGroup()

                    // The save bar passes true as the second argument, where the cancel bar in
                    // kind 28 passes false; both pass a null first argument and fixed icon and
                    // label content.
                    ActionBars.actionBar(null, true, qq, rq, kw, xz, 0xDB0)
                }

                unitResult
            }

            28 -> {
                val mw = p1 as Composer

                if ((((p2 as Number).toInt()) and 0x3) == 2 && (mw as Composer).skipping) {
                    mw.skipToGroupEnd()
                } else {
                    val qc = CancelBarContent.icon
                    val qd = CancelBarContent.label

                    val ndynv = mw as Composer

                    ndynv.startReplaceableGroup(-1633490746)

                    val vo = aux as MutableState<Any?>

                    val vo2 = ndynv.changed(vo)
                    val svo2 = ax as RuleEditorState
                    val editorChanged = ndynv.changedInstance(svo2)

                    val stack9 = vo2 or editorChanged

                    var sdk = ndynv.rememberedValue()
                    if (stack9 || sdk == empty) {
                        // RuleEditorConfirm receives the editor state and the MutableState. It is
                        // rebuilt when the state compares different or the editor is a different
                        // instance.
                        sdk = RuleEditorConfirm(svo2, vo)
                        ndynv.updateRememberedValue(sdk)
                    }
                    val setdk = sdk as () -> Unit

                    ndynv.endReplaceableGroup()

                    ActionBars.actionBar(null, false, qc, qd, setdk, mw, 0xDB0)
                }

                unitResult
            }

            else -> {
                // This branch serves every kind without its own branch. Its body runs under the
                // same skip rule as the other composable kinds.
                val andrd = p1 as Composer
                val kilo = (p2 as Number).toInt()

                if (!((kilo and 0x3) == 2 && (andrd as Composer).skipping)) {
                    // A null RunningAppStateDetails in aux renders nothing. The body still counts
                    // as run, so skipToGroupEnd is not called for it.
                    val android = aux as RunningAppStateDetails?
                    android?.let {
                        val composer = andrd as Composer
                        composer.startReplaceableGroup(5004770)

                        val activity = ax as RunningAppStateDetailsActivity
                        val activityChanged = composer.changedInstance(activity)
                        var remembered = composer.rememberedValue()
                        // The action handler is rebuilt only when a different
                        // RunningAppStateDetailsActivity instance arrives; DetailsAction gets
                        // selector 17.
                        if (activityChanged || remembered == empty) {
                            remembered = DetailsAction(activity, 17)
                            composer.updateRememberedValue(remembered)
                        }
                        val onAction = remembered as (Any?) -> Unit

                        composer.endReplaceableGroup()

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
     * Applies one app selection in two steps: first the view model's state is updated through
     * SelectionUpdateLambda with the checked flag and the app, then the SwitchClickAction in selm
     * is told about the same app and value. selm must be a SwitchClickAction or the cast throws
     * after the state update has already happened.
     */
    private fun onAppChecked(auto: FeatureFilterViewModel, selm: Any?, group: AppUiModel, checked: Boolean) {
        // The same state update FeatureFilterViewModel.updateAppSelection applies (there as kind 1).
        auto.state.update(SelectionUpdateLambda(checked, group, 0))
        (selm as SwitchClickAction).onChecked.invoke(group, checked)
    }

    /**
     * first and second must both be StateMarker instances. The casts run before the comparisons
     * and throw for any other type, including null, because StateMarker is non-nullable in the
     * cast.
     */
    private fun isSamePair(it: StateEntry, it2: StateEntry, first: Any?, second: Any?): Boolean {
        // Both comparisons use ==, so they are null-safe. Both must match for
        // true.
        return (it == first as StateMarker) && (it2 == second as StateMarker)
    }

    /**
     * Renders one app's components under AnimatedContent keyed by the visible flag of the
     * VisibilityState in oned. When that flag flips, AnimatedContent transitions from the content
     * for the old value to the content for the new one. The content lambda is remembered with the
     * state and the app, and it receives both the scope and the target value.
     */
    private fun animatedComponents(app: AppInfo, appActivity: Composer, oned: MutableState<Any?>) {
        val shown: Boolean = (oned.value as VisibilityState).visible

        // AnimatedContent(targetState = shown) with the remembered content lambda, which takes the
        // AnimatedContentScope and the target value.
        val content: ComposableLambda = AppLogger.rememberLambda(1514115232, ComponentsContent(0, oned, app), appActivity)
        emit(appActivity) { AnimatedContent(targetState = shown) { target -> content.invoke(this, target, currentComposer, 0) } }
    }

    /**
     * Runs composable content in the given composer. Kotlin has no call form that passes a composer
     * to a composable function; a composable lambda compiles to a (Composer, Int) function, so it is
     * invoked as one, with no changed flags (0: compare every argument).
     */
    @Suppress("UNCHECKED_CAST")
    private fun emit(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Sets the app-op mode for one app, then marks that app as selected in the view model; the
     * selection happens only if setMode returns without throwing.
     */
    private fun setOpMode(cuy: PermissionEntry, ext: AppOpsViewModel, infoxx: AppInfo, state: PermState) {
        val manager: OpsManager = ext.currentOpsManager()
        val zxc = Pkg.fromAppInfo(infoxx)
        // The permission entry's code, the package built from the AppInfo and the PermState's name
        // go to OpsManager.setMode, using the manager the view model currently reports.
        manager.setMode(cuy.code, zxc, state.name)
        ext.setSelectedApp(infoxx)
    }
}
