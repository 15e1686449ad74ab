/*
 * Implements a two-argument function object whose integer case picks one of a dozen composable UI
 * fragments, with four untyped captured slots that each case casts to the types it needs. Every
 * call receives a Composer and an Int of change bits. Every branch first lets the composer skip
 * the body when the low bits equal 2 and the composer is skipping; otherwise it emits layout
 * through the private emit helper or through direct node operations. Callbacks and child content
 * are cached in the composer's slot table with rememberedValue and updateRememberedValue, and
 * rebuilt only when a changed or changedInstance check on their inputs reports a difference. Start
 * and end group and node calls must pair up and run in the same order on every composition,
 * because the slot table is positional.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.Unit
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding

import android.content.Context
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.thanos.android.ops2.byop.AppListActivity
import java.util.Objects

/**
 * Compiled composable lambda: [caseId] picks the body, the captured values are cast per case.
 */
class ComposeLambda : (Any?, Any?) -> Unit {

    /**
     * Chooses the branch of invoke. Values 0 through 11 have their own bodies, and any other value
     * runs the final branch, which reads capturedA to capturedD as a MutableState, a ShapeModel,
     * PaddingValues and a ComposableLambda.
     */
    @JvmField
    val caseId: Int

    /**
     * The four captured slots have no fixed type, and each branch casts them to what it needs. An
     * instance built for one case but run with another case number throws ClassCastException at
     * the first cast that does not match. For example, case 1 reads capturedA as AppListActivity
     * while case 2 reads it as a MutableState.
     */
    @JvmField
    val capturedA: Any?

    @JvmField
    val capturedB: Any?

    @JvmField
    val capturedC: Any?

    @JvmField
    val capturedD: Any?

    constructor(caseId: Int, capturedA: Any?, capturedB: Any?, capturedC: Any?, capturedD: ComposableLambda?) {
        // Stores the case and captures in field order. This overload types capturedD as
        // ComposableLambda?, so it only accepts cases whose fourth slot is content to invoke.
        this.caseId = caseId
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.capturedD = capturedD
    }

    /**
     * Takes the same five values in a different order: capturedD first and untyped, caseId last.
     * The two overloads have different parameter types, so the call site's argument types pick one
     * of them.
     */
    constructor(capturedD: Any?, capturedA: Any?, capturedB: Any?, capturedC: Any?, caseId: Int) {
        this.caseId = caseId
        this.capturedD = capturedD
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.capturedC = capturedC
    }

