/*
 * Combines Event2 and ElementQueue for one element type and adds requestFusion.
 */
package app.ui.support;

public interface IndexedElement<T> extends Event2<T>, ElementQueue<T> {
    int requestFusion();
}
