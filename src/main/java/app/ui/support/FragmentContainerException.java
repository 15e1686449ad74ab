/*
 * Fragment error whose message reports an attempt to add a fragment via a <fragment> tag to a
 * given container, which it also keeps in a field.
 */
package app.ui.support;

import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public final class FragmentContainerException extends FragmentException {
    private final ViewGroup parentContainer;

    public FragmentContainerException(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
        this.parentContainer = container;
    }
}
