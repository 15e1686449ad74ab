/*
 * Wraps Java function objects as material3 slots. show builds a composable body around a Scaffold
 * and a TopAppBar, then runs it on the caller's composer. Each Java slot is called with the
 * current composer and 0 as its change flags. The actions slot also gets the bar's RowScope, and
 * the body gets the scaffold's inner padding. A null title, actions or FAB slot draws nothing, and
 * a null modifier becomes Modifier.
 */
package app.ui.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlin.Unit

/**
 * The screen frame of the profile screens (LogActivity, NewRegularIntervalActivity) in the form
 * they call it: arguments, composer, change mask, defaults mask. A material3 Scaffold with a top
 * bar (title, actions, a back arrow calling onBack), an optional floating action button and the
 * body, which gets the scaffold's inner padding. Slots 3, 6 and 7 are passed as null by both
 * callers (defaults masks 233 and 201 leave them at their defaults) and nothing says what they
 * held, so they are taken and not used.
 */
object ScreenScaffold {

    /**
     * Nothing is drawn until the last line runs body; before that, show only builds the lambda,
     * which captures every argument.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(
        modifier: Modifier?,
        title: ((Composer, Int) -> Any?)?,
        actions: ((RowScope, Composer, Int) -> Any?)?,
        slot3: Any?,
        onBack: Provider2?,
        floatingActionButton: ((Composer, Int) -> Any?)?,
        slot6: Any?,
        slot7: Any?,
        content: (PaddingValues, Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // At run time a composable lambda is a function that takes the composer and a change int.
        // The cast at the end relies on this to run body inside the caller's composition.
        val body: @Composable () -> Unit = {
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = {
                    TopAppBar(
                        title = { title?.invoke(currentComposer, 0) },
                        navigationIcon = {
                            if (onBack != null) {
                                // The arrow is placed only when onBack is non-null, so otherwise
                                // the bar has no navigation icon; a click calls onBack and nothing
                                // else.
                                IconButton(onClick = { onBack.invoke() }) {
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                }
                            }
                        },
                        actions = { actions?.invoke(this, currentComposer, 0) },
                    )
                },
                floatingActionButton = { floatingActionButton?.invoke(currentComposer, 0) },
            ) { padding ->
                content(padding, currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
