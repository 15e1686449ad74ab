package app.ui.support;


import androidx.compose.ui.node.LayoutNode;
public interface PacketSink
{
    public abstract boolean accepts(LeaseBase lease);

    public abstract boolean isReady(LayoutNode placeable);

    public abstract int getSize();

    /**
     * Places a LayoutNode at the given position with the given z-index arguments.
     */
    public abstract void write(LayoutNode placeable, long position, NodeChain2 zIndex, int lookaheadZIndex, boolean isEmpty);
}
