/*
 * An immutable pair of an enabled flag and an integer depth; DEFAULT is disabled with depth zero.
 */
package app.ui.support;

public final class Option2 {
  public static final Option2 DEFAULT = new Option2(false, 0);

  public final boolean enabled;
  public final int depth;

  public Option2(boolean enabled, int depth) {
    this.enabled = enabled;
    this.depth = depth;
  }
}
