/*
 * A static helper that builds an Android PopupMenu from an index-to-label function and reports the
 * chosen item's index to a Consumer.
 */
package app.ui.support;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import github.tornaco.android.thanos.core.util.function.Function;

import util.Consumer;

/**
 * The popup of actions on one row of a list (the package set list's delete, for example).
 */
public final class PackageSetSelectionDialog {
    private PackageSetSelectionDialog() {
    }

    /**
     * Anchors a popup at view with the labels labels.apply(0), labels.apply(1), ... up to the first
     * null; the picked label's index goes to onPick. With no label at all nothing is shown.
     */
    public static void show(Activity activity, View view, Function labels, Consumer onPick) {
        PopupMenu popup = new PopupMenu(activity, view);
        Menu menu = popup.getMenu();
        int index = 0;
        Object label;
        // The labels function must return null at some index, or this loop never ends; each label
        // becomes text through String.valueOf.
        while ((label = labels.apply(index)) != null) {
            // The index serves as both item id and order, so items appear in index order and the
            // id passed back is that index. For example, labels A, B, then null give ids 0 and 1.
            menu.add(Menu.NONE, index, index, String.valueOf(label));
            index++;
        }
        if (index == 0) {
            return;
        }
        popup.setOnMenuItemClickListener(item -> {
            onPick.accept(item.getItemId());
            // Returning true marks the click as handled.
            return true;
        });
        popup.show();
    }
}
