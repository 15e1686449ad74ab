package app.ui.support

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/*
 * Compose calls in their compiled form (arguments, composer, change mask, defaults mask) for the
 * Kotlin content lambdas that run with the composer in hand (ComposeContent), which cannot call
 * composables by their Kotlin form.
 */

/**
 * animation AnimatedVisibility(visible, modifier, enter, exit, label, content) (the obfuscated
 * androidx.compose.animation.OooO0O0.OooO0Oo, compose-map). A set bit in defaults means "use the
 * default" for the parameter with that index (visible 0, modifier 1, enter 2, exit 3, label 4).
 */
object AnimationBridges {
    @JvmStatic
    fun AnimatedVisibility(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: kotlin.jvm.functions.Function3<AnimatedVisibilityScope, Composer, Int, kotlin.Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun default(bit: Int) = defaults and (1 shl bit) != 0
        val body: @Composable () -> kotlin.Unit = {
            AnimatedVisibility(
                visible = visible,
                modifier = if (default(1) || modifier == null) Modifier else modifier,
                enter = if (default(2) || enter == null) fadeIn() + expandIn() else enter,
                exit = if (default(3) || exit == null) shrinkOut() + fadeOut() else exit,
                label = if (default(4) || label == null) "AnimatedVisibility" else label,
                content = content as @Composable AnimatedVisibilityScope.() -> kotlin.Unit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}

/** ui stringResource(id, *formatArgs): the resource string formatted with the arguments. */
object ResourceStrings {
    @JvmStatic
    fun format(id: Int, formatArgs: Array<Any>, composer: Composer): String {
        val body: @Composable () -> String = { stringResource(id, *formatArgs) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }
}

/**
 * material3 ModalBottomSheet (its JVM name is mangled) for UiHelpers4.ComposeStateEffect. That call
 * keeps no defaults mask and passes the JVM zero value (null, 0, false) for every parameter after
 * sheetState, so those are taken at the library's defaults here; the caller's values are
 * onDismissRequest, sheetState and content.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object SheetBridges {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ModalBottomSheet(
        onDismissRequest: () -> kotlin.Unit,
        modifier: Modifier?,
        sheetState: androidx.compose.material3.SheetState,
        sheetMaxWidth: Float,
        sheetGesturesEnabled: Boolean,
        shape: androidx.compose.ui.graphics.Shape?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        scrimColor: Long,
        dragHandle: Any?,
        contentWindowInsets: Any?,
        properties: Any?,
        content: kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, kotlin.Unit>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> kotlin.Unit = {
            androidx.compose.material3.ModalBottomSheet(
                onDismissRequest = onDismissRequest,
                modifier = modifier ?: Modifier,
                sheetState = sheetState,
                content = content as @Composable androidx.compose.foundation.layout.ColumnScope.() -> kotlin.Unit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
