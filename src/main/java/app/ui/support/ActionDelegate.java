/*
 * Adapts one stored object to several callback roles. Each method casts the shared target field to
 * the type it needs: a View for keyboard and focus handling, a PanelHolder for menu updates, a
 * ThanosManager for the preference change and a FloatSpecEntry array for get. A delegate therefore
 * only serves the methods that match what it was built with.
 */
package app.ui.support;

import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import github.tornaco.android.thanos.core.app.ThanosManager;

import java.io.Serializable;

public class ActionDelegate implements SerializablePredicate, MenuCallback, Featured {
    public Object target;

    public ActionDelegate(Object component) {
        this.target = component;
    }

    public void hideKeyboard() {
        // Casting null is allowed, so a delegate built with the no-argument constructor does
        // nothing here.
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void focusView() {
        View view = (View) this.target;
        if (view != null) {
            View view2 = view;
            // Editable views take focus themselves; otherwise the root's currently focused view is
            // used, falling back to the content root.
            if (view2.isInEditMode() || view2.onCheckIsTextEditor()) {
                view2.requestFocus();
                view = view2;
            } else {
                view = view2.getRootView().findFocus();
            }
            if (view == null) {
                view = view2.getRootView().findViewById(android.R.id.content);
            }
            // The focus runnable is posted, so it runs after the current message, and only when
            // the chosen view's window has focus.
            if (view != null && view.hasWindowFocus()) {
                view.post(new FocusRunnable(view, 1));
            }
        }
    }

    @Override
    public void onMenuUpdate(PopupMenuBuilder popupMenuBuilder) {
        PanelHolder panelHolder = (PanelHolder) this.target;
        if (panelHolder.host.menuHolder.isOverflowMenuShowing()) {
            panelHolder.callback.onPanelClosed(108, popupMenuBuilder);
        } else if (panelHolder.callback.onPreparePanel(0, null, popupMenuBuilder)) {
            panelHolder.callback.onMenuOpened(108, popupMenuBuilder);
        }
    }

    @Override
    public boolean onPreferenceChange(Serializable serializable) {
        ((ThanosManager) this.target).getActivityManager().setSmartStandByInactiveEnabled((Boolean) serializable);
        return true;
    }

    @Override
    public boolean onMenuItemClick(PopupMenuBuilder popupMenuBuilder, MenuItem menuItem) {
        return false;
    }

    public ActionDelegate() {
    }

    @Override // app.ui.support.Featured
    public FloatAnimationSpec get(int i) {
        FloatSpecEntry[] floatSpecEntryArr = (FloatSpecEntry[]) this.target;
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return floatSpecEntryArr[i];
    }
}
