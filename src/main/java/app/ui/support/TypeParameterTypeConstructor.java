/*
 * Type constructor for a type parameter, built lazily over a storage manager. Most queries are
 * passed to the wrapped TypeParameterDescriptor, while the constructor itself supplies an empty
 * parameter list, a same-classifier test and an error type tagged CYCLIC_UPPER_BOUNDS. Each method
 * that must not return null routes a null into $$$reportNull$$$0, which always throws, so callers
 * never see null from those methods.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class TypeParameterTypeConstructor extends LazyDescriptor {
   /**
    * Target of the delegated supertype, package-scope, name and classifier queries.
    */
   public final TypeParameterDescriptor classDescriptor;
   public final MultiFunction2 supertypeLoopChecker;

   /**
    * The null check runs inside the super(...) argument because no statement may come before the
    * super call.
    */
   public TypeParameterTypeConstructor(TypeParameterDescriptor descriptor, StorageBase storageManager, MultiFunction2 supertypeLoopChecker) {
      super(requireStorageManager(storageManager));
      this.classDescriptor = descriptor;
      this.supertypeLoopChecker = supertypeLoopChecker;
   }

   /**
    * A null makes index 0 report, which throws an IllegalArgumentException naming storageManager
    * and <init>; a non-null value is returned unchanged.
    */
   private static StorageBase requireStorageManager(StorageBase storageManager) {
      if (storageManager == null) {
         $$$reportNull$$$0(0);
      }

      return storageManager;
   }

   public static void $$$reportNull$$$0(int index) {
      String format;
      if (index != 1 && index != 2 && index != 3 && index != 4 && index != 5 && index != 8) {
         format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      } else {
         format = "@NotNull method %s.%s must not return null";
      }

      // The array holds two entries for the return-message format and three for the
      // argument-message format, one for each %s.
      Object[] args = new Object[index != 1 && index != 2 && index != 3 && index != 4 && index != 5 && index != 8 ? 3 : 2];
      switch(index) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 8:
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/AbstractTypeParameterDescriptor$TypeParameterTypeConstructor";
            break;
         case 6:
            args[0] = "type";
            break;
         case 7:
            args[0] = "supertypes";
            break;
         case 9:
            args[0] = "classifier";
            break;
         default:
            args[0] = "storageManager";
      }

      switch(index) {
         case 1:
            args[1] = "computeSupertypes";
            break;
         case 2:
            args[1] = "getParameters";
            break;
         case 3:
            args[1] = "getDeclarationDescriptor";
            break;
         case 4:
            args[1] = "getBuiltIns";
            break;
         case 5:
            args[1] = "getSupertypeLoopChecker";
            break;
         case 8:
            args[1] = "processSupertypesWithoutCycles";
            break;
         default:
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/AbstractTypeParameterDescriptor$TypeParameterTypeConstructor";
      }

      // Return cases write nothing here because their array has only two slots, and writing
      // args[2] would go out of bounds.
      switch(index) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 8:
            break;
         case 6:
            args[2] = "reportSupertypeLoopError";
            break;
         case 7:
            args[2] = "processSupertypesWithoutCycles";
            break;
         case 9:
            args[2] = "isSameClassifier";
            break;
         default:
            args[2] = "<init>";
      }

      String message = String.format(format, args);
      if (index != 1 && index != 2 && index != 3 && index != 4 && index != 5 && index != 8) {
         throw new IllegalArgumentException(message);
      } else {
         throw new IllegalStateException(message);
      }
   }

   @Override
   public final DeclarationDescriptor getDeclarationDescriptor() {
      TypeParameterDescriptor descriptor = this.classDescriptor;
      if (descriptor == null) {
         $$$reportNull$$$0(3);
      }

      return descriptor;
   }

   @Override
   public final List getParameters() {
      // A type parameter's constructor takes no parameters of its own.
      List parameters = Collections.emptyList();
      if (parameters == null) {
         $$$reportNull$$$0(2);
      }

      return parameters;
   }

   /**
    * Always answers true, whatever the state.
    */
   @Override
   public final boolean OooO0Oo() {
      return true;
   }

   @Override
   public final Collection computeSupertypes() {
      // Supertypes come straight from the descriptor; a null result throws with index 1.
      List supertypes = this.classDescriptor.computeSupertypes();
      if (supertypes == null) {
         $$$reportNull$$$0(1);
      }

      return supertypes;
   }

   @Override
   public final KotlinType OooO0oO() {
      // Builds a fresh error type on each call instead of caching one.
      return ErrorFactory.createErrorDescriptor(ErrorKind.CYCLIC_UPPER_BOUNDS);
   }

   @Override
   public final MultiFunction2 getSupertypeLoopChecker() {
      MultiFunction2 checker = this.supertypeLoopChecker;
      if (checker == null) {
         $$$reportNull$$$0(5);
      }

      return checker;
   }

   @Override
   public final SimpleType getBuiltIns() {
      // The value comes from DescriptorUtilsKt.getPackageScope on the descriptor, and a null
      // result throws with index 4.
      SimpleType builtIns = DescriptorUtilsKt.getPackageScope(this.classDescriptor);
      if (builtIns == null) {
         $$$reportNull$$$0(4);
      }

      return builtIns;
   }

   @Override
   public final boolean isSameClassifier(DeclarationDescriptor classifier) {
      // Only a Reporter can match, and a null classifier fails the instanceof test, so it yields
      // false.
      if (classifier instanceof Reporter) {
         AnnotationUtils utils = AnnotationUtils.TYPE_3;
         Reporter other = (Reporter)classifier;
         TypeParameterDescriptor descriptor = this.classDescriptor;
         Intrinsics.checkNotNullParameter(descriptor, "a");
         // The comparison passes true and ComposableScreens.NO_OP_FALSE to AnnotationUtils.TYPE_3
         // as fixed arguments.
         if (utils.equalArguments(descriptor, other, true, ComposableScreens.NO_OP_FALSE)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final List processSupertypesWithoutCycles(List supertypes) {
      // Cycle handling is delegated entirely to the descriptor; a null result throws with index 8.
      List processed = this.classDescriptor.processSupertypesWithoutCycles(supertypes);
      if (processed == null) {
         $$$reportNull$$$0(8);
      }

      return processed;
   }

   @Override
   public final String toString() {
      // Prints only the descriptor's name text, so two parameters with the same name look
      // identical.
      return this.classDescriptor.getName().name;
   }
}
