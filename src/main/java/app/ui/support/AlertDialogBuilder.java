/*
 * Gives the screens one dialog builder type; it adds nothing to Material's builder and only passes
 * the context on.
 */
package app.ui.support;

import android.content.Context;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The alert dialog builder the screens use: Material's builder, themed by the app's
 * materialAlertDialogTheme overlay.
 */
public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
