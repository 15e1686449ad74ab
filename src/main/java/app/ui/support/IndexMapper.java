/*
 * Converts positions between visual and logical index spaces, both ways.
 */
package app.ui.support;

public interface IndexMapper {
  int toVisual(int position);

  int toLogical(int position);
}
