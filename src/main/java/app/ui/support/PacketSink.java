package app.ui.support;


import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.node.LayoutNode;
public interface PacketSink
{
    public abstract boolean accepts(Modifier.Node lease);

    public abstract boolean isReady(LayoutNode placeable);

    public abstract int getSize();

    /**
     * Hit-tests the child LayoutNode at the given pointer position (packed Offset), adding the hit
     * nodes to the HitTestResult (compose's NodeCoordinator.HitTestSource.childHitTest).
     */
    public abstract void write(LayoutNode placeable, long position, HitTestResult zIndex, int lookaheadZIndex, boolean isEmpty);
}
