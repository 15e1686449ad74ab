package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
/**
 * Holds one value and compares by it; a null value is allowed and hashes to 0.
 */
public final class Loaded implements Marker7 {
  public final Object value;

  public Loaded(Object data) {
    this.value = data;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Loaded)) return false;
    return Intrinsics.areEqual(this.value, ((Loaded) other).value);
  }

  @Override
  public final int hashCode() {
    Object o = this.value;
    return o == null ? 0 : o.hashCode();
  }

  @Override
  public final String toString() {
    return "Loaded(data=" + this.value + ")";
  }
}
