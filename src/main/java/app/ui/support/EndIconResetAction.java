/*
 * End-icon behavior that, for kind 0, removes long-click handling from the layout's icon button
 * when started; other kinds do nothing on start.
 */
package app.ui.support;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconResetAction extends EndIconBehavior {

    public final int kind;

    public EndIconResetAction(ResourceContext textInputLayout, int i) {
        super(textInputLayout);
        this.kind = i;
    }

    @Override // app.ui.support.EndIconBehavior
    public void onStart() {
        switch (this.kind) {
            case 0:
                ResourceContext resourceContext = this.endLayout;
                // Clears both the stored listener field and the button's own listener, then passes
                // null to CoroutineLauncher.setDelegate for the button.
                resourceContext.longClickListener = null;
                CheckableImageButton checkableImageButton = resourceContext.iconButton;
                checkableImageButton.setOnLongClickListener(null);
                CoroutineLauncher.setDelegate(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}
