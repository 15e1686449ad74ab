package app.ui.support;

import java.util.Arrays;

/**
 * Fixed-size array list. Equality and hash depend on element contents and on the exact runtime
 * class.
 */
public abstract class TypeListBase extends MutableBase implements NamedKey {
  /** elements of the array */
  public final Object[] elements;

  /** Constructs an instance. */
  public TypeListBase(int size) {
    super(size != 0);
    try {
      this.elements = new Object[size];
    } catch (NegativeArraySizeException ex) {
      // A negative size is reported as IllegalArgumentException.
      throw new IllegalArgumentException("size < 0");
    }
  }

  @Override
  public String asString() {
    String className = getClass().getName();
    // For a class named a.b.IntList the header is "IntList{".
    String header = className.substring(className.lastIndexOf('.') + 1) + '{';
    // Unlike toString, every element must be a NamedKey, otherwise join throws.
    return join(header, "}", true);
  }

  /** Returns the element at the given index as a {@link TypeSort}. */
  public TypeSort getTyped(int n) {
    // Throws ClassCastException if the element is not a TypeSort.
    return (TypeSort) get0(n);
  }

  /**
   * Sets the element at the given index. Throws if this instance is immutable.
   */
  public final void set(int n, Object obj) {
    checkMutable();

    try {
      elements[n] = obj;
    } catch (ArrayIndexOutOfBoundsException ex) {
      // Translate the exception.
      if (n < 0) {
        throw new IndexOutOfBoundsException("n < 0");
      }
      throw new IndexOutOfBoundsException("n >= size()");
    }
  }

  /** Gets the element at the given index */
  public final Object get0(int n) {
    Object result;

    try {
      result = elements[n];
    } catch (ArrayIndexOutOfBoundsException ex) {
      // Translate the exception.
      if (n < 0) {
        throw new IndexOutOfBoundsException("n < 0");
      }
      throw new IndexOutOfBoundsException("n >= size()");
    }

    // An unset slot is null and reading it throws rather than returning null.
    if (result == null) {
      throw new NullPointerException("unset: " + n);
    }

    return result;
  }

  /**
   * Joins this list into a single string, separating items by ", ", with an optional
   * {@code header} before and {@code separator} after, and optionally having the output of each
   * sub-object be that object's {@link NamedKey#asString}.
   */
  public final String join(String header, String separator, boolean subAsString) {
    Object[] elements = this.elements;
    int size = elements.length;
    // Presized for about 10 chars per element plus 10; the builder grows if needed.
    StringBuilder builder = new StringBuilder(size * 10 + 10);
    if (header != null) {
      builder.append(header);
    }

    for (int i = 0; i < size; i++) {
      if (i != 0) {
        builder.append(", ");
      }
      if (subAsString) {
        builder.append(((NamedKey) elements[i]).asString());
      } else {
        // append writes "null" for unset slots, unlike get0.
        builder.append(elements[i]);
      }
    }

    if (separator != null) {
      builder.append(separator);
    }

    return builder.toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    // The classes must match exactly, so two different subclasses are never equal even with the
    // same elements.
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }

    TypeListBase otherBase = (TypeListBase) other;
    return Arrays.equals(elements, otherBase.elements);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(elements);
  }

  @Override
  public final String toString() {
    String className = getClass().getName();
    String header = className.substring(className.lastIndexOf('.') + 1) + '{';
    return join(header, "}", false);
  }
}
