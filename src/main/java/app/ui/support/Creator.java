package app.ui.support;

/**
 * Builds one Product from a duration, a name and a min and max bound.
 */
public interface Creator {
  Product create(Duration3 duration, String name, Bounds min, Bounds max);
}
