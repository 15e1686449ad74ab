/*
 * Mutable tree node with a parent, a next sibling link, a list of children, a payload, an expanded
 * flag, entries and an index.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TreeNode {
    public TreeNode next;
    public NodePayload content;
    public TreeNode parent;
    public final ArrayList children = new ArrayList<>();
    public boolean expanded = false;
    /**
     * Collections.EMPTY_LIST is immutable, so entries must be replaced by a new list before
     * anything is added.
     */
    public List entries = Collections.EMPTY_LIST;
    /**
     * -1 means no index has been assigned yet.
     */
    public int index = -1;
}
