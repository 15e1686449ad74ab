/*
 * Supplies the supertypes of a class whose descriptor is either deserialized from Kotlin metadata
 * or loaded lazily from a Java class through reflection. Each constructor picks a mode from its
 * owner's type and takes the storage manager from that owner's components. Every override then
 * switches on mode and casts owner to match. computeSupertypes is the main path. For metadata it
 * turns proto supertypes into types and reports unresolved classes. For Java it resolves the
 * generic superclass and interfaces, enhances them, and may add a supertype named by an annotation
 * or by a registry of pure implementations.
 */
package app.ui.support

import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType

import kotlin.reflect.jvm.internal.impl.types.KotlinType

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

import java.lang.reflect.Type

class JavaClassTypeImpl : AbstractJavaClassType {
  // 0: owner is a ModuleClassType, 1: owner is a LazyJavaClassDescriptor
  @JvmField val mode: Int
  /**
   * Either a ModuleClassType or a LazyJavaClassDescriptor. The casts in every override assume it
   * matches mode.
   */
  @JvmField val owner: AbstractDescriptor
  /**
   * Built in each constructor from a function over the owner; getParameters returns whatever it
   * yields.
   */
  @JvmField val supertypesCache: StorageLazyValue

  override val isAnnotated: Boolean
    get() = true


  /**
   * A Java-loaded owner sets mode 1 and takes its storage manager from JavaLoadComponents, so its
   * components must be of that type or the cast fails.
   */
  constructor(context: LazyJavaClassDescriptor) : super((context.context.components as JavaLoadComponents).storageManager) {
    this.mode = 1
    this.owner = context

    this.supertypesCache = StorageLazyValue((context.context.components as JavaLoadComponents).storageManager, LazyJavaClassFunction(context, 2), 0)
  }

  /**
   * A metadata owner sets mode 0, and its components must be ClassDeserializationComponents for
   * the cast to succeed.
   */
  constructor(context: ModuleClassType) : super((context.context.components as ClassDeserializationComponents).storageManager) {
    this.mode = 0
    this.owner = context

    this.supertypesCache = StorageLazyValue((context.context.components as ClassDeserializationComponents).storageManager, ModuleClassFunction(context, 6), 0)
  }

  override fun getClassifier(): ClassifierDescriptor {
    when (this.mode) {
      0 -> return this.owner as ModuleClassType
      else -> return this.owner as LazyJavaClassDescriptor
    }
  }

  override fun getParameters(): List<Any?> {
    return supertypesCache.get() as List<Any?>
  }

