/*
 * Base class for behaviours attached to a text field's end icon. The constructor caches the end
 * layout, its TextInputLayout, its context and its icon view, so subclasses can reach them
 * directly. Every hook has a neutral default (resource ids 0, null listeners, false flags,
 * supportsMode true, empty lifecycle callbacks), so a subclass overrides only what it needs.
 */
package app.ui.support;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final ResourceContext endLayout;
    public final Context context;
    public final CheckableImageButton endIconView;

    public EndIconDelegate(ResourceContext endLayout) {
        this.endLayout = endLayout;
        this.textInputLayout = endLayout.textInputLayout;
        this.context = endLayout.getContext();
        this.endIconView = endLayout.endIconView;
    }

    public int getContentDescriptionResId() {
        return 0;
    }

    public int getIconResId() {
        return 0;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public boolean isPasswordToggle() {
        return false;
    }

    public boolean isPasswordToggleDelegate() {
        // Unlike isPasswordToggle, which returns a fixed false, this answer comes from the runtime
        // type: it is true only for SheetController and its subclasses.
        return this instanceof SheetController;
    }

    public boolean isIconChecked() {
        return false;
    }

    public void onEditTextChanged(NodeInfoHolder nodeInfoHolder) {
    }

    public void onEditTextAttached(EditText editText) {
    }

    public void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    public void onFocusChanged(boolean z) {
    }

    public void onRestore() {
    }

    public void onStart() {
    }

    public boolean supportsMode(int i) {
        return true;
    }

    public void tearDown() {
    }

    public View.OnFocusChangeListener getIconFocusChangeListener() {
        return null;
    }

    public View.OnFocusChangeListener getEditTextFocusChangeListener() {
        return null;
    }

    public AccessibilityManager.TouchExplorationStateChangeListener getTouchExplorationListener() {
        return null;
    }

    public void setUp() {
    }

    public final void deactivate() {
        // The only member that acts on the layout itself; it turns the end icon off through
        // ResourceContext.
        this.endLayout.setEndIconEnabled(false);
    }
}
