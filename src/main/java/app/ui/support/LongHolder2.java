/*
 * Mutable holder for a single long value that callers read and write directly.
 */
package app.ui.support;

public final class LongHolder2 {
  public long value;
}
