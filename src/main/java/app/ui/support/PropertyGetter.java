/*
 * Describes the getter of a Kotlin property for reflection: the constructor rejects missing
 * arguments, names the getter after its property, and records an original descriptor, defaulting
 * to itself. Its typed original accessors all return that one field, its value parameter list is
 * always empty, and its return type is whatever setReturnType last stored, falling back to the
 * property's type. Null-argument failures go through one static helper that formats the message
 * from a numeric code.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;


import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Getter descriptor for a property. Its name comes from the property: a property "size" gives the
 * special name "<get-size>".
 */
public final class PropertyGetter extends PropertyDescriptorBase implements GetterDescriptor {
   /**
    * Null until setReturnType runs; getReturnType returns it unchanged, so callers reading it
    * earlier get null.
    */
   public KotlinType returnType;
   /**
    * Final and set once in the constructor, to either the given getter or this instance.
    */
   public final PropertyGetter original;

   public PropertyGetter(
      NodeCore correspondingProperty,
      Annotations annotations,
      Modality modality,
      DescriptorVisibility visibility,
      boolean isDefault,
      boolean isExternal,
      boolean isInline,
      int kind,
      PropertyGetter original,
      SourceInfo source
   ) {
      // Codes 1 to 5 map to parameter names in throwNullArgumentError. Each is thrown as
      // IllegalArgumentException before the superclass constructor runs.
      if (annotations == null) {
         throwNullArgumentError(1);
      }

      if (modality == null) {
         throwNullArgumentError(2);
      }

      if (visibility == null) {
         throwNullArgumentError(3);
      }

      // kind is an int, so zero is the value treated as missing here.
      if (kind == 0) {
         // Example: kind 0 produces the message naming parameter 'kind' and throws
         // IllegalArgumentException.
         throwNullArgumentError(4);
      }

      if (source == null) {
         throwNullArgumentError(5);
      }

      // The name is built from correspondingProperty.getName(), so a null correspondingProperty
      // fails here with NullPointerException rather than through the coded checks above.
      super(
         modality,
         visibility,
         correspondingProperty,
         annotations,
         Name.special("<get-" + correspondingProperty.getName() + ">"),
         isDefault,
         isExternal,
         isInline,
         kind,
         source
      );
      // A null original makes this instance its own original, so getOriginal returns non-null once
      // construction finishes.
      this.original = original != null ? original : this;
   }

   @Override
   public final FunctionDescriptor getOriginalTyped() {
      return this.getOriginal();
   }

   @Override
   public final MemberDescriptor getOriginalAsMember() {
      return this.getOriginal();
   }

   public static void throwNullArgumentError(int n) {
      String str;
      if (n != 6 && n != 7 && n != 8) {
         str = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      } else {
         str = "@NotNull method %s.%s must not return null";
      }

      byte argCount;
      if (n != 6 && n != 7 && n != 8) {
         argCount = 3;
      } else {
         argCount = 2;
      }

      // Codes 6 to 8 allocate two slots, since their pattern has two %s; all others need three,
      // for the parameter, the class and the method.
      Object[] args = new Object[argCount];
      switch (n) {
         case 1:
            args[0] = "annotations";
            break;
         case 2:
            args[0] = "modality";
            break;
         case 3:
            args[0] = "visibility";
            break;
         case 4:
            args[0] = "kind";
            break;
         case 5:
            args[0] = "source";
            break;
         case 6:
         case 7:
         case 8:
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
            break;
         default:
            // Any code outside 1 to 8, including 0, names correspondingProperty.
            args[0] = "correspondingProperty";
      }

      if (n != 6) {
         if (n != 7) {
            if (n != 8) {
               args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
            } else {
               args[1] = "getOriginal";
            }
         } else {
            args[1] = "getValueParameters";
         }
      } else {
         args[1] = "getOverriddenDescriptors";
      }

      if (n != 6 && n != 7 && n != 8) {
         args[2] = "<init>";
      }

      str = String.format(str, args);
      RuntimeException ex;
      if (n != 6 && n != 7 && n != 8) {
         ex = new IllegalArgumentException(str);
      } else {
         ex = new IllegalStateException(str);
      }

      throw ex;
   }

   @Override
   public final Collection getOverriddenDescriptors() {
      return this.collectOverriddenDescriptors(true);
   }

   @Override
   public final KotlinType getReturnType() {
      return this.returnType;
   }

   @Override
   public final Object accept(ValueVisitor visitor, Object data) {
      // Double dispatch: the visitor's getter-specific method runs with data passed through, and
      // its result is returned as is.
      return visitor.visitPropertyGetter(this, data);
   }

   @Override
   public final List getValueParameters() {
      // Collections.emptyList is immutable, so callers cannot add parameters to the returned list.
      List parameters = Collections.emptyList();
      if (parameters == null) {
         throwNullArgumentError(7);
      }

      return parameters;
   }

   @Override
   public final PropertyGetter getOriginal() {
      PropertyGetter result = this.original;
      if (result == null) {
         throwNullArgumentError(8);
      }

      return result;
   }

   @Override
   public final DeclarationDescriptor getOriginalAsDescriptor() {
      return this.getOriginal();
   }

   /**
    * Null falls back to the corresponding property's type, so the getter returns the property's
    * type unless a type is set explicitly.
    */
   public final void setReturnType(KotlinType kotlinType) {
      if (kotlinType == null) {
         kotlinType = this.getCorrespondingProperty().getType();
      }

      this.returnType = kotlinType;
   }
}
