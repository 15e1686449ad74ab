/*
 * Walks an array as a pull-based queue: poll hands out elements in order, clear and cancel stop
 * it, and isEmpty reports when the cursor reaches the end.
 */
package app.ui.support;

public final class ArrayFuseSubscription extends UnsupportedFilter {
    /**
     * Next array position to read; it equals items.length once everything has been consumed or
     * cleared.
     */
    public int index;
    public boolean requested;
    public volatile boolean cancelled;
    public final Chunk source;
    public final Object[] items;

    public ArrayFuseSubscription(Chunk a, Object[] os) {
        this.source = a;
        this.items = os;
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final int requestFusion() {
        this.requested = true;
        return 1;
    }

    @Override
    public final Object poll() {
        int i = this.index;
        Object[] objArr = this.items;
        if (i != objArr.length) {
            this.index = i + 1;
            Object obj = objArr[i];
            ComposeInvoker2.checkNotNull(obj, "The array element is null");
            return obj;
        }
        return null;
    }

    @Override
    public final void clear() {
        // Moving the cursor to the end makes isEmpty true and any later poll return null.
        this.index = this.items.length;
    }

    @Override
    public final boolean isEmpty() {
        return this.index == this.items.length;
    }
}
