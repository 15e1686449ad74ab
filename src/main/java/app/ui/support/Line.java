/*
 * Immutable pair of long start and end values. equals compares them with FloatPacking.isEqual, and
 * toString prints them through FloatPacking.format. copy builds a new Line that takes chosen
 * fields from an existing one.
 */
package app.ui.support;

public final class Line {
  public final long start;
  public final long end;

  public Line(final long start, final long end) {
    super();
    this.start = start;
    this.end = end;
  }

  // Bit 0 of the mask keeps the line's start, bit 1 keeps its end.
  public static Line copy(Line line, long start, long end, int mask) {
      if ((mask & 1) != 0) {
         start = line.start;
      }

      // Example: mask 3 returns the original start and end, while mask 0 uses both passed values.
      if ((mask & 2) != 0) {
         end = line.end;
      }

      return new Line(start, end);
   }

  @Override
  public boolean equals(final Object other) {
    return this == other || other instanceof Line
            && FloatPacking.isEqual(this.start, ((Line) other).start) && FloatPacking.isEqual(this.end, ((Line) other).end);
 }

   @Override
   public int hashCode() {
		// Combines both fields as 31 * hash(start) + hash(end).
		int result = Long.hashCode(this.start) * 31;
      return result + Long.hashCode(this.end);
   }

   @Override
 public String toString() {
    return "Line(start=" + FloatPacking.format(this.start) + ", end=" + FloatPacking.format(this.end) + ")";
  }
}
