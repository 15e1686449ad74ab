/*
 * Holds a text string with a packed color and a size, and gives it value equality and a readable
 * string form.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class CenterText {

  public final String text;

  public final long color;

  public final float size;

  public CenterText(long color, String text, float size) {
    Intrinsics.checkNotNullParameter(text, "text");
    this.text = text;
    this.color = color;
    this.size = size;
  }

  /**
   * Color compares as the packed long and size through DpValue.isSame. Keep this in step with
   * hashCode, which mixes the same three fields.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o instanceof CenterText) {
      CenterText other = (CenterText) o;
      return Intrinsics.areEqual(this.text, other.text)
              && (this.color == other.color)
              && DpValue.isSame(this.size, other.size);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash is the text hash times 31, mixed with color by HashCombiner, plus the size's Float
    // hash; text is non-null because the constructor checks it.
    int hashCode = this.text.hashCode();
    return Float.hashCode(this.size) +
            HashCombiner.combineHash(hashCode * 31, 31, this.color);
  }

  @Override
  public final String toString() {
    String colorStr = ColorValue.toColorString(this.color);
    String sizeStr = DpValue.dpToString(this.size);
    // Produces CenterText(text=..., color=..., size=...), with color and size formatted by their
    // helpers.
    StringBuilder sb = new StringBuilder("CenterText(text=");
    CodeUtils.appendFour(sb, this.text, ", color=", colorStr, ", size=");
    return ExceptionFactory.appendClose(sb, sizeStr, ")");
  }
}
