/*
 * Points the anchored drag state at a target value, then runs the given drag block with the
 * state's current drag inputs.
 */
package app.ui.support

import androidx.compose.material3.internal.restartable

internal suspend fun AnimateToTargetValue(anchoredDragState: AnchoredDragState, targetValue: Any?, block: AnchoredDragBlock) {
    anchoredDragState.setAnchorTarget(targetValue)
    // 输入变化时重新启动拖动块
    restartable({ anchoredDragState.currentDragInputs() }) { inputs ->
        anchoredDragState.runDragBlock(block, inputs)
    }
}
