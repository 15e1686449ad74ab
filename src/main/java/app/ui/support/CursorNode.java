/*
 * Abstract node with a copy method and an index that starts at -1.
 */
package app.ui.support;

public abstract class CursorNode {
    public int index = -1;

    public abstract CursorNode copy();
}
