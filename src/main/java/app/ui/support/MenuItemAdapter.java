/*
 * Adapts a popup menu's items to a list view while hiding the menu's selected item. The selected
 * item's index is found in the full item list, then getCount drops one row and getItem skips past
 * that index. showAllItems chooses between all items, refreshed first, and only visible ones.
 * notifyDataSetChanged recomputes the index before notifying.
 */
package app.ui.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
   public boolean forceIcons;
   public final boolean showAllItems;
   public final LayoutInflater inflater;
   public final PopupMenuBuilder menu;
   public final int itemLayoutRes;
   public int selectedIndex;

   public MenuItemAdapter(PopupMenuBuilder menu, LayoutInflater inflater, boolean showAllItems, int itemLayoutRes) {
      this.showAllItems = showAllItems;
      this.inflater = inflater;
      this.menu = menu;
      this.itemLayoutRes = itemLayoutRes;
      // Starts at -1, meaning nothing is hidden, and is then set by the search below.
      this.selectedIndex = -1;
      this.updateSelectedIndex();
   }

   public final void updateSelectedIndex() {
      PopupMenuBuilder menu = this.menu;
      ActionHost selected = menu.selectedItem;
      if (selected != null) {
         menu.refreshItems();
         ArrayList items = menu.items;
         int size = items.size();

         for(int index = 0; index < size; ++index) {
            // Matches by reference, not equals; the first match wins, and a missing item leaves
            // the index at -1.
            if ((ActionHost)items.get(index) == selected) {
               this.selectedIndex = index;
               return;
            }
         }
      }

      this.selectedIndex = -1;
   }

   @Override
   public ActionHost getItem(int position) {
      PopupMenuBuilder menu = this.menu;
      ArrayList items;
      if (this.showAllItems) {
         menu.refreshItems();
         items = menu.items;
      } else {
         items = menu.getVisibleItems();
      }

      int selected = this.selectedIndex;
      // Positions at or past the hidden index shift up by one: with selectedIndex 2, positions 0
      // and 1 map to items 0 and 1, and position 2 maps to item 3.
      if (selected >= 0 && position >= selected) {
         ++position;
      }

      return (ActionHost)items.get(position);
   }

   @Override
   public int getCount() {
      PopupMenuBuilder menu = this.menu;
      ArrayList items;
      if (this.showAllItems) {
         menu.refreshItems();
         items = menu.items;
      } else {
         items = menu.getVisibleItems();
      }

      if (this.selectedIndex < 0) {
         return items.size();
      } else {
         return items.size() - 1;
      }
   }

   @Override
   public long getItemId(int position) {
      return (long)position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      View itemView = convertView;
      if (convertView == null) {
         itemView = this.inflater.inflate(this.itemLayoutRes, parent, false);
      }

      int groupId = this.getItem(position).groupId;
      int previousGroupId;
      // The first row compares its group with itself, so it never gets a divider; later rows get
      // one when their group differs from the row above and the menu allows dividers.
      if (position - 1 >= 0) {
         previousGroupId = this.getItem(position - 1).groupId;
      } else {
         previousGroupId = groupId;
      }

      ((ListMenuItemView)itemView).setGroupDividerEnabled(this.menu.shouldShowGroupDividers() && groupId != previousGroupId);
      if (this.forceIcons) {
         ((ListMenuItemView)itemView).setForceShowIcon(true);
      }

      ((ViewContract)itemView).initialize(this.getItem(position));
      return itemView;
   }

   @Override
   public void notifyDataSetChanged() {
      // The index is refreshed before the base class notifies, so observers that read getCount and
      // getItem see the new hidden position.
      this.updateSelectedIndex();
      super.notifyDataSetChanged();
   }
}
