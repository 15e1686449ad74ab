/*
 * Class descriptor that shows a delegate descriptor as seen through a type substitution, doing the
 * substitution work only when asked. Names, flags, kind, modality, visibility and annotations pass
 * straight through to the delegate. Member scopes, the type constructor, the constructors and the
 * value-class representation are rewritten with getSubstitutor(). On first use, getSubstitutor()
 * builds substituted copies of the delegate's type parameters and caches them together with the
 * substitutor. When the substitution is empty, most methods return the delegate's own objects
 * instead. Any null where a value is required goes to reportNull, which always throws.
 */
package app.ui.support;


import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class LazySubstitutingClassDescriptor extends DelegatingFactory {
   /**
    * The descriptor whose members are read and then substituted. substitute() passes another
    * LazySubstitutingClassDescriptor here, so wrappers can nest.
    */
   public final DelegatingFactory delegate;
   /**
    * The substitution requested by the caller. Whether it is empty decides, in most substituting
    * methods, whether the delegate's result is returned unchanged.
    */
   public final TypeSubstitutor substitution;
   /**
    * Built lazily by getSubstitutor(); it is null until the first call and is not reset
    * afterwards.
    */
   public TypeSubstitutor substitutor;
   /**
    * Filled by getSubstitutor() only when the substitution is non-empty. getTypeConstructor()
    * reads it only after calling getSubstitutor().
    */
   public ArrayList substitutedTypeParameters;
   /**
    * The entries of substitutedTypeParameters whose isCrossinline() is false, set in the same
    * getSubstitutor() pass.
    */
   public ArrayList declaredTypeParameters;
   /**
    * Built once, on the first getTypeConstructor() call with a non-empty substitution, and reused
    * after that.
    */
   public TypeConstructorImpl cachedTypeConstructor;

   public LazySubstitutingClassDescriptor(DelegatingFactory delegate, TypeSubstitutor substitution) {
      super();
      this.delegate = delegate;
      this.substitution = substitution;
   }

   public static void reportNull(int index) {
      String format = index != 2 && index != 3 && index != 5 && index != 6 && index != 8 && index != 10 && index != 13 && index != 23
              ? "@NotNull method %s.%s must not return null"
              : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      Object[] args = new Object[index != 2 && index != 3 && index != 5 && index != 6 && index != 8 && index != 10 && index != 13 && index != 23 ? 2 : 3];
      if (index != 2) {
         if (index != 3) {
            if (index != 5) {
               if (index == 6) {
                  args[0] = "kotlinTypeRefiner";
               } else if (index == 8) {
                  args[0] = "typeArguments";
               } else if (index != 10) {
                  if (index != 13) {
                     if (index != 23) {
                        args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/LazySubstitutingClassDescriptor";
                     } else {
                        args[0] = "substitutor";
                     }
                  } else {
                     args[0] = "kotlinTypeRefiner";
                  }
               } else {
                  args[0] = "typeSubstitution";
               }
            } else {
               args[0] = "typeSubstitution";
            }
         } else {
            args[0] = "kotlinTypeRefiner";
         }
      } else {
         args[0] = "typeArguments";
      }
      // Second format value: the class path for argument cases, otherwise the method whose return
      // was null. Unlisted indices, such as 0 and 1, fall through to getTypeConstructor.
      switch (index) {
         case 2:
         case 3:
         case 5:
         case 6:
         case 8:
         case 10:
         case 13:
         case 23:
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/LazySubstitutingClassDescriptor";
            break;
         case 4:
         case 7:
         case 9:
         case 11:
            args[1] = "getMemberScope";
            break;
         case 12:
         case 14:
            args[1] = "getUnsubstitutedMemberScope";
            break;
         case 15:
            args[1] = "getStaticScope";
            break;
         case 16:
            args[1] = "getDefaultType";
            break;
         case 17:
            args[1] = "getContextReceivers";
            break;
         case 18:
            args[1] = "getConstructors";
            break;
         case 19:
            args[1] = "getAnnotations";
            break;
         case 20:
            args[1] = "getName";
            break;
         case 21:
            args[1] = "getOriginal";
            break;
         case 22:
            args[1] = "getContainingDeclaration";
            break;
         case 24:
            args[1] = "substitute";
            break;
         case 25:
            args[1] = "getKind";
            break;
         case 26:
            args[1] = "getModality";
            break;
         case 27:
            args[1] = "getVisibility";
            break;
         case 28:
            args[1] = "getUnsubstitutedInnerClassesScope";
            break;
         case 29:
            args[1] = "getSource";
            break;
         case 30:
            args[1] = "getDeclaredTypeParameters";
            break;
         case 31:
            args[1] = "getSealedSubclasses";
            break;
         default:
            args[1] = "getTypeConstructor";
            break;
      }
      // Only argument cases have a third slot, which holds the method name. Return cases build a
      // two-slot array, so nothing is written for them.
      if (index != 2 && index != 3 && index != 5 && index != 6 && index != 8 && index != 10) {
         if (index != 13) {
            if (index == 23) {
               args[2] = "substitute";
            }
         } else {
            args[2] = "getUnsubstitutedMemberScope";
         }
      } else {
         args[2] = "getMemberScope";
      }
      String message = String.format(format, args);
      throw index != 2 && index != 3 && index != 5 && index != 6 && index != 8 && index != 10 && index != 13 && index != 23
              ? new IllegalStateException(message) : new IllegalArgumentException(message);
   }

   @Override
   public final Name getName() {
      Name name = this.delegate.getName();
      if (name == null) {
         reportNull(20);
         // reportNull never returns; this throw only lets the method end without a return value.
         throw null;
      }

      return name;
   }

   @Override
   public final Modality getModality() {
      Modality modality = this.delegate.getModality();
      if (modality == null) {
         reportNull(26);
         throw null;
      }

      return modality;
   }

   @Override
   public final MethodKey getContainingDeclaration() {
      MethodKey declaration = this.delegate.getContainingDeclaration();
      if (declaration == null) {
         reportNull(22);
         throw null;
      }

      return declaration;
   }

   /**
    * For an empty substitution the delegate's scope is returned as is. Otherwise it is wrapped in
    * a SubstitutingScope with getSubstitutor(), which also triggers the one-time parameter
    * substitution.
    */
   @Override
   public final Visibility create(TypeEnhancementProvider typeSubstitution, EmptyPlaceholder kotlinTypeRefiner) {
      Visibility memberScope = this.delegate.create(typeSubstitution, kotlinTypeRefiner);
      if (this.substitution.substitution.isEmpty()) {
         if (memberScope == null) {
            reportNull(7);
            throw null;
         }

         return memberScope;
      } else {
         return new SubstitutingScope(memberScope, this.getSubstitutor());
      }
   }

   @Override
   public final Bounds getDefaultType() {
      // The arguments come from the parameters of getTypeConstructor(), which is the substituted
      // constructor whenever the substitution is non-empty.
      List arguments = TypeProjections.defaultProjections(getTypeConstructor().getParameters());
      Annotations annotations = this.getAnnotations();
      Attributes2 attrs;
      // With no annotations, the shared EMPTY attributes are used; otherwise the annotations are
      // listed and turned into attributes.
      if (annotations.isEmpty()) {
         Attributes2.Companion.getClass();
         attrs = Attributes2.EMPTY;
      } else {
         MutableStateFlow factory = Attributes2.Companion;
         List annotationList = Collections2.toList(new AnnotationsHolder(annotations));
         factory.getClass();
         attrs = MutableStateFlow.create(annotationList);
      }

      TypeAliasLike typeConstructor = this.getTypeConstructor();
      // The type's scope is getUnsubstitutedMemberScope(), which is itself wrapped with the
      // substitutor when the substitution is non-empty.
      return KotlinSupport.simpleType(arguments, this.getUnsubstitutedMemberScope(), attrs, typeConstructor, false);
   }

   @Override
   public final Visibility getStaticScope() {
      Visibility scope = this.delegate.getStaticScope();
      if (scope == null) {
         reportNull(15);
         throw null;
      }

      return scope;
   }

   @Override
   public final List getDeclaredTypeParameters() {
      // Called only for its side effect of filling declaredTypeParameters.
      this.getSubstitutor();
      ArrayList parameters = this.declaredTypeParameters;
      if (parameters == null) {
         reportNull(30);
         throw null;
      }

      return parameters;
   }

   @Override
   public final List getContextReceivers() {
      // Context receivers are always empty here, whatever the delegate reports.
      List receivers = Collections.emptyList();
      if (receivers == null) {
         reportNull(17);
         throw null;
      }

      return receivers;
   }

   @Override
   public final Collection getConstructors() {
      Collection constructors = this.delegate.getConstructors();
      // The output has one entry per delegate constructor, in the delegate's order.
      ArrayList substitutedConstructors = new ArrayList<>(constructors.size());

      for (BaseNode constructor : (Collection<BaseNode>) constructors) {
         FunctionDescriptorBase descriptor = (FunctionDescriptorBase) constructor;
         // Copy the constructor unchanged, then apply this descriptor's substitutor
         CopyBuilder builder = descriptor.newCopyBuilder(TypeSubstitutor.EMPTY);
         builder.original = constructor.getOriginal();
         builder.setModality(descriptor.getModality());
         builder.setVisibility(descriptor.getVisibility());
         builder.setKind(descriptor.getKind());
         builder.copyOverrides = false;
         // doSubstitute builds the copy from the builder's settings. substitute() then applies
         // this descriptor's substitutor to it, even when the substitution is empty.
         substitutedConstructors.add(((BaseNode) builder.owner.doSubstitute(builder)).substitute(this.getSubstitutor()));
      }

      return substitutedConstructors;
   }

   @Override
   public final BaseNode getUnsubstitutedPrimaryConstructor() {
      // Returned without substitution, unlike the results of getConstructors().
      return this.delegate.getUnsubstitutedPrimaryConstructor();
   }

   @Override
   public final Visibility getMemberScopeForRefiner(TypeEnhancementProvider typeSubstitution) {
      RefinerSupport.refinerOf(ModuleLookup.moduleOf(this));
      return this.create(typeSubstitution, EmptyPlaceholder.INSTANCE);
   }

   @Override
   public final AbstractFilter getValueClassRepresentation() {
      AbstractFilter representation = this.delegate.getValueClassRepresentation();
      if (representation == null) {
         return null;
      }

      TypeSubstitutor substitution = this.substitution;
      // Inline case: the single underlying type is substituted invariantly. A null type or an
      // empty substitution leaves it as it is.
      if (representation instanceof InlineClassRepresentation) {
         InlineClassRepresentation inline = (InlineClassRepresentation) representation;
         Bounds type = (Bounds) inline.underlyingType;
         Bounds substitutedType = type != null && !substitution.substitution.isEmpty()
                 ? (Bounds) this.getSubstitutor().substitute(type, Variance.INVARIANT) : type;
         Name name = inline.underlyingName;
         return new InlineClassRepresentation(name, substitutedType);
      }

      // Only inline and multi-field representations are handled; any other kind throws
      // IllegalOperationException.
      if (!(representation instanceof MultiFieldClassRepresentation)) {
         throw new IllegalOperationException();
      }

      ArrayList properties = ((MultiFieldClassRepresentation) representation).underlyingPropertyNames;
      ArrayList substitutedProperties = new ArrayList<>(CollectionSizes.sizeOrDefault(properties, 10));
      // Each (name, type) pair keeps its name and position; only the type is substituted, under
      // the same conditions as in the inline case.
      for (Pair2 property : (ArrayList<Pair2>) properties) {
         Name name = (Name) property.getFirst();
         Bounds type = (Bounds) property.getSecond();
         if (type != null && !substitution.substitution.isEmpty()) {
            type = (Bounds) this.getSubstitutor().substitute(type, Variance.INVARIANT);
         }
         substitutedProperties.add(new Pair2(name, type));
      }

      return new MultiFieldClassRepresentation(substitutedProperties);
   }

   @Override
   public final TypeAliasLike getTypeConstructor() {
      TypeAliasLike typeConstructor = this.delegate.getTypeConstructor();
      // With an empty substitution the delegate's constructor is returned, and no cache is built.
      if (this.substitution.substitution.isEmpty()) {
         if (typeConstructor == null) {
            reportNull(0);
            throw null;
         }

         return typeConstructor;
      } else {
         if (this.cachedTypeConstructor == null) {
            // getSubstitutor() must run first, because it fills the substitutedTypeParameters used
            // below.
            TypeSubstitutor substitutor = this.getSubstitutor();
            Collection supertypes = typeConstructor.getSupertypes();
            ArrayList substitutedSupertypes = new ArrayList<>(supertypes.size());

            for (Product supertype : (Collection<Product>) supertypes) {
               // Each supertype is substituted invariantly. For example, with T mapped to String,
               // a supertype List<T> becomes List<String>.
               substitutedSupertypes.add(substitutor.substitute(supertype, Variance.INVARIANT));
            }

            this.cachedTypeConstructor = new TypeConstructorImpl(this, this.substitutedTypeParameters, substitutedSupertypes, StyleContext.DEFAULT);
         }

         TypeConstructorImpl cached = this.cachedTypeConstructor;
         if (cached == null) {
            reportNull(1);
            throw null;
         }

         return cached;
      }
   }

   @Override
   public final Visibility getUnsubstitutedMemberScope() {
      RefinerSupport.refinerOf(ModuleLookup.moduleOf(this.delegate));
      // Goes through createFromSpec with an empty refiner, so the same rule applies: the scope is
      // returned unchanged for an empty substitution and wrapped otherwise.
      return this.createFromSpec(EmptyPlaceholder.INSTANCE);
   }

   @Override
   public final Visibility createFromSpec(EmptyPlaceholder kotlinTypeRefiner) {
      Visibility memberScope = this.delegate.createFromSpec(kotlinTypeRefiner);
      if (this.substitution.substitution.isEmpty()) {
         if (memberScope == null) {
            reportNull(14);
            throw null;
         }

         return memberScope;
      } else {
         return new SubstitutingScope(memberScope, this.getSubstitutor());
      }
   }

   @Override
   public final ReceiverParameterDescriptor getDispatchReceiverParameter() {
      // No dispatch receiver is offered; any call fails.
      throw new UnsupportedOperationException();
   }

   @Override
   public final SubstitutableNode substitute(TypeSubstitutor substitutor) {
      // A null substitutor is an argument error (index 23).
      if (substitutor == null) {
         reportNull(23);
         throw null;
      }

      // An empty substitutor changes nothing, so this instance is reused. Otherwise the new
      // substitution is chained with this descriptor's own one, and the new wrapper delegates to
      // this one. Each further substitution therefore adds one wrapper level.
      return substitutor.substitution.isEmpty() ? this : new LazySubstitutingClassDescriptor(this, TypeSubstitutor.createChained(substitutor.getSubstitution(), this.getSubstitutor().getSubstitution()));
   }

   @Override
   public final Kind getKind() {
      Kind kind = this.delegate.getKind();
      if (kind == null) {
         reportNull(25);
         throw null;
      }

      return kind;
   }

   /**
    * The is* flags are passed through from the delegate; substitution does not affect them.
    */
   @Override
   public final boolean isInner() {
      return this.delegate.isInner();
   }

   @Override
   public final boolean isData() {
      return this.delegate.isData();
   }

   @Override
   public final boolean isInline() {
      return this.delegate.isInline();
   }

   @Override
   public final boolean isExpect() {
      return this.delegate.isExpect();
   }

   @Override
   public final boolean isActual() {
      return this.delegate.isActual();
   }

   @Override
   public final boolean isExternal() {
      return this.delegate.isExternal();
   }

   @Override
   public final boolean isFun() {
      return this.delegate.isFun();
   }

   @Override
   public final boolean isHidden() {
      return this.delegate.isHidden();
   }

   @Override
   public final boolean isSealed() {
      return this.delegate.isSealed();
   }

   @Override
   public final Collection getSealedSubclasses() {
      Collection subclasses = this.delegate.getSealedSubclasses();
      if (subclasses == null) {
         reportNull(31);
         throw null;
      }

      return subclasses;
   }

   @Override
   public final Visibility getUnsubstitutedInnerClassesScope() {
      Visibility scope = this.delegate.getUnsubstitutedInnerClassesScope();
      if (scope == null) {
         reportNull(28);
         throw null;
      }

      return scope;
   }

   @Override
   public final SourceElement getSource() {
      // Always NO_SOURCE, not the delegate's source.
      return SourceElement.NO_SOURCE;
   }

   @Override
   public final Scope getOriginal() {
      // Reads the original through the delegate, so every wrapper level in a chain reports the
      // innermost descriptor's original.
      Scope original = this.delegate.getOriginal();
      if (original == null) {
         reportNull(21);
         throw null;
      }

      return original;
   }

   @Override
   public final VisibilityCompat getVisibility() {
      VisibilityCompat visibility = this.delegate.getVisibility();
      if (visibility == null) {
         reportNull(27);
         throw null;
      }

      return visibility;
   }

   @Override
   public final Annotations getAnnotations() {
      Annotations annotations = this.delegate.getAnnotations();
      if (annotations == null) {
         reportNull(19);
         throw null;
      }

      return annotations;
   }

   @Override
   public final Object accept(ValueVisitor visitor, Object data) {
      return visitor.visitClassDescriptor(this, data);
   }

   /**
    * Builds the substitutor once. With an empty substitution, the substitution itself serves as
    * the substitutor and no parameter lists are made. Otherwise the delegate's type parameters are
    * substituted into substitutedTypeParameters, and the filtered list is taken from them. For
    * example, three parameters with one isCrossinline() set give three substituted parameters and
    * two declared ones.
    */
   public final TypeSubstitutor getSubstitutor() {
      if (this.substitutor == null) {
         TypeSubstitutor substitution = this.substitution;
         if (substitution.substitution.isEmpty()) {
            this.substitutor = substitution;
         } else {
            List declaredTypeParameters = this.delegate.getTypeConstructor().getParameters();
            this.substitutedTypeParameters = new ArrayList<>(declaredTypeParameters.size());
            this.substitutor = BuildersKt.substituteTypeParameters(declaredTypeParameters, substitution.getSubstitution(), this, this.substitutedTypeParameters);
            ArrayList visibleParameters = new ArrayList<>();

            for (Object parameter : this.substitutedTypeParameters) {
               if (!((Reporter) parameter).isCrossinline()) {
                  visibleParameters.add(parameter);
               }
            }

            this.declaredTypeParameters = visibleParameters;
         }
      }

      return this.substitutor;
   }


}
