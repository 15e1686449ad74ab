/*
 * Wraps one Listener and an id fixed at construction; onClick does nothing but pass that id and
 * the clicked View to _internalCallbackOnClick.
 */
package github.tornaco.thanos.android.module.profile.generated.callback;

import android.view.View;

/**
 * The click callback the data-binding compiler generates for this module's layouts: a click is
 * handed to the binding as (sourceId, view), so one binding can tell its clickable views apart.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    /**
     * Set once per wrapper and handed to the Listener unchanged on every click.
     */
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
