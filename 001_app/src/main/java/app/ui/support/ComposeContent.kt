@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.ui.support

import github.tornaco.android.thanos.core.pm.PackageSet
import github.tornaco.android.thanos.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.BoxScope as BadgedBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.ui.support.NodeUpdater as Updater3
import kotlin.Unit
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.reorderable
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Several composable content lambdas sharing one class; [caseIndex] selects the body that runs.
 */
class ComposeContent(
    val state: MutableValue<Any?>,
    val caseIndex: Int
) : Function3<Any?, Composer, Int, Any?> {


    /**
     * Any caseIndex outside 0 to 5 runs the else body; each body casts p1 and state.value to its
     * own type, so a mismatched pairing fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any = when (caseIndex) {
        0 -> {
            val actionsScope = p1 as TransformFunction
            val composer = p2
            val intValue = p3

            // The body is skipped only when the flags masked with 0x11 equal 16 and the composer
            // can skip; e.g. flags 0x11 or 0x01 always run it.
            if (intValue and 0x11 != 16 || !(composer as ComposerImpl).skipping) {
                val modifier = Modifier
                val verticalAlignment = Alignment.CenterVertically
                val measurePolicy = androidx.compose.foundation.layout.RowMeasurePolicy(Arrangement.Start, verticalAlignment)
                val composerImpl = composer as ComposerImpl
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                // A node is created on first composition (inserting) and reused afterwards;
                // end(true) below closes it.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater3.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
                Updater3.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insert or when the stored one differs.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    composerImpl.updateRememberedValue(compoundKeyHash); composerImpl.apply(compoundKeyHash, setKeyHash)
                }
                Updater3.set(materialized, composer, ComposeUiNode.SetModifier)
                composerImpl.startReplaceableGroup(5004770)
                // Built only when the slot is empty, so the lambda keeps the state seen on first
                // composition.
                var onClickValue = composerImpl.rememberedValue()
                if (onClickValue === Composer.Empty) {
                    onClickValue = ComposeContentLambda7(state, 2)
                    composerImpl.updateRememberedValue(onClickValue)
                }
                val onClick = onClickValue as () -> kotlin.Unit
                // Closes the group opened with key 5004770.
                composerImpl.endReplaceableGroup()
                CommonUi.iconButton(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    ComposableLambdaCache.headerLambda,
                    composer,
                    1572870,
                    62
                )
                composerImpl.endNode()
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }

        1 -> {
            val paddingValues = p1 as PaddingValues
            val composer = p2
            val intValue = p3
            // When bits 1 and 2 are clear the caller gave no change info, so changed() supplies
            // it: 4 if paddingValues changed, 2 if not. Example: 16 with unchanged padding gives
            // 18.
            val flags = (if (intValue and 6 == 0) intValue or (if ((composer as ComposerImpl).changed(
                    paddingValues
                )
            ) 4 else 2
            ) else intValue) and 0x13
            // 18 means nothing changed and recomposition is not forced; only then may it skip.
            if (flags != 18 || !(composer as ComposerImpl).skipping) {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(5004770)
                val stateChanged = composerImpl.changed(state)
                var onMoveValue = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // Rebuilt when state changes, so onMove always captures the current state.
                if (stateChanged || onMoveValue === empty) {
                    onMoveValue = ComposeContentLambda2(state, 1)
                    composerImpl.updateRememberedValue(onMoveValue)
                }
                val onMove = onMoveValue as Function2<Any?, Any?, Unit>
                composerImpl.endReplaceableGroup()
                // The reorderable library's rememberReorderableLazyListState(onMove) (its list
                // state, coroutine scope, 20.dp autoscroll limit and its two effects).
                val reorderState = rememberReorderState(onMove, composerImpl)

                // The column uses the reorder state's list state so drag and scroll logic act on
                // the same list.
                val reorderListState = reorderState.listState
                val modifier = Modifier
                val paddedModifier = Modifier.fillMaxSize()
                    .padding(paddingValues)
                    .padding(bottom = 64f.dp)
                // The library's drag handler (reorderable) is chained before its long-press start
                // (detectReorderAfterLongPress).
                val dragModifier = paddedModifier.reorderable(reorderState)
                val listModifier = dragModifier.detectReorderAfterLongPress(reorderState)

                composerImpl.startReplaceableGroup(-1633490746)
                val contentChanged = composerImpl.changed(state) or composerImpl.changedInstance(reorderState)
                var contentValue = composerImpl.rememberedValue()
                if (contentChanged || contentValue === empty) {
                    // Rebuilt when state or reorderState changes so items read current data.
                    contentValue = LazyListContent(9, state, reorderState)
                    composerImpl.updateRememberedValue(contentValue)
                }
                val content = contentValue as Function1<Any?, Unit>
                composerImpl.endReplaceableGroup()

                LazyListBridges.LazyColumn(
                    listModifier,
                    reorderListState,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    content,
                    composerImpl,
                    0,
                    508
                )
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }

        2 -> {
            val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
            val composer = p2
            val intValue = p3

            if (intValue and 0x11 != 16 || !(composer as ComposerImpl).skipping) {
                val paddedModifier = Modifier.fillMaxSize()
                    .padding(16f.dp)
                val measurePolicy = androidx.compose.foundation.layout.ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
                val composerImpl = composer as ComposerImpl
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(paddedModifier)
                val factory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater3.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
                Updater3.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    composerImpl.updateRememberedValue(compoundKeyHash); composerImpl.apply(compoundKeyHash, setKeyHash)
                }
                Updater3.set(materialized, composer, ComposeUiNode.SetModifier)
                Text(
                    ErrorLabels.label((state.value as UiState.Error).message),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    262142
                )
                composerImpl.endNode()
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }

        3 -> {
            val badgedBoxScope = p1 as BadgedBoxScope
            val composer = p2

            if (p3 and 0x11 != 16 || !(composer as ComposerImpl).skipping) {
                AnimationBridges.AnimatedVisibility(
                    (state.value as PackageCounts).count > 0,
                    null,
                    null,
                    null,
                    null,
                    SettingsHolder.badgeLambda,
                    composer,
                    196608,
                    30
                )
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }

        4 -> {
            val actionsScope = p1 as TransformFunction
            val composer = p2
            val intValue = p3

            if (intValue and 0x11 != 16 || !(composer as ComposerImpl).skipping) {
                val modifier = Modifier
                val verticalAlignment = Alignment.CenterVertically
                val measurePolicy = androidx.compose.foundation.layout.RowMeasurePolicy(Arrangement.Start, verticalAlignment)
                val composerImpl = composer as ComposerImpl
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater3.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
                Updater3.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    composerImpl.updateRememberedValue(compoundKeyHash); composerImpl.apply(compoundKeyHash, setKeyHash)
                }
                Updater3.set(materialized, composer, ComposeUiNode.SetModifier)
                composerImpl.startReplaceableGroup(5004770)
                var onClickValue = composerImpl.rememberedValue()
                if (onClickValue === Composer.Empty) {
                    // Same layout as case 0 but with lambda 24 and the toolbar icon.
                    onClickValue = ComposeContentLambda7(state, 24)
                    composerImpl.updateRememberedValue(onClickValue)
                }
                val onClick = onClickValue as () -> kotlin.Unit
                composerImpl.endReplaceableGroup()
                CommonUi.iconButton(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    TransactionHelper.toolbarLambda,
                    composer,
                    1572870,
                    62
                )
                composerImpl.endNode()
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }

        5 -> {
            val rowScope = p1 as TransformFunction
            val composer = p2

            if (p3 and 0x11 != 16 || !(composer as ComposerImpl).skipping) {
                Text(
                    (state.value as PackageSet).getLabel(),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    262142
                )
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }

        else -> {
            val visibilityScope = p1 as AnimatedVisibilityScope
            val composer = p2

            // No skip check in this body; it runs on every call. Example: 12 items pass "12" as
            // the format argument.
            Text(
                ResourceStrings.format(
                    R.string.apps_count,
                    arrayOf<Any>((state.value as AppSelectionState).selectedApps.size.toString()),
                    composer
                ),
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                262142
            )
            Unit
        }
    }
}