  override fun computeSupertypes(): Collection<Any?> {
    when (this.mode) {
      0 -> {
        val descriptor = this.owner as ModuleClassType
        val classProto = descriptor.classProto
        val deserializationContext = descriptor.context
        val typeTable = deserializationContext.typeTable as TypeTable
        // Inline supertype protos are preferred. Only when that list is empty are supertype ids
        // resolved through the type table.
        val protoTypes = classProto.getSupertypeList().ifEmpty { null }
          ?: classProto.getSupertypeIdList().map { typeTable.get(it) }
        val deserializedTypes = protoTypes.map { (deserializationContext.typeDeserializer as TypeDeserializer).type(it) }
        // Supertypes from the additional class parts provider come first, followed by those read
        // from metadata.
        val allSupertypes = (deserializationContext.components as ClassDeserializationComponents).additionalClassPartsProvider.getSupertypes(descriptor) + deserializedTypes
        // Supertypes whose classifier could not be found are reported as an incomplete hierarchy
        // but are still part of the returned list.
        val notFoundClasses = allSupertypes.mapNotNull { it.getConstructor().getClassifier() as? NotFoundClassDescriptor }
        if (notFoundClasses.isNotEmpty()) {
          val errorReporter = (deserializationContext.components as ClassDeserializationComponents).errorReporter
          errorReporter.reportIncompleteHierarchy(
            descriptor,
            notFoundClasses.map { DescriptorUtils.getClassId(it)?.asSingleFqName()?.unsafe?.fqName ?: it.name.asString() }
          )
        }
        return allSupertypes.toList()
      }

      else -> {
        val descriptor = this.owner as LazyJavaClassDescriptor
        val reflectClass = descriptor.jClass.element
        val javaSupertypes: Collection<ReflectJavaClassifierType> =
          if (reflectClass == Any::class.java) {
            emptyList()
          } else {
            listOf<Type>(reflectClass.genericSuperclass ?: Any::class.java, *reflectClass.genericInterfaces).map { ReflectJavaClassifierType(it) }
          }
        val result = ArrayList<KotlinType>(javaSupertypes.size)
        val incomplete = ArrayList<JavaType>(0)
        val annotationName = JavaAnnotationNames.PURELY_IMPLEMENTS_ANNOTATION
        // Name given in the annotation's single argument, kept only if it is a well-formed Java qualified name
        var purelyImplementedFqName: QualifiedName? = run {
          val annotation = descriptor.annotations.findAnnotation(annotationName) ?: return@run null
          val constant = annotation.getAllValueArguments().values.singleOrNull() as? StringConstantValue
          val value = constant?.value as String? ?: return@run null
          // Walks the string once. Each segment must begin with a Java identifier start and
          // continue with identifier parts, and a dot switches to AFTER_DOT. For example,
          // java.util.List is accepted, while java..List, 1a and java. all yield null.
          var state = FqNameParserState.BEGINNING
          for (ch in value) {
            when (state) {
              FqNameParserState.BEGINNING, FqNameParserState.AFTER_DOT -> {
                if (!Character.isJavaIdentifierStart(ch)) return@run null
                state = FqNameParserState.MIDDLE
              }

              FqNameParserState.MIDDLE -> {
                if (ch == '.') {
                  state = FqNameParserState.AFTER_DOT
                } else if (!Character.isJavaIdentifierPart(ch)) {
                  return@run null
                }
              }
            }
          }
          if (state != FqNameParserState.AFTER_DOT) QualifiedName(value) else null
        }
        // The annotated name is kept only if it is not root and lies under the built-ins package;
        // otherwise the registry lookup below decides.
        if (purelyImplementedFqName == null || purelyImplementedFqName.unsafe.isRoot() || !purelyImplementedFqName.startsWith(BuiltInNames.BUILT_INS_PACKAGE_NAME)) {
          purelyImplementedFqName = null
        }
        val javaContext = descriptor.context
        val purelyImplementedSupertype: KotlinType? = run {
          // A name from the annotation takes precedence over the pure-implementations registry
          // entry for this class. With neither, there is no extra supertype.
          val supertypeFqName = purelyImplementedFqName
            ?: PureImplementationsRegistry.pureImplementations[DescriptorUtils.getFqNameSafe(descriptor)] as QualifiedName?
            ?: return@run null
          val components = javaContext.components as JavaLoadComponents
          val module = components.module
          // return value is ignored here
          supertypeFqName.unsafe.isRoot()
          // The short name is looked up in the parent package's member scope, and a missing or
          // non-class classifier yields no supertype.
          val packageView = module.getPackage(supertypeFqName.parent()) as PackageView
          val classDescriptor = packageView.memberScope.getContributedClassifier(supertypeFqName.unsafe.shortName(), LookupOrigin.FROM_JAVA_LOADER) as? ClassDescriptor
            ?: return@run null
          val expectedParameterCount = classDescriptor.getTypeConstructor().getParameters().size
          val typeParameters = descriptor.typeConstructor.getParameters()
          val actualParameterCount = typeParameters.size
          // Equal parameter counts map each Java type parameter to itself. Otherwise, widening
          // applies only to a registry name (not an annotation) where the Java class has one
          // parameter and the target needs more; that parameter is repeated, so one parameter T
          // against a target with two gives arguments T, T.
          if (actualParameterCount == expectedParameterCount) {
            val arguments = typeParameters.map { TypeArgument((it as TypeParameterModel).getDefaultType(), TypeVariance.INVARIANT) }
            TypeFactory.simpleNotNullType(TypeAttributeSet.EMPTY, classDescriptor, arguments)
          } else if (actualParameterCount != 1 || expectedParameterCount <= 1 || purelyImplementedFqName != null) {
            null
          } else {
            val argument = TypeArgument((typeParameters.single() as TypeParameterModel).getDefaultType(), TypeVariance.INVARIANT)
            val arguments = (1..expectedParameterCount).map { argument }
            TypeFactory.simpleNotNullType(TypeAttributeSet.EMPTY, classDescriptor, arguments)
          }
        }
        for (javaSupertype in javaSupertypes) {
          var supertype = (javaContext.typeResolver as JavaTypeResolver).transformJavaType(
            javaSupertype,
            TypeAttributesFactory.forUsage(TypeUsageKind.SUPERTYPE, false, null, 7)
          )
          val enhancer = (javaContext.components as JavaLoadComponents).typeEnhancer
          val enhanced = enhancer.enhanceSuperType(
            TypeQualifierContext(null, false, javaContext, QualifierTarget.TYPE_USE, true),
            supertype,
            emptyList(),
            null,
            false
          )
          if (enhanced != null) {
            supertype = enhanced
          }
          if (supertype.getConstructor().getClassifier() is NotFoundClassDescriptor) {
            incomplete.add(javaSupertype)
          }
          // Drops the Java supertype matching the purely implemented one, which is appended after
          // the loop, and drops Any. An unresolved supertype is still kept after being recorded in
          // incomplete.
          if (supertype.getConstructor() != purelyImplementedSupertype?.getConstructor() && !TypeUtilities.isAnyType(supertype)) {
            result.add(supertype)
          }
        }
        // If an additional supertype class is set, it is substituted through a mapping built from
        // it and this descriptor. It is appended after the Java supertypes and before the purely
        // implemented one.
        val additional = descriptor.additionalSupertypeClass
        val additionalSupertype: KotlinType? =
          if (additional != null) {
            val substitution = SubstitutionUtils.createMappedSubstitution(additional, descriptor)
            TypeSubstitutorImpl(substitution).substitute(additional.getDefaultType(), TypeVariance.INVARIANT)
          } else {
            null
          }
        SubstitutionUtils.addIfNotNull(result, additionalSupertype)
        SubstitutionUtils.addIfNotNull(result, purelyImplementedSupertype)
        if (incomplete.isNotEmpty()) {
          // reports the missing supertypes and does not return
          (javaContext.components as JavaLoadComponents).errorReporter.reportIncompleteHierarchy(
            descriptor,
            incomplete.map { (it as ReflectJavaClassifierType).reflectType.toString() }
          )
        }
        // When every supertype was filtered out, for example for a class whose only supertype was
        // Object, the result falls back to the built-in Any type.
        return if (result.isNotEmpty()) result.toList()
        else listOf((javaContext.components as JavaLoadComponents).module.builtIns.getAnyType())
      }
    }
  }

  /**
   * Metadata-backed classes get the empty checker, while Java-loaded classes use the one from
   * their loader components.
   */
  override fun getAnnotations(): SupertypeCycleChecker {
    when (this.mode) {
      0 -> return SupertypeCycleChecker.EMPTY
      else -> return ((this.owner as LazyJavaClassDescriptor).context.components as JavaLoadComponents).supertypeCycleChecker
    }
  }

  override fun getClassDescriptor(): ClassDescriptor {
    when (this.mode) {
      0 -> return this.owner as ModuleClassType
      else -> return this.owner as LazyJavaClassDescriptor
    }
  }

  override fun toString(): String {
    when (this.mode) {
      0 -> return (this.owner as ModuleClassType).name.toString()
      else -> return (this.owner as LazyJavaClassDescriptor).name.asString()
    }
  }
}
