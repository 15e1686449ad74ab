/*
 * Node that registers itself with a BackgroundTintOverlay's listeners when built and keeps that
 * overlay as owner, starting with an empty child list and visit fields at 0 and false.
 */
package app.ui.support;

import java.util.ArrayList;

public final class TreeNode2 {
    public int visitState;
    public final ArrayList children;
    public final BackgroundTintOverlay owner;
    public boolean visited;

    public TreeNode2(BackgroundTintOverlay overlay, ArrayList list) {
        this.children = new ArrayList();
        // Construction succeeds only with an empty list; any element ends it with the error from
        // CodeUtils.classCastError at index 0.
        if (list.size() > 0) {
            throw CodeUtils.classCastError(0, list);
        }
        if (list.size() > 0) {
            throw CodeUtils.classCastError(0, list);
        }
        ArrayList arrayList = overlay.listeners;
        // Registration skips a node already in the list, as judged by equals, and happens before
        // owner is assigned.
        if (!arrayList.contains(this)) {
            arrayList.add(this);
            if (this.children.size() - 1 >= 0) {
                throw CodeUtils.classCastError(this.children.size() - 1, this.children);
            }
            if (this.children.size() - 1 >= 0) {
                throw CodeUtils.classCastError(this.children.size() - 1, this.children);
            }
        }
        this.owner = overlay;
    }
}
