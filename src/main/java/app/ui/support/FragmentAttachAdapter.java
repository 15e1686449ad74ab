/*
 * Passes fragment-change callbacks on to the wrapped fragment.
 */
package app.ui.support;

import androidx.fragment.app.Fragment;

public final class FragmentAttachAdapter implements FragmentCallback {
    public final Fragment fragment;

    public FragmentAttachAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentChanged(Fragment fragment2) {
        // The changed fragment goes to onAttachFragment, which takes it as a child fragment.
        this.fragment.onAttachFragment(fragment2);
    }
}
