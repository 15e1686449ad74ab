/*
 * Mutable pair of key and value nodes; toString throws if either node is still null.
 */
package app.ui.support;

public final class NodeTuple {
    public ValueKey keyNode;
    public ValueKey valueNode;

    @Override
    public final String toString() {
        return "<NodeTuple keyNode=" + this.keyNode.toString() + "; valueNode=" + this.valueNode.toString() + ">";
    }
}
