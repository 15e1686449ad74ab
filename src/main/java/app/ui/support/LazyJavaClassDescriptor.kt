/*
 * Presents a Java class, read through reflection, as a Kotlin class descriptor. Kind, modality,
 * visibility and the inner flag are fixed from the Class modifiers when the object is built.
 * Supertypes come from a storage-managed lazy value, and the member, nested-class and static
 * scopes are built around MemberIndex instances over the class. Sealed subclasses are fetched by
 * reflection on each call. Data, value, fun, expect, actual and companion questions always answer
 * false or null.
 */
package app.ui.support

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

import kotlin.reflect.jvm.internal.impl.types.TypeUsage

import kotlin.reflect.jvm.internal.impl.descriptors.Modality

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

import kotlin.reflect.jvm.internal.impl.resolve.scopes.InnerClassesScopeWrapper

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorBase

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * The base class receives the storage manager, the reflected class name and a source element made
 * from jClass; classDescriptor is only used as a null/non-null flag when the member indexes are
 * created.
 */
class LazyJavaClassDescriptor(
    private val outerContext: ClassContext,
    containingDeclaration: DeclarationDescriptor,
    val jClass: ReflectClass,
    private val classDescriptor: ClassDescriptor?
) : ClassDescriptorBase(
    // storageManager
    outerContext.enhancement.storageManager,
    // containingDeclaration
    containingDeclaration,
    // name
    jClass.getClassName(),
    // sourceElement
    outerContext.enhancement.sourceElementFactory.toSourceElement(jClass)
), ClassDescriptorOwner {
    private val c = of(outerContext, this, jClass)

    private val classId: Lazy<Any?> = lazy { ClassDescriptorUtils.classIdOf(this) }

    /**
     * Java reflection reports isInterface true for annotation types, so the annotation test must
     * come first or an annotation would become INTERFACE; an enum is never an interface, so its
     * position after that test is harmless.
     */
    private val kind: ClassKind = when {
        jClass.klass.isAnnotation -> ClassKind.ANNOTATION_CLASS
        jClass.klass.isInterface -> ClassKind.INTERFACE
        jClass.klass.isEnum -> ClassKind.ENUM_CLASS
        else -> ClassKind.CLASS
    }

    /**
     * Annotations and enums are FINAL whatever their modifiers. Otherwise sealed beats abstract,
     * and interfaces count as abstract: a sealed interface gives SEALED, a plain interface
     * ABSTRACT, a non-final concrete class OPEN, and only a final concrete class FINAL.
     */
    private val modality: Modality = when {
        jClass.klass.isAnnotation || jClass.klass.isEnum -> Modality.FINAL
        else -> {
            val isSealed = jClass.isSealedClass()
            val isAbstract =
                jClass.isSealedClass() || Modifier.isAbstract(jClass.klass.modifiers) || jClass.klass.isInterface
            val isFinal = Modifier.isFinal(jClass.klass.modifiers)
            when {
                isSealed -> Modality.SEALED
                isAbstract -> Modality.ABSTRACT
                !isFinal -> Modality.OPEN
                else -> Modality.FINAL
            }
        }
    }

    /**
     * Public, private and protected exclude each other in Java, so the order only decides the
     * fallthrough: a class with none of them is package-private. Protected is split further by
     * whether the class is static.
     */
    private val visibility: Visibility = when {
        Modifier.isPublic(jClass.klass.modifiers) -> PUBLIC
        Modifier.isPrivate(jClass.klass.modifiers) -> PRIVATE
        Modifier.isProtected(jClass.klass.modifiers) -> {
            when {
                Modifier.isStatic(jClass.klass.modifiers) -> PROTECTED_STATIC
                else -> PROTECTED_AND_PACKAGE
            }
        }
        else -> PACKAGE_PRIVATE
    }

    /**
     * True only for a non-static member class; top-level, local and anonymous classes have no
     * declaring class in reflection, so they are never inner.
     */
    private val isInnerClass = jClass.klass.declaringClass != null && !Modifier.isStatic(jClass.klass.modifiers)

    private val typeParameters: LazyTypeConstructor = LazyTypeConstructor(this)

    /**
     * Eager member index; it also backs the nested-class scope below and is handed to the index
     * that scopeHolder creates.
     */
    private val contributedMembers = MemberIndex(c, this, jClass, classDescriptor != null, null)

    /**
     * The holder builds a further MemberIndex through this factory, passing contributedMembers so
     * that index is linked to the eager one above.
     */
    private val scopeHolder = ScopeHolder(this, c.enhancement.storageManager) {
        MemberIndex(c, this, jClass, classDescriptor != null, contributedMembers)
    }

    private val nestedClassesScope: MemberScope = InnerClassesScopeWrapper(contributedMembers)

    private val staticScope = ClassOnlyMemberScope(c, jClass, this)

    private val annotations: LazyAnnotations2 = resolveAnnotations(c, jClass)

    /**
     * Supertype computation is deferred to the first getSupertypes call and runs through the
     * storage manager rather than at construction.
     */
    private val supertypesValue = StorageLazyValue(
        c.enhancement.storageManager,
        { ClassDescriptorUtils.supertypesOf(c, this) },
        0
    )

    override fun getVisibilityValue(): DescriptorVisibility {
        if (visibility == DescriptorVisibilities.PRIVATE && jClass.klass.declaringClass == null) {
            return DescriptorVisibilities.LOCAL
        }
        return visibility.asBase()
    }

    override fun isFun(): Boolean {
        return false
    }

    override fun getConstructors(): Collection<ClassConstructorDescriptor> {
        return contributedMembers.constructors()
    }

    /**
     * Only SEALED classes can list subclasses; every other modality returns an empty list without
     * touching reflection.
     */
    override fun getSealedSubclasses(): Collection<ClassDescriptor> {
        if (modality != Modality.SEALED) {
            return emptyList()
        }
        val attributes = TypeUsage.COMMON.toAttributes()
        val klass = jClass.klass
        // The sealed-class reflection methods are looked up once and cached.
        var methods = SealedRecordLoader.cache
        // If any of the four Class methods is missing on the running JVM, the whole set is cached
        // with null methods, so later calls skip the lookup and return an empty list. A null array
        // from getPermittedSubclasses also gives no subclasses.
        if (methods == null) {
            methods = try {
                SealedRecordMethods(
                    Class::class.java.getMethod("isSealed"),
                    Class::class.java.getMethod("getPermittedSubclasses"),
                    Class::class.java.getMethod("isRecord"),
                    Class::class.java.getMethod("getRecordComponents"),
                    19
                )
            } catch (e: NoSuchMethodException) {
                SealedRecordMethods(null, null, null, null, 19)
            }
            SealedRecordLoader.cache = methods
        }
        val method: Method? = methods.permittedSubclassesMethod
        val permittedSubclasses = if (method == null) null else method.invoke(klass) as Array<Class<*>>
        val types = if (permittedSubclasses != null) {
            permittedSubclasses.map { ReflectClassType(it) }.asSequence()
        } else {
            emptySequence()
        }
        val declaredSealedSubclasses = ArrayList<ClassDescriptor>()
        for (type in types) {
            // Each permitted Class is resolved to a type; a result whose classifier is not a
            // ClassDescriptor is dropped instead of failing.
            val classifier = c.classes.resolve(type, attributes).getConstructor().getDeclarationDescriptor()
            val klassDescriptor = classifier as? ClassDescriptor
            if (klassDescriptor != null) {
                declaredSealedSubclasses.add(klassDescriptor)
            }
        }
        // Sorting by fully qualified name makes the order independent of reflection's order:
        // permitted b.Z and a.Y come out as a.Y, b.Z.
        return declaredSealedSubclasses.sortedWith(compareBy { ClassDescriptorUtils.fqNameOf(it).toString() })
    }

    override fun getTypeConstructor(): ClassifierDescriptor {
        return typeParameters
    }

    override fun getModalityValue(): Modality {
        return modality
    }

    override fun isInner(): Boolean {
        return isInnerClass
    }

    override fun getAnnotations(): Annotations {
        return annotations
    }

    override fun getKind(): ClassKind {
        return kind
    }

    override fun getUnsubstitutedInnerClassesScope(): InnerScopeInfo? {
        return null
    }

    override fun getCompanionObjectDescriptor(): CompanionDescriptor? {
        return null
    }

    override fun getStaticScope(): MemberScope {
        return staticScope
    }

    override fun isExpect(): Boolean {
        return false
    }

    override fun isActual(): Boolean {
        return false
    }

    override fun isFunInterface(): Boolean {
        return false
    }

    override fun getUnsubstitutedMemberScope(kotlinTypeRefiner: KotlinTypeRefiner): MemberScope {
        val holder = scopeHolder
        // Only the owner module's scope is used; the refiner is ignored.
        ClassDescriptorUtils.getContainingModule(holder.owner)
        return holder.scopeForOwnerModule as MemberIndex
    }

    /**
     * The cast throws ClassCastException if the base class yields a scope that is not a
     * MemberIndex.
     */
    override fun getUnsubstitutedMemberScope(): MemberScope {
        return super.getUnsubstitutedMemberScope() as MemberIndex
    }

    /**
     * The same scope as getUnsubstitutedMemberScope, typed as MemberIndex for callers that need
     * its own methods.
     */
    fun getMemberIndex(): MemberIndex {
        return super.getUnsubstitutedMemberScope() as MemberIndex
    }

    override fun getSupertypes(): List<TypeRef> {
        return supertypesValue()
    }

    override fun isData(): Boolean {
        return false
    }

    override fun isCompanionObject(): Boolean {
        return false
    }

    override fun isValue(): Boolean {
        return false
    }

    override fun getNestedClasses(): MemberScope {
        return nestedClassesScope
    }

    override fun toString(): String {
        return "Lazy Java class ${ClassDescriptorUtils.fqNameOf(this)}"
    }

    companion object {
        private val OBJECT_METHOD_NAMES =
            setOf("equals", "hashCode", "getClass", "wait", "notify", "notifyAll", "toString")
    }
}
