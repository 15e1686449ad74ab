/*
 * Wraps a long constant in a boxed value, reports its type as the primitive long type from the
 * module's built-ins, and prints it with a .toLong() suffix.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class LongLiteralExpr extends ObjectHolder {

  public LongLiteralExpr(long j) {
    super(Long.valueOf(j));
  }

  @Override
  public final KotlinType getType(ItemProvider itemProvider) {
    // A null module throws here before any lookup.
    Intrinsics.checkNotNullParameter(itemProvider, "module");
    SimpleType builtIns = itemProvider.getBuiltIns();
    // Throws NullPointerException if getBuiltIns returned null.
    builtIns.getClass();
    return builtIns.getPrimitiveType(ResultCache.LONG);
  }

  @Override
  public final String toString() {
    // For example, 5 prints as 5.toLong().
    return ((Number) value).longValue() + ".toLong()";
  }
}