    /**
     * p1 is always cast to Composer, and p2 to a Number holding the change
     * bits. Arguments of other types throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Case 11 is the only branch that reassigns it. Every other branch that uses it starts
        // from the empty Modifier itself.
        var modifier: Modifier = Modifier
        // The sentinel that rememberedValue returns for a slot never written. Comparing against it
        // with === separates a first composition from a cached value.
        val empty = Composer.Empty

        // Every branch casts p1 to Composer and p2 to Number before anything else, so wrong
        // argument types fail here whatever the case.
        when (caseId) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Skipping is possible only when the low two bits equal 2. For example, changed =
                // 6 gives 6 and 3 = 2, so the skip is allowed; changed = 0 gives 0, so the body
                // always runs.
                val notSkippable = (changed and 3) != 2
                val composerImpl = composer as Composer
                // Both tests are needed: even with skippable bits, the body still runs when the
                // composer is not in skipping mode, for example during its first insertion.
                if ((notSkippable || !composerImpl.skipping)) {
                    // A Box node; its content runs in the same composer, so the groups below keep
                    // their keys.
                    emit(composerImpl) { Box(modifier) {
                    val content = capturedD as ComposableLambda
                    val menuState = capturedA as MenuState
                    // capturedD is invoked first with the MenuState as its argument, so whatever
                    // it emits comes before the DropdownMenu inside the Box.
                    content.invoke(menuState, composerImpl, 6)
                    // expanded is read from snapshot state on each composition, so writing to it
                    // recomposes this scope and opens or closes the menu. The cast fails if the
                    // state does not hold a Boolean.
                    val expanded = (menuState.expanded as SnapshotMutableState).value as Boolean
                    var dismiss = composerImpl.rememberedValue()
                    // No changed check guards this slot, so the dismiss action is created once and
                    // never rebuilt. It keeps the MenuState captured on the first composition.
                    if (dismiss === empty) {
                        dismiss = MenuStateAction(menuState, 0)
                        composerImpl.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Provider2
                    val config = capturedB as MenuConfig
                    val state = capturedC as State
                    // The menu body is built from config, state and menuState and passed through
                    // AppLogger.rememberLambda under its own integer key. DropdownMenu then calls
                    // it with its own scope and the current composer.
                    val menuContent = AppLogger.rememberLambda(1786124721, MenuContent(config, state, 1, menuState), composerImpl)
                    DropdownMenu(expanded = expanded, onDismissRequest = { onDismiss.invoke() }) { menuContent.invoke(this, currentComposer, 0) }
                    // Closes the Box.
                    } }
                } else {
                    // Leaves the slots of this group untouched, so the previous Box and menu
                    // output stay in place.
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as Composer
                // Same skip rule as case 0, written as an early return; the composer is only
                // consulted when the low bits equal 2.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The list fills the available size and is inset by the PaddingValues held in
                // capturedD.
                val listModifier = Modifier.fillMaxSize().padding(capturedD as PaddingValues)
                val composerImpl = composer as Composer
                // This replace group holds the cached list-builder slot. Its key stays fixed, and
                // endReplaceGroup must run before the LazyColumn is emitted.
                composerImpl.startReplaceGroup(-1746271574)
                val activity = capturedA as AppListActivity
                val activityChanged = composerImpl.changedInstance(activity)
                val selection = capturedB as MutableState<Any?>
                // Kotlin's or on Booleans does not short-circuit, so every changed or
                // changedInstance call runs each time and consumes its slot even after an earlier
                // input already reported a change. changedInstance compares by identity, changed
                // by equals.
                val selectionChanged = activityChanged or composerImpl.changed(selection)
                val model = capturedC as AppListModel
                val invalid = selectionChanged or composerImpl.changedInstance(model)
                var content = composerImpl.rememberedValue()
                // The builder is rebuilt when any input changed or on first composition; otherwise
                // the cached one is reused, so LazyColumn sees the same lambda instance.
                if (invalid || content === empty) {
                    // CapturingLambda receives its captures in the order activity, model, selector
                    // 2, selection state.
                    content = CapturingLambda(activity, model, 2, selection)
                    composerImpl.updateRememberedValue(content)
                }
                val listContent = content as Function1<Any?, Unit>
                composerImpl.endReplaceGroup()
                // The LazyColumn item list is declared entirely by the cached builder, which
                // receives the list scope as its single argument.
                emit(composerImpl) { LazyColumn(modifier = listModifier) { listContent(this) } }
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val listModifier = Modifier.fillMaxSize().padding(capturedD as PaddingValues)
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1746271574)
                // Same structure as case 1, with the selection state, the AppInfo and the ops
                // model as the three compared inputs.
                val selection = capturedA as MutableState<Any?>
                val selectionChanged = composerImpl.changed(selection)
                val info = capturedB as AppInfo
                val infoChanged = selectionChanged or composerImpl.changedInstance(info)
                val opsModel = capturedC as AppOpsModel
                val invalid = infoChanged or composerImpl.changedInstance(opsModel)
                var content = composerImpl.rememberedValue()
                if (invalid || content === empty) {
                    // CapturingLambda receives its captures in the order selection, info, selector
                    // 3, opsModel.
                    content = CapturingLambda(selection, info, 3, opsModel)
                    composerImpl.updateRememberedValue(content)
                }
                val listContent = content as Function1<Any?, Unit>
                composerImpl.endReplaceGroup()
                emit(composerImpl) { LazyColumn(modifier = listModifier) { listContent(this) } }
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val uiState = capturedC as MutableState<Any?>
                Objects.toString(uiState.value)
                // Only a UiStateLoaded value shows the list. Any other value, including null,
                // falls through to the progress indicator. Each branch opens a replace group with
                // its own key, so switching between loading and loaded replaces the slots rather
                // than reusing them.
                if (uiState.value is UiStateLoaded<*>) {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(2073605706)
                    // Both lists come from the same BCApps payload. The cast fails if the loaded
                    // data is any other type.
                    val apps = ((uiState.value as UiStateLoaded<*>).data as BCApps).apps
                    val bcApps = ((uiState.value as UiStateLoaded<*>).data as BCApps).bcApps
                    // Only the bottom edge is padded, so the last rows can scroll 96.dp above the
                    // bottom of the list.
                    val listPadding = PaddingValues(bottom = 96.dp)
                    // A nested group inside the loaded-state group. It must close before the
                    // LazyColumn is emitted, and the outer one closes after it.
                    composerImpl.startReplaceGroup(-1224400529)
                    val stateChanged = composerImpl.changed(capturedD as MutableState<Any?>)
                    val actions = capturedA as BcAppsActions
                    // Five inputs are compared: state D, the actions, both lists and state B. A
                    // new apps or bcApps list instance rebuilds the builder even when its contents
                    // are equal.
                    val invalid = stateChanged or composerImpl.changedInstance(actions) or composerImpl.changedInstance(apps) or
                            composerImpl.changedInstance(bcApps) or composerImpl.changed(capturedB as MutableState<Any?>)
                    var content = composerImpl.rememberedValue()
                    if (invalid || content === empty) {
                        val stateB = capturedB as MutableState<Any?>
                        val stateD = capturedD as MutableState<Any?>
                        // BcAppsListContent takes its arguments in the order apps, actions,
                        // stateD, bcApps, stateB, which differs from the order in which they were
                        // compared.
                        content = BcAppsListContent(apps, actions, stateD, bcApps, stateB)
                        composerImpl.updateRememberedValue(content)
                    }
                    val listContent = content as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    emit(composerImpl) { LazyColumn(contentPadding = listPadding) { listContent(this) } }
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(2076071632)
                    val fillElement: Modifier = Modifier.fillMaxSize()
                    // While loading, a single centred progress indicator fills the available size.
                    emit(composerImpl) { Box(fillElement, contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
                    composerImpl.endReplaceGroup()
                }
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Icon and label come from shared singleton content, so only the click action
                // depends on this instance's captures.
                val icon = ActionSingletons.iconContent
                val label = ActionSingletons.labelContent
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1224400529)
                val controller = capturedD as ScreenController
                val controllerChanged = composerImpl.changedInstance(controller)
                val handler = capturedA as ActionHandler
                val handlerChanged = controllerChanged or composerImpl.changedInstance(handler)
                val item = capturedB as ItemModel
                val itemChanged = handlerChanged or composerImpl.changedInstance(item)
                val context = capturedC as Context
                // The click action is rebuilt when the controller, handler, item or context
                // changes by identity.
                val invalid = itemChanged or composerImpl.changedInstance(context)
                var action = composerImpl.rememberedValue()
                if (invalid || action === empty) {
                    // ContextAction receives them in the order controller, handler, item, context,
                    // with selector 0.
                    action = ContextAction(controller, handler, item, context, 0)
                    composerImpl.updateRememberedValue(action)
                }
                val onClick = action as Provider2
                composerImpl.endReplaceGroup()
                ActionItems.actionItem(null, false, icon, label, onClick, composerImpl, 3504)
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1746271574)
                val onSelect = capturedD as Function1<Any?, Unit>
                // capturedA is compared by identity without a cast, so any type can sit in that
                // slot; onSelect is compared by equals.
                val selectChanged = composerImpl.changed(onSelect) or composerImpl.changedInstance(capturedA)
                val dialogState = capturedB as DialogState
                val invalid = selectChanged or composerImpl.changed(dialogState)
                var action = composerImpl.rememberedValue()
                if (invalid || action === empty) {
                    // TripleLambda receives onSelect, capturedA, selector 5 and the dialog state.
                    action = TripleLambda(onSelect, capturedA, 5, dialogState)
                    composerImpl.updateRememberedValue(action)
                }
                val onClick = action as Provider2
                composerImpl.endReplaceGroup()
                val label = capturedC as String
                // The button label is built from the String in capturedC. The cast fails if that
                // slot holds anything else, including null.
                val buttonContent = AppLogger.rememberLambda(1785027976, TextContent(label, 3), composerImpl)
                emit(composerImpl) { TextButton(onClick = { onClick.invoke() }) { buttonContent.invoke(this, currentComposer, 0) } }
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as Composer
                val expandedState = capturedD as MutableState<Any?>
                // Reads the current expanded flag while composing, so a write to the state
                // recomposes this scope. The cast fails unless the state holds a Boolean.
                val expanded = expandedState.value as Boolean
                composerImpl.startReplaceGroup(5004770)
                var dismiss = composerImpl.rememberedValue()
                // Created only on the first composition, with no input check, so the dismiss
                // action stays bound to the expandedState seen then.
                if (dismiss === empty) {
                    dismiss = StateLambda(expandedState, 20)
                    composerImpl.updateRememberedValue(dismiss)
                }
                val onDismiss = dismiss as Provider2
                composerImpl.endReplaceGroup()
                val items = capturedA as List<String>
                val onItemClick = capturedB as Function1<String, Unit>
                val context = capturedC as Context
                // The menu items receive the same expandedState, alongside the item list, the
                // click callback and the context.
                val menuItems = AppLogger.rememberLambda(-982120359, MenuItemsContent(items, onItemClick, context, expandedState, 5), composerImpl)
                emit(composerImpl) {
                    // The menu gets the theme's background colour with a rectangular shape, on top
                    // of the empty modifier.
                    val menuModifier = modifier.background(MaterialTheme.colorScheme.background, RectangleShape)
                    DropdownMenu(expanded = expanded, onDismissRequest = { onDismiss.invoke() }, modifier = menuModifier) { menuItems.invoke(this, currentComposer, 0) }
                }
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Alias for the empty Modifier, from which each child below builds its own
                // modifier.
                val companion = Modifier
                val fillElement: Modifier = Modifier.fillMaxSize()
                val composerImpl = composer as Composer
                // A centred Column; its content runs in the same composer, so the groups below
                // keep their keys.
                emit(composerImpl) { Column(fillElement, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

                // The icon is 80.dp square and is the first child of the centred Column.
                AppIcons.appIcon(companion.size(80.dp), capturedD as AppInfo, composer, 6)

                Spacers.smallSpacer(0, composer)

                TitleTexts.title(capturedA as String, composer, 0)

                // The replace group wraps the optional summary, so the slots of the section after
                // it line up whether or not the summary is shown.
                composerImpl.startReplaceGroup(187057349)
                val summary = capturedB as String?
                if (summary != null) {
                    // A null summary emits neither the spacer nor the text.
                    Spacer(companion.height(8.dp))
                    val typographyLocal = Typographies.LocalTypography
                    // Body style and text colour are read from composition locals; each cast fails
                    // if the local holds a different type.
                    val bodyStyle = (composerImpl.consume(typographyLocal) as Typography).bodyStyle
                    Text(summary, color = (composerImpl.consume(ColorSchemes.LocalColorScheme) as ColorScheme).secondaryTextColor,
                            textAlign = TextAlign.Center, style = bodyStyle)
                }
                composerImpl.endReplaceGroup()

                // The section sits 64.dp below whatever precedes it and receives the String
                // callback from capturedC through its content lambda.
                val sectionModifier = companion.padding(top = 64.dp)
                val onAction = capturedC as Function1<String, Unit>
                CommonWidgets.section(sectionModifier, null, false,
                        AppLogger.rememberLambda(1151960088, SingleCaptureContent(onAction, 10), composer), composer, 3078, 6)
                // Closes the Column, whose children are the icon, spacer, title, optional summary
                // and section.
                } }
            }
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val context = capturedA as Context
                val state = capturedB as MutableState<Any?>
                // The title content is built from the context and the state in capturedB. The
                // navigation icon is built from the NavigationHandler in capturedC.
                val title = AppLogger.rememberLambda(399171904, TitleContent(20, context, state), composer)
                val navigation = capturedC as NavigationHandler
                // The scroll behaviour comes from capturedD; the actions slot uses shared
                // singleton content.
                AppBars.topAppBar(title, null, AppLogger.rememberLambda(-951238206, NavigationIconContent(navigation, 1), composer),
                        AppBarSingletons.actions, 0.0f, 0.0f, null, null, capturedD as ScrollBehavior, composer, 3462)
            }
            9 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val notSkippable = (changed and 3) != 2
                val composerImpl = composer as Composer
                if ((notSkippable || !composerImpl.skipping)) {
                    // A null capturedA makes the code build a colour scheme from ColorTokens
                    // instead of taking one from the caller.
                    var colorScheme = capturedA as ColorScheme?
                    if (colorScheme == null) {
                        val colorSchemeLocal = ColorSchemes.LocalColorScheme
                        colorScheme = ColorSchemes.colorScheme(0L, 0L, 0L, ColorTokens.primary, 0L, 0L, 0L, 0L, ColorTokens.secondary, 0L, 0L, 0L,
                                ColorTokens.tertiary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ColorTokens.neutral, 0L, 0L,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                -33558793, 65535)
                    }
                    val extras = ThemeExtras.INSTANCE
                    val shapes = capturedB as ShapeSet?
                    val resolvedShapes = shapes ?: ShapeSet()
                    // Every null among capturedA, capturedB and capturedC is replaced before
                    // appTheme runs, so appTheme always receives a non-null scheme, shapes and
                    // typography. capturedD, the themed content, has no default, and a null there
                    // fails the cast.
                    val typography = capturedC as Typography?
                    Themes.appTheme(colorScheme, extras, resolvedShapes, typography ?: Typography(null, 32767), capturedD as ComposableLambda,
                            composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Lays out a full-size box by hand with the composer's node operations. Its
                // children, in order, are the pager, a row of indicator dots and a button.
                val fillElement: Modifier = Modifier.fillMaxSize()
                // The outer box's modifier is the full-size modifier with the PaddingValues from
                // capturedD applied through InsetModifiers.applyInsets.
                val paddedModifier = InsetModifiers.applyInsets(fillElement, capturedD as PaddingValues)
                val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignment.TopStart, false)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                val factory = NodeOps.Constructor
                composerImpl.startReusableNode()
                // A new node is created only while inserting; otherwise the existing node at this
                // position is reused and its properties are updated below.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeOps.SetMeasurePolicy
                NodeUpdater.set(boxPolicy, composer, setMeasurePolicy)
                val setLocals = NodeOps.SetCompositionLocalMap
                NodeUpdater.set(localMap, composer, setLocals)
                val setKeyHash = NodeOps.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // one, which saves a node update when nothing changed.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                }
                val setModifier = NodeOps.SetModifier
                NodeUpdater.set(materialized, composer, setModifier)
                val boxScope = androidx.compose.foundation.layout.OooO0O0.OooO00o

                // There is one pager page and one indicator dot per entry in PagerPages.pages; an
                // empty list gives an empty pager and no dots.
                val pages = PagerPages.pages
                val size = pages.size
                val pagerState = capturedA as PagerState
                // The pager fills the box and is driven by the PagerState in capturedA, which the
                // page content also receives.
                Pagers.horizontalPager(size, fillElement, pagerState, false, 0.0f, null, null, null, null, false,
                        AppLogger.rememberLambda(-1194630557, PagerPageContent(pagerState, 3), composer), composer, 805306416, 6, 504)

                // The indicator row and the button both take this BottomCenter value when their
                // modifiers are built.
                val bottomCenter = Alignments.BottomCenter
                val indicatorModifier = androidx.compose.foundation.layout.OooO00o.OooOOO(boxScope.OooO00o(modifier, bottomCenter), 0.0f, 0.0f, 0.0f,
                        120, 7)
                // Row of page indicators
                val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.Start, Alignments.Top, composer, 0)
                // A second node opened before the outer one ends, so the indicator Row becomes a
                // child of the box, with the same insert-or-reuse steps.
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocalMap = composerImpl.currentCompositionLocalMap
                val rowMaterialized = ModifierMaterializer.materialize(composer, indicatorModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(rowPolicy, composer, setMeasurePolicy)
                NodeUpdater.set(rowLocalMap, composer, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    composerImpl.updateRememberedValue(rowKeyHash); composerImpl.apply(rowKeyHash, setKeyHash)
                }
                NodeUpdater.set(rowMaterialized, composer, setModifier)

                composerImpl.startReplaceGroup(-1135885980)
                // A dot is selected when its index equals pagerState.currentPage(). With three
                // pages on page 1, the dots read unselected, selected, unselected.
                pages.forEachIndexed { index, _ ->
                    val selected = index == pagerState.currentPage()
                    val colorSchemeLocal = ColorSchemes.LocalColorScheme
                    PageIndicators.indicatorDot(selected, ((composer as Composer).consume(colorSchemeLocal) as ColorScheme).accentColor, composer, 0)
                }
                composerImpl.endReplaceGroup()
                // Closes the Row, so the button that follows is a child of the outer box.
                composerImpl.endNode()

                val buttonModifier = androidx.compose.foundation.layout.OooO00o.OooOOO(boxScope.OooO00o(androidx.compose.animation.OooO0OO.OooO00o(modifier),
                        bottomCenter), 0.0f, 0.0f, 0.0f, 32, 7)

                // The click action is rebuilt when the pager state, the task scope or onFinish
                // changes.
                composerImpl.startReplaceGroup(-1746271574)
                val pagerChanged = composerImpl.changed(pagerState)
                val scope = capturedB as TaskScope
                val scopeChanged = pagerChanged or composerImpl.changedInstance(scope)
                val onFinish = capturedC as Provider2
                val invalid = scopeChanged or composerImpl.changed(onFinish)
                var action = composerImpl.rememberedValue()
                if (invalid || action === empty) {
                    // TripleLambda receives them in the order pagerState, scope, selector 12,
                    // onFinish.
                    action = TripleLambda(pagerState, scope, 12, onFinish)
                    composerImpl.updateRememberedValue(action)
                }
                val onClick = action as Provider2
                composerImpl.endReplaceGroup()

                // The button's label content is built from the PagerState under its own
                // rememberLambda key.
                Buttons.button(onClick, buttonModifier, false, null, null, null, null,
                        AppLogger.rememberLambda(1530274352, SingleCaptureContent(pagerState, 18), composer), composer, 805306368, 508)

                // Closes the outer box node. Each startReusableNode in this branch has a matching
                // endNode, nested Row inside box.
                composerImpl.endNode()
            }
            11 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val notSkippable = (3 and changed) != 2
                val flags = changed and 1
                val composerImpl = composer as Composer
                if ((notSkippable || !composerImpl.skipping)) {
                    // The minimum button size from ButtonDefaults is applied to the empty
                    // modifier.
                    val sizedModifier = modifier.defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight)
                    val shape = capturedA as ContentShape
                    val direction = capturedC as LayoutDirection
                    val padding = capturedB as PaddingValues
                    // Only RoundedContentShape and CutContentShape add a layout step, built from
                    // start and end padding resolved for the layout direction. With absolute
                    // padding left 8 and right 16 in a right-to-left layout, start is 16 and end
                    // is 8. Any other shape leaves modifier empty.
                    if (shape is RoundedContentShape) {
                        val start = padding.calculateStartPadding(direction)
                        val end = padding.calculateEndPadding(direction)
                        modifier = androidx.compose.ui.layout.OooO00o.OooO0O0(modifier, MeasureLambda(start, end, shape, 1))
                    } else if (shape is CutContentShape) {
                        val start = padding.calculateStartPadding(direction)
                        val end = padding.calculateEndPadding(direction)
                        // This differs from the rounded case only in the last MeasureLambda
                        // argument, 0 instead of 1.
                        modifier = androidx.compose.ui.layout.OooO00o.OooO0O0(modifier, MeasureLambda(start, end, shape, 0))
                    }
                    // Order matters: minimum size first, then the shape layout step, then the
                    // padding, so the padding sits inside the area that step measures.
                    val contentModifier = sizedModifier.then(modifier).padding(padding)
                    val rowContent = capturedD as ComposableLambda
                    emit(composerImpl) {
                        Row(contentModifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                            // The row content runs with the RowScope as its receiver, centred on
                            // both axes.
                            rowContent.invoke(this, currentComposer, 6)
                        }
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val notSkippable = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as Composer
                if ((notSkippable || !composerImpl.skipping)) {
                    // The tag "Container" lets an enclosing layout find this box by its layoutId.
                    val taggedModifier = modifier.layoutId("Container")
                    val stateType = MutableState::class.java
                    val state = capturedA as MutableState<Any?>
                    // The property reference lets the draw lambda read state.value each time it
                    // runs, rather than using a copy taken during composition.
                    val valueReference = StatePropertyReference(0, 3, stateType, state, "value", "getValue()Ljava/lang/Object;")
                    // The painter is chosen from the ShapeModel in capturedB.
                    val painter = ShapePainters.painterFor(capturedB as ShapeModel)
                    val containerSize = SizeTokens.containerSize
                    val padding = capturedC as PaddingValues
                    // The draw lambda captures the value reference, the padding from capturedC and
                    // the painter.
                    val drawModifier = androidx.compose.ui.draw.OooO00o.OooO0OO(taggedModifier, CapturingLambda(valueReference, padding, 14, painter))
                    // The draw lambda is part of the Box's modifier, so it is in place before
                    // capturedD emits the box's content.
                    val boxContent = capturedD as ComposableLambda
                    // propagateMinConstraints passes the box's minimum constraints on to the
                    // content that capturedD emits.
                    emit(composerImpl) { Box(drawModifier, propagateMinConstraints = true) { boxContent.invoke(currentComposer, 0) } }
                } else {
                    // Leaves this group's slots untouched when the arguments are unchanged and the
                    // composer is skipping.
                    composerImpl.skipToGroupEnd()
                }
            }
        }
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
}
