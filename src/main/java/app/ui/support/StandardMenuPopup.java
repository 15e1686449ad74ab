/*
 * Shows a menu built by PopupMenuBuilder in a modal MenuPopupWindow anchored to a view, and
 * registers itself as a presenter of that menu. show sets up the window's dismiss and click
 * listeners, a global layout listener and an attach-state listener on the anchor. It measures the
 * content width once, until updateMenuView clears the flag, and can add a header row showing the
 * menu title. onDismiss removes those registrations and forwards to dismissListener, and since
 * dismissed stays true afterwards, this instance cannot be shown again. Opening a submenu moves
 * the dismiss listener to a new PopupMenuPresenter.
 */
package app.ui.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.MenuPopupWindow;

public final class StandardMenuPopup extends MenuPopup implements PopupWindow.OnDismissListener, View.OnKeyListener {
    public static final int MENU_ITEM_LAYOUT = R.layout.abc_popup_menu_item_layout;
    /**
     * Set through setOnDismissListener, which casts its argument, so the argument must be a
     * MenuDismissListener; it is cleared when a submenu takes it over.
     */
    public MenuDismissListener dismissListener;
    /**
     * Anchor captured at show time; onDismiss uses it so that removal still targets the right view
     * even if setAnchorView later changes the anchor.
     */
    public View shownAnchor;
    public SelectionListener callback;
    /**
     * Set by onDismiss and never reset, so afterwards isShowing is always false and show throws.
     */
    public boolean dismissed;
    /**
     * Observer the layout listener was added to; null means no layout listener is registered.
     */
    public ViewTreeObserver treeObserver;
    /**
     * Caches contentWidth between shows; updateMenuView clears it so that the next show measures
     * again.
     */
    public boolean contentWidthMeasured;
    public int contentWidth;
    public boolean showHeader;
    public final GlobalLayoutListenerAdapter globalLayoutListener = new GlobalLayoutListenerAdapter(this, 5);
    public final ViewAttachListener attachStateListener = new ViewAttachListener(this, 8);
    public int gravity = 0;
    public final Context context;
    public final PopupMenuBuilder menu;
    public final boolean isOverflow;
    public final MenuItemAdapter adapter;
    public final int defStyleAttr;
    public final int defStyleRes;
    public final int minContentWidth;
    public View anchor;
    public final MenuPopupWindow popupWindow;

    public StandardMenuPopup(int defStyleAttr, int defStyleRes, Context context, View anchor, PopupMenuBuilder menu, boolean isOverflow) {
        this.context = context;
        this.menu = menu;
        this.isOverflow = isOverflow;
        MenuItemAdapter menuItemAdapter = new MenuItemAdapter(menu, LayoutInflater.from(context),
                isOverflow, MENU_ITEM_LAYOUT);
        this.adapter = menuItemAdapter;
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
        Resources resources = context.getResources();
        // The minimum width is the larger of half the display width and the preference dialog
        // width dimension; for example, a 1080 px display with a 580 px dimension gives max(540,
        // 580) = 580.
        this.minContentWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2,
                resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
        this.anchor = anchor;
        this.popupWindow = new MenuPopupWindow(context, null, defStyleAttr, defStyleRes);
        menu.addMenuPresenter(this, context);
    }

