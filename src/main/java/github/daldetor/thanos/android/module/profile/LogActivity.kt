/*
 * Shows a log screen built directly on the Compose runtime. renderContent gets a ManagerHost view
 * model for the current ViewModelStoreOwner, collects its state and launches a load task keyed on
 * that view model. It then passes a title, an actions slot, a back action that finishes the
 * activity and an indexed list body to ScreenScaffold.show. showContentCard lays out a lazy list
 * whose items come from a builder remembered per selected target, and renderActions places four
 * icon buttons in one row node. Each method opens a restart group, skips its body when no input
 * changed, and registers itself to run again with bit 0 of changed set.
 */
@file:OptIn(InternalComposeApi::class)

package github.daldetor.thanos.android.module.profile

import github.tornaco.thanos.android.module.profile.Hilt_LogActivity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState as ItemsStateHolder
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory as HasDefaultViewModelExtras
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.ui.support.Provider2 as Action
import app.ui.support.ActionTarget
import app.ui.support.Alignments
import app.ui.support.Arrangements
import androidx.compose.runtime.Composer as ComposeHelper
import app.ui.support.CoreHelpers
import app.ui.support.Effects
import app.ui.support.IndexedContentLambda
import app.ui.support.IndexedListBuilder
import app.ui.support.LayoutHelpers
import app.ui.support.ListStates
import app.ui.support.LogActionsContent
import app.ui.support.LogComposables
import app.ui.support.LogLoadTask
import app.ui.support.ManagerHost
import app.ui.support.NodeUpdater
import app.ui.support.RowPolicies
import app.ui.support.ScreenScaffold
import app.ui.support.ScrollModifiers
import app.ui.support.UiNodeOps
import app.ui.support.ViewModelLoader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogActivity : Hilt_LogActivity() {

    override fun renderContent(changed: Int, helper: ComposeHelper) {
        val composer = helper
        composer.startRestartGroup(-1901844637)
        // this is the only compared input: 4 marks it changed and 2 unchanged. So (dirty and 3) ==
        // 2 holds only when this is unchanged and the caller left bit 0 clear, which is the one
        // case where the whole body may be skipped.
        val dirty = (if (composer.changed(this)) 4 else 2) or changed
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Resolve the view model from the current owner
            composer.startReplaceableGroup(1890788296)
            // Without a store owner there is nowhere to keep the view model, so composition fails
            // with IllegalStateException instead of building the screen.
            val owner = ViewModelLoader.resolveViewModelStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ViewModelLoader.createViewModelFactory(owner, composer)
            composer.startReplaceableGroup(1729797275)
            // Owners that supply default creation extras pass them on to the factory; any other
            // owner gets CreationExtras.Empty.
            val extras = if (owner is HasDefaultViewModelExtras) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            val loaded = ViewModelLoader.get(ManagerHost::class.java, owner, factory, extras, composer)
            // The two replaceable groups are closed in the reverse order of opening, inner group
            // first.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val vm = loaded as ManagerHost
            // logState is handed to both the actions content and the list content, so both read
            // the same collected state.
            val logState = ViewModelLoader.collectState(vm.state, composer)
            composer.startReplaceGroup(5004770)
            val vmChanged = composer.changedInstance(vm)
            // The load task is cached in the slot table and rebuilt only when a different view
            // model instance arrives, so recompositions with the same vm reuse it.
            var loadTask = composer.rememberedValue()
            val empty = ComposeHelper.Empty
            if (vmChanged || loadTask === empty) {
                loadTask = LogLoadTask(vm)
                composer.updateRememberedValue(loadTask)
            }
            @Suppress("UNCHECKED_CAST")
            val loadBlock = loadTask as Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?>
            composer.endReplaceGroup()
            // Keyed on vm, the load block starts when first composed and is restarted only if the
            // view model instance changes.
            Effects.launchedEffect(vm, composer, loadBlock)
            // The same list state is given to the actions content, the list body and, through
            // them, any list they lay out.
            val itemsState = ListStates.remember(0, 3, composer)
            // The coroutine scope has no change key, so it is created once and kept for as long as
            // this slot stays in the composition.
            var scope = composer.rememberedValue()
            if (scope === empty) {
                scope = Effects.createScope(composer)
                composer.updateRememberedValue(scope)
            }
            val taskScope = scope as TaskScope
            val title = LogComposables.title
            val actions = composableLambda(
                composer,
                -504853659,
                true,
                LogActionsContent(this, vm, taskScope, itemsState, logState)
            )
            composer.startReplaceGroup(5004770)
            // Bits 1-3 of dirty hold the change state of this; 4 means composer.changed(this)
            // returned true above, so the finish callback is rebuilt for the new activity
            // instance.
            val selfChanged = (dirty and 0xe) == 4
            var onBack = composer.rememberedValue()
            if (selfChanged || onBack === empty) {
                onBack = Action { finish() }
                composer.updateRememberedValue(onBack)
            }
            val onBackAction = onBack as Action
            composer.endReplaceGroup()
            // Slots passed as null are left empty; the body lambda receives vm, logState, this
            // activity and itemsState.
            ScreenScaffold.show(
                null, title, actions, null, onBackAction, null, null, null,
                composableLambda(composer, -2142501020, true, IndexedContentLambda(vm, logState, this, itemsState)),
                composer, 100663728, 233
            )
        }
        val updateScope = composer.endRestartGroup()
        if (updateScope != null) {
            // Passing changed or 1 sets bit 0, so (dirty and 3) can never equal 2 on the re-run
            // and the body is recomposed instead of skipped.
            updateScope.updateScope { c, _ -> renderContent(changed or 1, c) }
        }
    }

    fun showContentCard(
        fillMaxWidth: Boolean,
        itemsState: ItemsStateHolder,
        selected: ActionTarget,
        helper: ComposeHelper,
        changed: Int
    ) {
        val composer = helper
        composer.startRestartGroup(336287256)
        // Each parameter gets a 3-bit slot: fillMaxWidth in bits 1-3, itemsState in bits 4-6 and
        // selected in bits 7-9. The low value (2, 16, 128) means unchanged and the high one (4,
        // 32, 256) means changed.
        val dirty = changed or
                (if (composer.changed(fillMaxWidth)) 4 else 2) or
                (if (composer.changed(itemsState)) 32 else 16) or
                (if (composer.changedInstance(selected)) 256 else 128)
        // 0x93 picks bit 0 and the low bit of each slot; 146 is 2+16+128, so the card is skipped
        // only when all three inputs are unchanged and bit 0 is clear.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var modifier: UiModifier = Modifier.fillMaxSize()
            // The replace group wraps the conditional, so the remembered scroll state sits in its
            // own group and can be added or dropped when fillMaxWidth flips.
            composer.startReplaceGroup(1049512720)
            // fillMaxWidth only decides whether the scrolling modifier is added; the list fills
            // its full size in both cases.
            if (fillMaxWidth) {
                modifier = ScrollModifiers.applyScrolling(modifier, ScrollModifiers.rememberScrolling(composer), false)
            }
            composer.endReplaceGroup()
            val spacing = 16f
            // The same 16dp is used for start, top, end and bottom padding.
            val padding = PaddingValues(spacing.dp, spacing.dp, spacing.dp, spacing.dp)
            composer.startReplaceGroup(5004770)
            val selectedChanged = composer.changedInstance(selected)
            var builder = composer.rememberedValue()
            // The item builder is rebuilt only when a different selected instance arrives; the
            // cast below treats it as the LazyListScope receiver lambda.
            if (selectedChanged || builder === ComposeHelper.Empty) {
                builder = IndexedListBuilder(selected)
                composer.updateRememberedValue(builder)
            }
            @Suppress("UNCHECKED_CAST")
            val listContent = builder as LazyListScope.() -> kotlin.Unit
            composer.endReplaceGroup()
            // Of this method's own change bits, only itemsState's (0x70) are forwarded to
            // lazyList.
            LayoutHelpers.lazyList(
                modifier, itemsState, padding, false, null, null, null, false, null, listContent,
                composer, (dirty and 0x70) or 0x180, 504
            )
        }
        val updateScope = composer.endRestartGroup()
        if (updateScope != null) {
            // The card runs again with the same arguments and bit 0 set, so the restart is never
            // skipped.
            updateScope.updateScope { c, _ -> showContentCard(fillMaxWidth, itemsState, selected, c, changed or 1) }
        }
    }

    fun renderActions(
        action0: Action,
        action1: Action,
        action2: Action,
        action3: Action,
        helper: ComposeHelper,
        changed: Int
    ) {
        val composer = helper
        composer.startRestartGroup(-493489334)
        val dirty = changed or
                (if (composer.changedInstance(action0)) 4 else 2) or
                (if (composer.changedInstance(action1)) 32 else 16) or
                (if (composer.changedInstance(action2)) 256 else 128) or
                (if (composer.changedInstance(action3)) 2048 else 1024)
        // 0x493 selects bit 0 and the low bit of each of the four slots. 1170 equals
        // 2+16+128+1024, so the row is skipped only when no action instance changed.
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Row layout node holding the four action buttons
            val modifier = Modifier
            val alignment = Alignments.centerVertically
            val measurePolicy = RowPolicies.measurePolicy(Arrangements.start, alignment, composer, 48)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val nodeFactory = UiNodeOps.nodeFactory
            // The reusable node is created on first insertion and reused afterwards. The setters
            // below then push the measure policy, composition locals, key hash and modifier into
            // it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(measurePolicy, composer, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(locals, composer, UiNodeOps.setLocals)
            val setKeyHash = UiNodeOps.setKeyHash
            // The key hash is stored in the slot table and applied again only when inserting or
            // when it differs from the stored value.
            if (composer.inserting || !CoreHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            NodeUpdater.set(materialized, composer, UiNodeOps.setModifier)
            composer.startReplaceGroup(5004770)
            // Each click lambda is rebuilt only when its own action instance changed, judged from
            // that action's slot in dirty.
            val action0Changed = (dirty and 0xe) == 4
            var click0 = composer.rememberedValue()
            val empty = ComposeHelper.Empty
            if (action0Changed || click0 === empty) {
                click0 = { action0.invoke() }
                composer.updateRememberedValue(click0)
            }
            val onAction0 = click0 as () -> Unit
            composer.endReplaceGroup()
            // Buttons are emitted in the order action0, action3, action1, action2, so the row
            // holds them in that order, not in parameter order.
            CoreHelpers.iconButton(onAction0, null, false, null, null, LogComposables.action0Icon, composer, 1572864, 62)
            composer.startReplaceGroup(5004770)
            val action3Changed = (dirty and 0x1c00) == 2048
            var click3 = composer.rememberedValue()
            if (action3Changed || click3 === empty) {
                click3 = { action3.invoke() }
                composer.updateRememberedValue(click3)
            }
            val onAction3 = click3 as () -> Unit
            composer.endReplaceGroup()
            CoreHelpers.iconButton(onAction3, null, false, null, null, LogComposables.action3Icon, composer, 1572864, 62)
            composer.startReplaceGroup(5004770)
            val action1Changed = (dirty and 0x70) == 32
            var click1 = composer.rememberedValue()
            if (action1Changed || click1 === empty) {
                click1 = { action1.invoke() }
                composer.updateRememberedValue(click1)
            }
            val onAction1 = click1 as () -> Unit
            composer.endReplaceGroup()
            CoreHelpers.iconButton(onAction1, null, false, null, null, LogComposables.action1Icon, composer, 1572864, 62)
            composer.startReplaceGroup(5004770)
            val action2Changed = (dirty and 0x380) == 256
            var click2 = composer.rememberedValue()
            if (action2Changed || click2 === empty) {
                click2 = { action2.invoke() }
                composer.updateRememberedValue(click2)
            }
            val onAction2 = click2 as () -> Unit
            composer.endReplaceGroup()
            CoreHelpers.iconButton(onAction2, null, false, null, null, LogComposables.action2Icon, composer, 1572864, 62)
            // endNode closes the row opened with startReusableNode, and each icon button above
            // becomes a child of it.
            composer.endNode()
        }
        val updateScope = composer.endRestartGroup()
        if (updateScope != null) {
            // The row runs again with the same four actions and bit 0 set, so it is recomposed.
            updateScope.updateScope { c, _ -> renderActions(action0, action1, action2, action3, c, changed or 1) }
        }
    }
}
