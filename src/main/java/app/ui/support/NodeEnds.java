package app.ui.support;

import androidx.compose.runtime.Composer;

/**
 * Closes layout nodes at the end of a composable: one Composer.endNode() per true flag, in the
 * order given (RunningProcessScreens.showRunningAppItem closes its end column, row and box).
 */
public final class NodeEnds {
    private NodeEnds() {
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        if (first) {
            composer.endNode();
        }
        if (second) {
            composer.endNode();
        }
        if (third) {
            composer.endNode();
        }
    }
}