    @Override
    public final void onDismiss() {
        this.dismissed = true;
        this.menu.setCloseOnAction(true);
        ViewTreeObserver viewTreeObserver = this.treeObserver;
        if (viewTreeObserver != null) {
            // Calls on a dead ViewTreeObserver throw, so the anchor's current observer is fetched
            // before the listener is removed.
            if (!viewTreeObserver.isAlive()) {
                this.treeObserver = this.shownAnchor.getViewTreeObserver();
            }
            this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
            this.treeObserver = null;
        }
        // Depends on show having run, since shownAnchor is only assigned there.
        this.shownAnchor.removeOnAttachStateChangeListener(this.attachStateListener);
        MenuDismissListener listener = this.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Dismiss when the menu key is released
        if (keyEvent.getAction() != 1 || i != 82) {
            // Other keys and actions return false, so the list handles them as usual.
            return false;
        }
        dismiss();
        return true;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        if (subMenu.hasVisibleItems()) {
            PopupMenuPresenter popupSubPresenter = new PopupMenuPresenter(this.defStyleAttr, this.defStyleRes,
                    this.context, this.shownAnchor, subMenu, this.isOverflow);
            // The submenu presenter inherits this popup's selection callback, which is also pushed
            // into its presenterCallback when one exists.
            SelectionListener subCallback = popupSubPresenter.callback = this.callback;
            PopupCallback presenterCallback = popupSubPresenter.presenterCallback;
            if (presenterCallback != null) {
                presenterCallback.setCallback(subCallback);
            }
            popupSubPresenter.setAnchorTitle(MenuPopup.findSubMenuAnchor(subMenu));
            popupSubPresenter.dismissListener = this.dismissListener;
            // Hands the dismiss listener to the submenu, so this popup's own dismissal no longer
            // reports it.
            this.dismissListener = null;
            // Keeps the parent menu open after an action while the submenu is up; onDismiss sets
            // this back to true.
            this.menu.setCloseOnAction(false);
            ListPopupWindow listPopupWindow = this.popupWindow;
            int horizontalOffset = listPopupWindow.mDropDownHorizontalOffset;
            int verticalOffset = listPopupWindow.getVerticalOffset();
            // Open to the right of the anchor when the resolved gravity is RIGHT
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchor.getLayoutDirection()) & 7) == 5) {
                // For example, a 200 px wide anchor with a horizontal offset of 16 gives 216.
                horizontalOffset += this.anchor.getWidth();
            }
            if (!popupSubPresenter.tryOpen()) {
                // If tryOpen fails and the submenu has no anchor view, nothing is shown, and false
                // is returned without notifying the callback.
                if (popupSubPresenter.anchorView == null) {
                    return false;
                }
                popupSubPresenter.showAt(horizontalOffset, verticalOffset, true, true);
            }
            SelectionListener listener = this.callback;
            if (listener != null) {
                // The callback hears about the submenu only after it has opened.
                listener.isSkipped(subMenu);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void restoreState(Parcelable parcelable) {
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void updateMenuView(boolean z) {
        // Changed items may change the width, so the next show measures it again.
        this.contentWidthMeasured = false;
        MenuItemAdapter menuItemAdapter = this.adapter;
        if (menuItemAdapter != null) {
            menuItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setCallback(SelectionListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onMenuClosed(PopupMenuBuilder closedMenu, boolean z) {
        // Only the close of this popup's own menu dismisses it and reaches the callback.
        if (closedMenu != this.menu) {
            return;
        }
        dismiss();
        SelectionListener listener = this.callback;
        if (listener != null) {
            listener.onEvent(closedMenu, z);
        }
    }

    @Override
    public final void addMenu(PopupMenuBuilder addedMenu) {
    }

    @Override
    public final boolean isShowing() {
        // Requires both that onDismiss has not run and that the underlying PopupWindow reports it
        // is showing.
        return !this.dismissed && this.popupWindow.mPopup.isShowing();
    }

    @Override
    public final void show() {
        // Calling show while the popup is visible does nothing.
        if (isShowing()) {
            return;
        }
        // A dismissed instance cannot be reused, and it reports the same message as a missing
        // anchor.
        if (this.dismissed) {
            throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
        }
        View view = this.anchor;
        if (view == null) {
            throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
        }
        this.shownAnchor = view;
        ListPopupWindow listPopupWindow = this.popupWindow;
        PopupWindow popup = listPopupWindow.mPopup;
        popup.setOnDismissListener(this);
        listPopupWindow.mItemClickListener = this;
        // Modal and focusable, so the list can take key events, including the menu key handled in
        // onKey.
        listPopupWindow.mModal = true;
        popup.setFocusable(true);
        View view2 = this.shownAnchor;
        // The layout listener is added only when none is registered, so repeated shows do not
        // stack listeners.
        boolean z = this.treeObserver == null;
        ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
        this.treeObserver = viewTreeObserver;
        if (z) {
            viewTreeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
        }
        view2.addOnAttachStateChangeListener(this.attachStateListener);
        listPopupWindow.mDropDownAnchorView = view2;
        listPopupWindow.mDropDownGravity = this.gravity;
        boolean z2 = this.contentWidthMeasured;
        Context context = this.context;
        MenuItemAdapter menuItemAdapter = this.adapter;
        if (!z2) {
            this.contentWidth = MenuPopup.measureContentWidth(menuItemAdapter, context, this.minContentWidth);
            this.contentWidthMeasured = true;
        }
        listPopupWindow.setContentWidth(this.contentWidth);
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, which lets the popup sit over the soft
        // keyboard.
        popup.setInputMethodMode(2);
        Rect rect = this.epicenterBounds;
        // Copies the epicenter rectangle, so later edits to epicenterBounds do not affect the
        // shown window.
        listPopupWindow.mEpicenterBounds = rect != null ? new Rect(rect) : null;
        // This first show creates the drop-down list, which the key listener and the header need;
        // the later show call applies the adapter.
        listPopupWindow.show();
        AnchorView anchorView = listPopupWindow.mDropDownList;
        anchorView.setOnKeyListener(this);
        if (this.showHeader) {
            PopupMenuBuilder headerMenu = this.menu;
            CharSequence charSequence = headerMenu.headerTitle;
            // A header is added only when showHeader is set and the menu has a title, and it is
            // disabled and not selectable.
            if (charSequence != null) {
                FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.abc_popup_menu_header_item_layout, anchorView, false);
                TextView textView = (TextView) frameLayout.findViewById(android.R.id.title);
                if (textView != null) {
                    textView.setText(charSequence);
                }
                frameLayout.setEnabled(false);
                anchorView.addHeaderView(frameLayout, null, false);
            }
        }
        listPopupWindow.setAdapter(menuItemAdapter);
        listPopupWindow.show();
    }

    @Override
    public final void dismiss() {
        // Dismissing a popup that is not showing is a no-op.
        if (isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    @Override
    public final AnchorView getListView() {
        return this.popupWindow.mDropDownList;
    }

    @Override
    public final void setAnchorView(View view) {
        this.anchor = view;
    }

    @Override
    public final void setForceShowIcon(boolean z) {
        this.adapter.forceIcons = z;
    }

    @Override
    public final void setGravity(int i) {
        this.gravity = i;
    }

    @Override
    public final void setHorizontalOffset(int i) {
        this.popupWindow.mDropDownHorizontalOffset = i;
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        // The cast fails for listeners that are not MenuDismissListener instances.
        this.dismissListener = (MenuDismissListener) onDismissListener;
    }

    @Override
    public final void setShowTitle(boolean z) {
        this.showHeader = z;
    }

    @Override
    public final void setVerticalOffset(int i) {
        this.popupWindow.setVerticalOffset(i);
    }
}
