/*
 * Returns the primitive type that the module's root BuiltInTypes gives for ResultCache.INT.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class IntTypeProvider extends TypeProvider {
   public IntTypeProvider(int kind) {
      super(kind);
   }

   @Override
public final KotlinType getType(ItemProvider module) {
    // A null module fails here, before getRoot is ever called.
    Intrinsics.checkNotNullParameter(module, "module");
    BuiltInTypes intType = module.getRoot();
    KotlinType primitiveKotlinType = intType.getPrimitiveType(ResultCache.INT);
    return primitiveKotlinType;
}
}
