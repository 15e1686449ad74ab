/*
 * Inert MenuItem: every query returns null, 0 or false and every setter ignores its argument.
 * Setters that return MenuItem return null rather than the item, so a chained call such as
 * setTitle(...).setIcon(...) throws NullPointerException; setShowAsAction does nothing.
 */
package app.ui.support;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class StubMenuItem implements MenuItem {
    /**
     * Returns null, not this item, so callers must not use the result.
     */
    @Override public MenuItem setActionView(View view) {
        return null;
    }

    @Override public MenuItem setIcon(Drawable iconRes) {
        return null;
    }

    @Override public MenuItem setTitle(int title) {
        return null;
    }
    @Override public MenuItem setActionView(int resId) {
        return null;
    }

    @Override public MenuItem setIcon(int iconRes) {
        return null;
    }

    @Override public MenuItem setTitle(CharSequence title) {
        return null;
    }
    /**
     * Reports that no action view was collapsed; expandActionView likewise reports no expansion.
     */
    @Override public boolean collapseActionView() {
        return false;
    }

    @Override public boolean expandActionView() {
        return false;
    }

    /**
     * There is no action provider or action view, so both getters return null.
     */
    @Override public ActionProvider getActionProvider() {
        return null;
    }

    @Override public View getActionView() {
        return null;
    }

    /**
     * The char value 0 stands for no shortcut; getNumericShortcut returns the same.
     */
    @Override public char getAlphabeticShortcut() {
        return 0;
    }

    /**
     * Group id, item id and order all report 0, so one stub cannot be told apart from another by
     * id.
     */
    @Override public int getGroupId() {
        return 0;
    }

    @Override public Drawable getIcon() {
        return null;
    }

    @Override
    public Intent getIntent() {
        return null;
    }

    @Override public int getItemId() {
        return 0;
    }

    @Override public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override public char getNumericShortcut() {
        return 0;
    }

    @Override public int getOrder() {
        return 0;
    }

    @Override public SubMenu getSubMenu() {
        return null;
    }

    /**
     * Title and condensed title are both null, so code that reads them must handle a missing
     * title.
     */
    @Override public CharSequence getTitle() {
        return null;
    }

    @Override public CharSequence getTitleCondensed() {
        return null;
    }

    /**
     * No submenu exists: hasSubMenu is false and getSubMenu returns null.
     */
    @Override public boolean hasSubMenu() {
        return false;
    }

    @Override public boolean isActionViewExpanded() {
        return false;
    }

    /**
     * Checkable, checked, enabled and visible all read false, and their setters store nothing, so
     * none of these can become true.
     */
    @Override public boolean isCheckable() {
        return false;
    }

    @Override public boolean isChecked() {return false;}

    @Override public boolean isEnabled() {return false;}

    @Override public boolean isVisible() {
        return false;
    }

    @Override public MenuItem setActionProvider(ActionProvider actionProvider) {
        return null;
    }

    @Override public MenuItem setAlphabeticShortcut(char alphaChar) {
        return null;
    }

    @Override public MenuItem setCheckable(boolean checkable) {
        return null;
    }

    @Override public MenuItem setChecked(boolean checked) {
        return null;
    }

    @Override public MenuItem setEnabled(boolean enabled) {
        return null;
    }

    @Override public MenuItem setIntent(Intent intent) {
        return null;
    }

    @Override public MenuItem setNumericShortcut(char numericChar) {
        return null;
    }

    @Override
    public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
        return null;
    }

    @Override public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener menuItemClickListener) {
        return null;
    }

    @Override public MenuItem setShortcut(char numericChar, char alphaChar) {
        return null;
    }

    /**
     * Ignores the requested flags; setShowAsActionFlags also drops its argument and returns null.
     */
    @Override public void setShowAsAction(int show) {}

    @Override public MenuItem setShowAsActionFlags(int actionEnum) {
        return null;
    }

    @Override public MenuItem setTitleCondensed(CharSequence title) {
        return null;
    }

    @Override public MenuItem setVisible(boolean visible) {
        return null;
    }
}
