/*
 * Text watcher that forwards before-change and after-change events to the presenter's search
 * handler. The edited text and the position arguments are not passed on.
 */
package app.ui.support;

import android.text.Editable;

public final class SearchTextWatcher extends TextWatcherBase {
    public final ResourceContext presenter;

    public SearchTextWatcher(final ResourceContext presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void afterTextChanged(final Editable obj) {
        // The search handler is fetched from the presenter on every event, not cached.
        this.presenter.getSearchHandler().onAfterTextChanged();
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        this.presenter.getSearchHandler().onBeforeTextChanged();
    }
}
