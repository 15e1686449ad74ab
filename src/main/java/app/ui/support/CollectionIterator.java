package app.ui.support;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields exactly one element, the owner's elementData, and then reports no more.
 */
public final class CollectionIterator implements Iterator {

  /** The owner of this iterator. */
  public final ModCountList owner;

  /**
   * The ModCount value that the iterator believes that the backing List should have. If this
   * expectation is violated, the iterator has detected concurrent modification.
   */
  public final int expectedModCount;

  public boolean consumed;

  public CollectionIterator(ModCountList list) {
    this.owner = list;
    this.expectedModCount = ModCountList.getModCount(list);
  }

  public void checkForComodification() {
    if (ModCountList.getModCountSnapshot(owner) != expectedModCount)
      throw new ConcurrentModificationException(
          "ModCount: " + ModCountList.getModCountCheck(owner) + "; expected: " + expectedModCount);
  }

  public boolean hasNext() {
    return !consumed;
  }

  public Object next() {
    if (consumed) throw new NoSuchElementException();
    // consumed is set before the comodification check, so a failed check still ends the iteration.
    consumed = true;
    checkForComodification();
    return owner.elementData;
  }

  public void remove() {
    checkForComodification();
    // Removing clears the whole owner. It does not depend on whether next was called first.
    owner.clear();
  }
}
