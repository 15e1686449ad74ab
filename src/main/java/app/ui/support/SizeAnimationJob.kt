/*
 * Animates the owner's size animatable toward activeSize when the owner is selected and animating,
 * and toward inactiveSize otherwise.
 */
package app.ui.support

import kotlin.Unit
import androidx.compose.animation.core.snap
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

class SizeAnimationJob(
    private val owner: SizeAnimationOwner,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val anim = owner.sizeAnimatable

        val targetSize = Dp(
            if (owner.selected && owner.animate) owner.activeSize else owner.inactiveSize
        )
        // With animation off, the value snaps, and the target is then always inactiveSize,
        // whatever the selection.
        anim.animateTo(
            targetSize,
            if (owner.animate) specFor(owner.currentValueOf(LocalMotionSpecs), MotionKey.FastSpatial) else snap(),
        )
    }
}
