package app.ui.support;

import androidx.fragment.app.Oooo0;

/**
 * The message names the fragment, the target and the request code. The target and code are also
 * kept as fields.
 */
public final class TargetFragmentException extends FragmentException {

    private final Oooo0 targetFragment;
    private final int requestCode;

    public TargetFragmentException(Oooo0 fragment, Oooo0 targetFragment, int requestCode) {
        super(fragment,
                "Attempting to set target fragment " + targetFragment + " with request code "
                        + requestCode + " for fragment " + fragment);
        this.targetFragment = targetFragment;
        this.requestCode = requestCode;
    }
}
