package app.ui.support;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds the creation extras the retained component was built with; kept with it in
 * ComponentViewModel.
 */
public final class RetainedStateHolder {
    public CreationExtras extras;

    public RetainedStateHolder(CreationExtras extras) {
        this.extras = extras;
    }
}
