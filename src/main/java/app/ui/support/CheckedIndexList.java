/*
 * Exposes an ArrayList through a list type whose indexed reads, writes, inserts and removals first
 * check the index against this wrapper's size and then pass the checked index to the backing list.
 * Iterators are built over this wrapper, not over the backing list.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class CheckedIndexList extends AbstractListBase
{
    @Override
    public Iterator iterator()
    {
        return new CheckedListIterator(this, 0);
    }

    @Override
    public ListIterator listIterator()
    {
        return new CheckedListIterator(this, 0);
    }

    @Override
    public ListIterator listIterator(int i)
    {
        return new CheckedListIterator(this, i);
    }

    /**
     * The caller's list is stored by reference, so changes made through this wrapper and changes
     * made directly to the ArrayList are seen by both.
     */
    public final ArrayList backingList;

    public CheckedIndexList(ArrayList list)
    {
        super(0);
        backingList = list;
    }

    @Override
    public void add(int i, Object obj)
    {
        // Inserts use the position check, while get, set and removeAt use the element check.
        backingList.add(CollectionUtils2.checkPositionIndex(i, this), obj);
    }

    @Override
    public void clear()
    {
        backingList.clear();
    }

    @Override
    public Object get(int i)
    {
        return backingList.get(CollectionUtils2.checkElementIndex(i, this));
    }

    @Override
    public int getSize()
    {
        // The size is read from the backing list on every call, so the checks always use its
        // current length.
        return backingList.size();
    }

    @Override
    public Object removeAt(int i)
    {
        ArrayList list = backingList;
        return list.remove(CollectionUtils2.checkElementIndex(i, this));
    }

    @Override
    public Object set(int i, Object obj)
    {
        return backingList.set(CollectionUtils2.checkElementIndex(i, this), obj);
    }
}
