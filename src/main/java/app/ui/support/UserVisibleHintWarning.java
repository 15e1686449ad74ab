/*
 * Exception about setting a fragment's user-visible hint; it stores the requested flag.
 */
package app.ui.support;

import androidx.fragment.app.Fragment;

public final class UserVisibleHintWarning extends FragmentException {
    private final boolean isVisibleToUser;

    public UserVisibleHintWarning(final Fragment fragment, final boolean isVisibleToUser) {
        // For example, passing true gives "Attempting to set user visible hint to true for
        // fragment " followed by the fragment's string form.
        super(fragment, ("Attempting to set user visible hint to " + isVisibleToUser) + " for fragment " + fragment);
        this.isVisibleToUser = isVisibleToUser;
    }
}
