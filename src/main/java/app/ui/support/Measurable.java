/*
 * Declares lookups that convert between indexes and positions and fetch a view holder, item type,
 * items and offset.
 */
package app.ui.support;

public interface Measurable {

    int toPosition(int index);

    int toIndex(int position);

    BoxScopeImpl findViewHolder(long position);

    int getItemType(int position);

    Object getItems();

    int getOffset(int position);
}
