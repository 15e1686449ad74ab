/*
 * BaseNode subclass that passes its kind and iterator array straight to the superclass.
 */
package app.ui.support;

public final class TrieNode extends BaseNode {
    public TrieNode(NodeKind kind, ReadOnlyArrayIterator[] bitmap) {
        super(kind, bitmap);
    }
}
