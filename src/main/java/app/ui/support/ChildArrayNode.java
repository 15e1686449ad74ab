/*
 * Holds an ordered list of child tree nodes and writes them out as an array through a
 * ContentWriter, either plainly or wrapped in type information from a TypeSerializer. Children are
 * appended with addChild, which swaps null for a shared null node, so the list never holds null.
 * Equality and hash code depend only on the children, in order.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChildArrayNode extends ContainerNode {
    private static final long serialVersionUID = 1L;
    private final List<TreeNode> _children;

    public ChildArrayNode(NodeFactory nc) {
        super(nc);
        this._children = new ArrayList<>();
    }

    @Override
    public final void serialize(ContentWriter g, SerializerProvider provider) {
        List<TreeNode> children = this._children;
        int i = 0;
        int len = children.size();
        // The count goes to writeStartArray before any child is written; each child must implement
        // JsonSerializable or the cast below throws ClassCastException.
        g.writeStartArray(len, this);
        while (i < len) {
            ((JsonSerializable) children.get(i)).serialize(g, provider);
            i++;
        }
        g.writeEndArray();
    }

    @Override
    public final void serializeWithType(ContentWriter g, SerializerProvider provider, TypeSerializer typeSer) {
        // The parts object returned by the prefix must be handed back to writeTypeSuffix so the
        // wrapper closes the way it opened; the children themselves are written with plain
        // serialize, without type info.
        CallState2 parts = typeSer.writeTypePrefix(g, typeSer.typeId(this, JsonTokenType.START_ARRAY));
        List<TreeNode> children = this._children;
        for (TreeNode child : children) {
            ((JsonSerializable) child).serialize(g, provider);
        }
        typeSer.writeTypeSuffix(g, parts);
    }

    @Override
    public final Iterator iterator() {
        return _children.iterator();
    }

    public final void addChild(TreeNode node) {
        if (node == null) {
            NodeFactory factory = this._nodeFactory;
            // getClass() throws NullPointerException if this node has no factory, before the
            // shared NullSerializer.INSTANCE is stored in place of null.
            factory.getClass();
            node = NullSerializer.INSTANCE;
        }
        this._children.add(node);
    }

    @Override
    public final boolean equals(Object o) {
        boolean equals;
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof ChildArrayNode) {
            equals = _children.equals(((ChildArrayNode) o)._children);
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        return _children.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return _children.isEmpty();
    }
}
