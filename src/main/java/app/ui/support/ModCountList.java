/*
 * Implements a list that keeps its elements in the single elementData field: null when empty, the
 * element itself at size 1, and an Object[] once size reaches 2. The mutating methods branch on
 * size to move between these shapes, so a one-element list needs no array. Each structural change
 * increments the inherited modCount, which AbstractList's iterator checks. throwNullViolation
 * raises the exception used when a null check on an argument or return value fails.
 */
package app.ui.support;


import kotlin.collections.EmptyIterator;
import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.RandomAccess;

public final class ModCountList extends AbstractList<Object> implements RandomAccess {
    /**
     * The shape must be read from size and never from instanceof, because a single stored element
     * may itself be an Object[].
     */
    public Object elementData;
    /**
     * Counts elements, not array slots; after growth the array can be longer than size, with the
     * spare slots null.
     */
    public int size;

    // Throws the @NotNull violation for the parameter or return value identified by the given code
    public static void throwNullViolation(int i) {
        // Codes 2, 3, 5, 6 and 7 pick the return-value message and all others the argument
        // message; code 4, for example, names parameter 'a' of toArray.
        String template = i != 2 && i != 3 && i != 5 && i != 6 && i != 7
                ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        // Argument messages fill three values (parameter, class, method) and return-value messages
        // fill two (class, method).
        Object[] formatArgs = new Object[i != 2 && i != 3 && i != 5 && i != 6 && i != 7 ? 3 : 2];
        switch (i) {
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
                formatArgs[0] = "kotlin/reflect/jvm/internal/impl/utils/SmartList";
                break;
            case 4:
                formatArgs[0] = "a";
                break;
            default:
                formatArgs[0] = "elements";
                break;
        }
        if (i != 2 && i != 3) {
            if (i != 5 && i != 6 && i != 7) {
                formatArgs[1] = "kotlin/reflect/jvm/internal/impl/utils/SmartList";
            } else {
                formatArgs[1] = "toArray";
            }
        } else {
            formatArgs[1] = "iterator";
        }
        switch (i) {
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
                break;
            case 4:
                formatArgs[2] = "toArray";
                break;
            default:
                formatArgs[2] = "<init>";
                break;
        }
        String message = String.format(template, formatArgs);
        // Argument codes throw IllegalArgumentException and return-value codes throw
        // IllegalStateException, so the throw null that callers write after this call is never
        // reached.
        throw i != 2 && i != 3 && i != 5 && i != 6 && i != 7 ? new IllegalArgumentException(message)
                : new IllegalStateException(message);
    }

    /**
     * Returns the modCount that AbstractList keeps protected; the two accessors below return the
     * same value.
     */
    public static int getModCount(ModCountList list) {
        return list.modCount;
    }

    public static int getModCountSnapshot(ModCountList list) {
        return list.modCount;
    }

