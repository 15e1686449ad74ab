/*
 * Holds an annotation's builtIns, fully qualified name and value arguments, and gives its type
 * through a lazy value. The lazy value is created in PUBLICATION mode from a SwitchSupplier bound
 * to this descriptor with case 4. getType checks the value is not null and casts it to Product.
 * getSource always returns Kind.DEFAULT_INSTANCE.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class BuiltInAnnotationDescriptor implements TypedDataSource {
   public final SimpleType builtIns;
   public final FqName fqName;
   public final Map allValueArguments;
   public final Object lazyType;

   public BuiltInAnnotationDescriptor(SimpleType builtIns, FqName fqName, Map allValueArguments) {
      // builtIns and fqName throw NullPointerException when null, while allValueArguments is
      // stored without a check.
      Intrinsics.checkNotNullParameter(builtIns, "builtIns");
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      this.builtIns = builtIns;
      this.fqName = fqName;
      this.allValueArguments = allValueArguments;
      this.lazyType = BuildersKt.lazy(LazyMode.PUBLICATION, new SwitchSupplier(this, 4));
   }

   @Override
   public final Map getValues() {
      return this.allValueArguments;
   }

   @Override
   public final Kind getSource() {
      return Kind.DEFAULT_INSTANCE;
   }

   @Override
   public final FqName getConfig() {
      return this.fqName;
   }

   @Override
   public final Product getType() {
      Object value = ((TypeArgsHolder)this.lazyType).getValue();
      Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
      return (Product)value;
   }
}
