/*
 * Reports an attempt to set a target fragment. It keeps the target and the request code, and its
 * message names the fragment, the target and the code.
 */
package app.ui.support;

import androidx.fragment.app.Fragment;

public final class TargetFragmentException extends FragmentException {

    private final Fragment targetFragment;
    private final int requestCode;

    public TargetFragmentException(Fragment fragment, Fragment targetFragment, int requestCode) {
        super(fragment,
                "Attempting to set target fragment " + targetFragment + " with request code "
                        + requestCode + " for fragment " + fragment);
        this.targetFragment = targetFragment;
        this.requestCode = requestCode;
    }
}