    public static int getModCountCheck(ModCountList list) {
        return list.modCount;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean add(Object t) {
        int i = size;
        if (i == 0) {
            elementData = t;
        } else if (i == 1) {
            // The second element turns the stored single value into a two-slot array, with the
            // existing element kept first.
            elementData = new Object[]{this.elementData, t};
        } else {
            Object[] array = (Object[]) this.elementData;
            int length = array.length;
            if (i >= length) {
                // Capacity grows to 1.5 times plus one, but never below size + 1; a full array of
                // length 2 becomes length 4 (2*3/2+1 = 4, more than the required 3).
                int grownCapacity = ((length * 3) / 2) + 1;
                int required = size + 1;
                if (grownCapacity >= required) {
                    required = grownCapacity;
                }
                Object[] grown = new Object[required];
                this.elementData = grown;
                System.arraycopy(array, 0, grown, 0, length);
                array = grown;
            }
            array[size] = t;
        }
        size++;
        modCount++;
        return true;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection
    public final void clear() {
        this.elementData = null;
        size = 0;
        modCount++;
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, Object element) {
        int currentSize;
        if (i < 0 || i > (currentSize = this.size)) {
            throw new IndexOutOfBoundsException("Index: " + i + ", Size: " + this.size);
        }
        if (currentSize == 0) {
            this.elementData = element;
        } else if (currentSize == 1 && i == 0) {
            this.elementData = new Object[]{element, this.elementData};
        } else {
            Object[] grown;
            // With size 1, this path is reached only when i is 1, so the old element stays in slot
            // 0 and the new one goes in slot 1.
            if (currentSize == 1) {
                grown = new Object[2];
                grown[0] = this.elementData;
            } else {
                // Each insert allocates an array of exactly size + 1 and copies around the gap;
                // inserting at 1 into [a, b, c] copies a, then moves b and c to slots 2 and 3.
                grown = new Object[currentSize + 1];
                Object[] array = (Object[]) this.elementData;
                System.arraycopy(array, 0, grown, 0, i);
                System.arraycopy(array, i, grown, i + 1, this.size - i);
            }
            grown[i] = element;
            this.elementData = grown;
        }
        this.size++;
        this.modCount++;
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.List
    public final Iterator<Object> iterator() {
        int i = this.size;
        // Empty lists share one iterator instance and one-element lists get a CollectionIterator;
        // larger lists use AbstractList's iterator, which reads through get and checks modCount.
        if (i == 0) {
            return EmptyIterator.INSTANCE;
        }
        if (i == 1) {
            return new CollectionIterator(this);
        }
        Iterator<Object> iterator = super.iterator();
        if (iterator == null) {
            throwNullViolation(3);
            throw null;
        }
        return iterator;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final Object[] toArray(Object[] target) {
        if (target == null) {
            throwNullViolation(4);
            throw null;
        }
        int length = target.length;
        int i = this.size;
        // With one element and an empty target, a new length-1 array of the target's component
        // type is returned, so its runtime type matches the target.
        if (i == 1) {
            if (length == 0) {
                Object[] single = (Object[]) Array.newInstance(target.getClass().getComponentType(), 1);
                single[0] = this.elementData;
                return single;
            }
            target[0] = this.elementData;
        } else {
            if (length < i) {
                Object[] copyOf = Arrays.copyOf((Object[]) this.elementData, i, target.getClass());
                if (copyOf == null) {
                    throwNullViolation(6);
                    throw null;
                }
                return copyOf;
            }
            if (i != 0) {
                System.arraycopy(this.elementData, 0, target, 0, i);
            }
        }
        int currentSize = this.size;
        // A larger target gets null just after the last element, as Collection.toArray requires;
        // with size 2 and a target of length 5, slot 2 becomes null.
        if (length > currentSize) {
            target[currentSize] = null;
        }
        return target;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException("Index: " + i + ", Size: " + this.size);
        }
        int currentSize = this.size;
        // Once the bounds check passes, size 1 means i is 0, so the field itself is the element.
        if (currentSize == 1) {
            return this.elementData;
        }
        return ((Object[]) this.elementData)[i];
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException("Index: " + i + ", Size: " + this.size);
        }
        int currentSize = this.size;
        Object removed;
        if (currentSize == 1) {
            removed = this.elementData;
            this.elementData = null;
        } else {
            Object[] array = (Object[]) this.elementData;
            removed = array[i];
            // Removing from two elements falls back to the single-element shape; removing index 0
            // keeps array[1].
            if (currentSize == 2) {
                this.elementData = array[1 - i];
            } else {
                // Later elements shift left by one; removing index 1 from size 5 moves 3 elements,
                // and the array is not shrunk.
                int tail = (currentSize - i) - 1;
                if (tail > 0) {
                    System.arraycopy(array, i + 1, array, i, tail);
                }
                // The vacated last slot is cleared so the array holds no stale reference.
                array[this.size - 1] = null;
            }
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object element) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException("Index: " + i + ", Size: " + this.size);
        }
        int currentSize = this.size;
        if (currentSize == 1) {
            Object previous = this.elementData;
            this.elementData = element;
            return previous;
        }
        Object[] array = (Object[]) this.elementData;
        Object previous = array[i];
        array[i] = element;
        return previous;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.size;
    }

    @Override // java.util.List
    public final void sort(Comparator<? super Object> comparator) {
        // Below two elements the field is not an array, so nothing is sorted; otherwise only the
        // first size slots are sorted, because the array may hold spare capacity.
        if (this.size < 2) {
            return;
        }
        Arrays.sort((Object[]) this.elementData, 0, this.size, comparator);
    }
}
