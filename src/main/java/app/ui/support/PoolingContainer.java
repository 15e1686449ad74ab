/*
 * Stores each view's pooling listeners in a holder kept in a view tag. disposeListeners walks the
 * views yielded for the given view and releases every listener found.
 */
package app.ui.support;

import android.view.View;

import androidx.customview.poolingcontainer.R;

import java.util.ArrayList;

public abstract class PoolingContainer {

    public static final int isPoolingTagKey = R.id.is_pooling_container_tag;
    public static final int listenerHolderTagKey = R.id.pooling_container_listener_holder_tag;

    public static final void disposeListeners(View view) {
        NullChecks.checkNotNullParameter(view, "<this>");
        SequenceBuilderIterator ite = SequenceBuilders.iterator(new AllViewsLambda(view, null));
        while (ite.hasNext()) {
            // Reading the holder creates one on any view that lacks it, so every visited view ends
            // up with a holder tag.
            ArrayList arrayList = getPoolingHolder((View) ite.next()).listeners;
            // Release listeners in reverse order of registration.
            for (int index = Collections2.lastIndex(arrayList); -1 < index; index--) {
                ((ReleasingPoolingListener) (PoolingContainerListener) arrayList.get(index)).target.release();
            }
        }
    }

    public final static PoolingHolder getPoolingHolder(View view) {
        PoolingHolder tag = (PoolingHolder) view.getTag(listenerHolderTagKey);
        // The holder is created lazily and stored on the view, so later calls return the same
        // instance.
        if (tag == null) {
            tag = new PoolingHolder();
            view.setTag(listenerHolderTagKey, tag);
        }
        return tag;
    }
}
