/*
 * Ordered list of catch entries, each pairing a type descriptor with an int target, that can be
 * sorted and printed. Comparison walks both lists pair by pair and falls back to length, while
 * printing renders each entry as type -> hex target.
 */
package app.ui.support;

public final class CatchTypeList extends TypeListBase implements Comparable {
  public static final CatchTypeList EMPTY = new CatchTypeList(0);

  public CatchTypeList(int size) {
    super(size);
  }

  /**
   * Lexicographic order: the first unequal pair decides, and if one list is a prefix of the other,
   * the shorter sorts first, e.g. sizes 2 and 3 with equal leading pairs give -1.
   */
  public int compareTypes(CatchTypeList other) {
    if (this == other) return 0;
    int min1 = elements.length;
    int min2 = other.elements.length;
    int end = Math.min(min1, min2);
    for (int i = 0; i < end; i++) {
      int cmp = ((CatchType) get(i)).compareWith((CatchType) other.get(i));
      if (cmp != 0) return cmp;
    }
    if (min1 < min2) return -1;
    if (min1 > min2) return 1;
    return 0;
  }

  public String describe(String prefix, String suffix) {
    StringBuilder sb = new StringBuilder(100);
    int size = elements.length;
    sb.append(prefix);
    sb.append(suffix);
    sb.append("catch ");
    for (int i = 0; i < size; i++) {
      CatchType one = (CatchType) get(i);
      // Entries after the first start on a new line indented by the prefix plus two spaces.
      if (i != 0) {
        sb.append(",\n");
        sb.append(prefix);
        sb.append("  ");
      }
      // Only the last entry can print as <any>, and only when its descriptor equals the default
      // descriptor.
      if (i == size - 1 && size != 0 && ((CatchType) get(size - 1)).typeDescriptor.equals(TypeDescriptor.defaultInstance)) {
        sb.append("<any>");
      } else {
        sb.append(one.typeDescriptor.type.asString());
      }
      sb.append(" -> ");
      int target = one.value;
      // Targets in 0..65535 go through toHex4; negative or larger ones, such as 70000, go through
      // toHex8.
      if (target == (char)target) sb.append(AppLogger.toHex4(target));
      else sb.append(AppLogger.toHex8(target));
    }
    return sb.toString();
  }

  public int compareTo(Object other) {
    return compareTypes((CatchTypeList) other);
  }


  public String asString() {
    return describe("", "");
  }
}
