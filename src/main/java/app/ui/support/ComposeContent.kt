/*
 * Supplies composable content bodies that the composer calls with a first argument, itself and an
 * integer of change flags, and every body returns Unit. Bodies 0 and 4 open a row layout node and
 * put one icon button in it; its click handler is remembered across recompositions and holds the
 * shared state. Body 5 and the fallback body read state.value directly and render it as text.
 * invoke itself never writes state, so whatever changes state.value decides what the text bodies
 * show on their next run.
 */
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
     * Any caseIndex other than 0, 4 and 5 runs the else body (kinds 1 to 3 are out of the build,
     * notes/unbuilt-cases); each body casts p1 and state.value to its own type, so a mismatched
     * pairing fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any = when (caseIndex) {
        // Body 0 emits one layout node with a start-arranged, vertically centered row measure
        // policy and places a single icon button inside it; state reaches the button only through
        // the remembered click handler.
        0 -> {
            val actionsScope = p1 as androidx.compose.foundation.layout.RowScope
            val composer = p2
            val intValue = p3

            // The body runs unless the third argument masked with 0x11 is exactly 16 and the
            // composer is skipping; in that case skipToGroupEnd keeps the earlier output. Example:
            // 16 masks to 16 and may skip, while 17 masks to 17 and 0 masks to 0, and both force
            // the body.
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
                // A new node is created only while the composer is inserting; on recomposition the
                // node already at this position is reused, and the updates below apply to it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy, composition locals and later the materialized modifier are
                // each pushed to the current node through the composer.
                Updater3.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
                Updater3.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is kept as a remembered value and applied to the node only on first
                // insert or when the hash at this position differs from the stored one, so an
                // unchanged hash causes no node update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    composerImpl.updateRememberedValue(compoundKeyHash); composerImpl.apply(compoundKeyHash, setKeyHash)
                }
                Updater3.set(materialized, composer, ComposeUiNode.SetModifier)
                // The replaceable group scopes the click handler slot; rememberedValue returns
                // Composer.Empty only on the first composition there, so ComposeContentLambda7 is
                // built once from state and 2, and that same instance is passed on every later
                // recomposition.
                composerImpl.startReplaceableGroup(5004770)
                var onClickValue = composerImpl.rememberedValue()
                if (onClickValue === Composer.Empty) {
                    onClickValue = ComposeContentLambda7(state, 2)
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
                    ComposableLambdaCache.headerLambda,
                    composer,
                    1572870,
                    62
                )
                // endNode closes the node opened by startReusableNode and must come after the
                // button call so the button is composed inside that node.
                composerImpl.endNode()
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }

        // kind 1: built nowhere, out of the build (notes/unbuilt-cases)

        // kind 2: built nowhere, out of the build (notes/unbuilt-cases)

        // kind 3: built nowhere, out of the build (notes/unbuilt-cases)

        4 -> {
            // Body 4 repeats body 0 step for step and differs only in passing 24 to
            // ComposeContentLambda7 and TransactionHelper.toolbarLambda as the button content, so
            // a change to the node setup has to be made in both bodies.
            val actionsScope = p1 as androidx.compose.foundation.layout.RowScope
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

        // Body 5 casts state.value to PackageSet on each run that is not skipped and shows its
        // getLabel() text, with the other Text arguments passed as null, zero or false.
        5 -> {
            val rowScope = p1 as TransformFunction
            val composer = p2

            // This uses the same skip test as body 0, so an unchanged call on a skipping composer
            // keeps the previous label.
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
            // The fallback body has no skip test: every call formats apps_count with the number of
            // selected apps turned into a string, so 3 selected apps give the single format
            // argument "3".
            val visibilityScope = p1 as AnimatedVisibilityScope
            val composer = p2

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
