/*
 * Holds one shared x71 instance, built once when the class is initialized.
 */
package app.ui.support;

import app.ui.support.x71;

public abstract class Constants5 {

    public static final x71 DEFAULT_SPEC =
            new x71(210148896, AndroidViewSetter.APPLY_ACTION_15, false);
}
