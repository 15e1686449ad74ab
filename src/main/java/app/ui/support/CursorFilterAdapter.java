/*
 * Base list adapter that is backed by a database Cursor and can be filtered. changeCursor swaps
 * the cursor: it moves the content and data-set observers across, caches the "_id" column and
 * marks the data valid or invalid. The other methods read rows only while dataValid is set.
 * Subclasses supply newView, bindView and convertToString, and getDropDownView works only on
 * LayoutCursorAdapter instances.
 */
package app.ui.support;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

public abstract class CursorFilterAdapter extends BaseAdapter implements Filterable {
    public boolean autoRequery;
    public Cursor cursor;
    public boolean dataValid;
    public PopupDataObserver dataSetObserver;
    public ContentChangeObserver contentObserver;
    public CursorFilter filter;
    public int rowIdColumn;

    public abstract void bindView(View view, Cursor cursor);

    public abstract String convertToString(Cursor cursor);

    public void changeCursor(Cursor cursor) {
        Cursor cursor2 = this.cursor;
        // Passing the current cursor again changes nothing and leaves it open, because cursor2 is
        // cleared.
        if (cursor == cursor2) {
            cursor2 = null;
        } else {
            // Observers are removed from the old cursor before it is closed at the end, so it no
            // longer notifies this adapter.
            if (cursor2 != null) {
                ContentChangeObserver contentChangeObserver = this.contentObserver;
                if (contentChangeObserver != null) {
                    cursor2.unregisterContentObserver(contentChangeObserver);
                }
                PopupDataObserver popupDataObserver = this.dataSetObserver;
                if (popupDataObserver != null) {
                    cursor2.unregisterDataSetObserver(popupDataObserver);
                }
            }
            this.cursor = cursor;
            if (cursor != null) {
                ContentChangeObserver contentChangeObserver2 = this.contentObserver;
                if (contentChangeObserver2 != null) {
                    cursor.registerContentObserver(contentChangeObserver2);
                }
                PopupDataObserver popupDataObserver2 = this.dataSetObserver;
                if (popupDataObserver2 != null) {
                    cursor.registerDataSetObserver(popupDataObserver2);
                }
                // getColumnIndexOrThrow throws if the cursor has no "_id" column; getItemId reads
                // ids from this cached index.
                this.rowIdColumn = cursor.getColumnIndexOrThrow("_id");
                this.dataValid = true;
                notifyDataSetChanged();
            } else {
                // A null cursor makes getCount return 0 and getItem and getItemId return their
                // empty results.
                this.rowIdColumn = -1;
                this.dataValid = false;
                notifyDataSetInvalidated();
            }
        }
        // The replaced cursor is closed after the new one is installed, so the adapter owns any
        // cursor handed to it.
        if (cursor2 != null) {
            cursor2.close();
        }
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getCount() {
        Cursor cursor;
        return (!this.dataValid || (cursor = this.cursor) == null) ? 0 : cursor.getCount();
    }

    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // While the data is invalid this returns null instead of a view.
        if (this.dataValid) {
            this.cursor.moveToPosition(i);
            if (view == null) {
                LayoutCursorAdapter layoutCursorAdapter = (LayoutCursorAdapter) this;
                view = layoutCursorAdapter.inflater.inflate(layoutCursorAdapter.dropDownLayout, viewGroup, false);
            }
            bindView(view, this.cursor);
            return view;
        }
        return null;
    }

    @Override // android.widget.Filterable
    public final Filter getFilter() {
        // The filter is created once, on first request, and linked back to this adapter.
        if (this.filter == null) {
            CursorFilter cursorFilter = new CursorFilter();
            cursorFilter.adapter = this;
            this.filter = cursorFilter;
        }
        return this.filter;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final Object getItem(int i) {
        Cursor cursor;
        if (!this.dataValid || (cursor = this.cursor) == null) {
            return null;
        }
        // Returns the shared cursor itself, moved to row i, rather than a separate row object.
        cursor.moveToPosition(i);
        return this.cursor;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final long getItemId(int i) {
        Cursor cursor;
        // Returns 0 when the data is invalid or position i does not exist.
        if (this.dataValid && (cursor = this.cursor) != null && cursor.moveToPosition(i)) {
            return this.cursor.getLong(this.rowIdColumn);
        }
        return 0L;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Unlike getItem, this throws rather than returning null when the data is invalid or the
        // row is missing.
        if (!this.dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!this.cursor.moveToPosition(i)) {
            throw new IllegalStateException(HashCombiner.concat(i, "couldn't move cursor to position "));
        }
        if (view == null) {
            view = newView(viewGroup);
        }
        bindView(view, this.cursor);
        return view;
    }

    public abstract View newView(ViewGroup viewGroup);
}
