/*
 * An unchecked exception that carries the Fragment it concerns along with its message; the
 * fragment goes through checkNotNullParameter before it is stored.
 */
package app.ui.support;

import androidx.fragment.app.Fragment;

public abstract class FragmentException extends RuntimeException {
    private final Fragment fragment;

    public FragmentException(Fragment fragment, String str) {
        super(str);
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }
}
