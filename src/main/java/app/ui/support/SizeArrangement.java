/*
 * Contract that fills outPositions from sizes within totalSize; spacing defaults to zero.
 */
package app.ui.support;

public interface SizeArrangement {
  default float getSpacing() {
    return 0.0f;
  }

  void arrange(k42 density, int totalSize, int[] sizes, cl4 layoutDirection, int[] outPositions);
}
