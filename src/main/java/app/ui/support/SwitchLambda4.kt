@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import android.content.Context
import android.content.ContextWrapper
import github.tornaco.android.thanos.db.notification.NRDao_Impl
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.sqlite.SQLiteConnection

/**
 * Each switchId selects an unrelated function. Ids 0 to 28 have their own branch (those built nowhere
 * are in notes/unbuilt-cases), and any other id throws.
 */
class SwitchLambda4(val switchId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts its argument to a non-null type, so a wrong type or null throws,
        // except branch 1, which ignores the argument.
        when (this.switchId) {
            0 -> {
                p1 as SemanticsPropertyReceiver
                return Unit
            }
            1 -> {
                // Always 300L, whatever the argument.
                return 300L
            }
            // kind 2: built nowhere, out of the build (notes/unbuilt-cases)
            3 -> {
                val values = p1 as List<*>
                // The list needs at least four Number elements. Any Number kind is accepted and
                // converted to Float.
                return HsvColor(
                    (values[0] as Number).toFloat(),
                    (values[1] as Number).toFloat(),
                    (values[2] as Number).toFloat(),
                    (values[3] as Number).toFloat(),
                )
            }
            // kind 4: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 5: built nowhere, out of the build (notes/unbuilt-cases)
            6 -> {
                return p1 as String
            }
            7 -> {
                p1 as String
                return Unit
            }
            8 -> {
                val state = p1 as DotsState
                return state.dots.toString()
            }
            // kind 9: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 10: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 11: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 12: built nowhere, out of the build (notes/unbuilt-cases)
            13 -> {
                return NRDao_Impl.runCountAll(p1 as SQLiteConnection)
            }
            14 -> {
                return NRDao_Impl.runDeleteAll(p1 as SQLiteConnection)
            }
            15 -> {
                return HandleState((p1 as CreationExtras).createSavedStateHandle())
            }
            // kind 16: built nowhere, out of the build (notes/unbuilt-cases)
            17 -> {
                // Unwraps one level of ContextWrapper, null for any other context
                val context = p1 as Context
                return if (context is ContextWrapper) context.baseContext else null
            }
            18 -> {
                (p1 as NavOptionsBuilder).launchSingleTop = true
                return Unit
            }
            19 -> {
                // The parent only when this destination is its start destination
                val destination = p1 as NavDestination
                val parent = destination.parent
                // Null for a root destination, or when the parent's start id is a different
                // destination.
                return if (parent != null && parent.startDestinationId == destination.id) parent else null
            }
            20 -> {
                val destination = p1 as NavDestination
                val parent = destination.parent
                // Same rule as id 19.
                return if (parent != null && parent.startDestinationId == destination.id) parent else null
            }
            21 -> {
                return (p1 as NavDestination).id
            }
            22 -> {
                p1 as CreationExtras
                return SavedStateHandlesVM()
            }
            23 -> {
                return (p1 as NavDestination).parent
            }
            24 -> {
                val destination = p1 as NavDestination
                if (destination is NavGraph) {
                    // Only a graph has a start node. Any other destination gives null.
                    return destination.findNode(destination.startDestinationId)
                }
                return null
            }
            25 -> {
                p1 as AnimatedContentTransitionScope<*>
                // Ids 25 and 27 both use a 700 ms tween and differ only in fading in versus
                // fading out.
                return fadeIn(tween(700))
            }
            26 -> {
                val destination = ((p1 as AnimatedContentTransitionScope<*>).targetState as NavBackStackEntry).destination as ComposeNavigator.Destination
                // Walks the destination hierarchy; no node supplies a result here
                for (candidate in destination.hierarchy) {
                    if (candidate is ComposeNavigator.Destination) {
                        continue
                    }
                    if (candidate is DialogNavigator.Destination) {
                        continue
                    }
                }
                return null
            }
            27 -> {
                p1 as AnimatedContentTransitionScope<*>
                return fadeOut(tween(700))
            }
            28 -> {
                return (p1 as NavBackStackEntry).id
            }
            // else (any other kind): built nowhere, out of the build (notes/unbuilt-cases)
            else -> throw IllegalStateException("SwitchLambda4 kind $switchId is out of the build")
        }
    }
}
