/*
 * Animates heightState to size, with the spec picked by isEnd; skipped when heightState is null.
 */
package app.ui.support

suspend fun SizeUpdater(size: Float) {
    heightState?.animateTo(
            size,
            animationSpec = if (isEnd) androidx.compose.material3.OooO0O0.OooO0o_2 else offsetState
    )
}
