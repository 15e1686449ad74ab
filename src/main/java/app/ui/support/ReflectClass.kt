/*
 * Presents a java.lang.Class through the JavaElement model, reading annotations, type parameters,
 * name, methods, fields and record components fresh from the class on every access. The sealed and
 * record checks and the record components rely on newer Class methods. These are looked up once by
 * reflection and cached at file level, so they give false or empty results on runtimes that lack
 * them. Equality and hashing depend on the wrapped class alone.
 */
package app.ui.support

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

import kotlin.reflect.jvm.internal.impl.name.FqName

import java.lang.annotation.Annotation
import java.lang.reflect.Method

class ReflectClass(
    override val javaClass: Class<*>,
) : JavaElement(),
    Annotatable2,
    ItemListSource {
    override val annotations: Collection<Annotation>
        get() = javaClass.declaredAnnotations?.toAnnotationList() ?: emptyList()

    override fun findAnnotation(fqName: FqName): FqName2? {
        return javaClass.declaredAnnotations?.findAnnotation(fqName)
    }

    /**
     * Builds a new list on each access, sized up front, with one ReflectTypeParameter per declared
     * type variable.
     */
    override val items: ArrayList<ReflectTypeParameter>
        get() = javaClass.typeParameters.mapTo(ArrayList(javaClass.typeParameters.size)) { ReflectTypeParameter(it) }

    override val classFqName: FqName
        get() = ReflectClassId.fromClass(javaClass).asSingleFqName()

    override val name: Name
        get() {
            // An anonymous class has an empty simpleName, so the part of the binary name after the
            // last dot is used, e.g. Outer$1 from a.b.Outer$1; a name without a dot is kept whole.
            if (javaClass.isAnonymousClass) {
                val className = javaClass.name
                return Name.identifier(className.substringAfterLast(".", className))
            }
            return Name.identifier(javaClass.simpleName)
        }

    /**
     * Synthetic members are left out here and in fields below.
     */
    override val methods: List<ReflectMethod>
        get() = javaClass.declaredMethods.asSequence().filter { !it.isSynthetic }
            .map { ReflectMethod(it) }
            .toList()
    override val fields: List<ReflectField>
        get() = javaClass.declaredFields.asSequence().filterNot { it.isSynthetic }
            .map { ReflectField(it) }
            .toList()
    override val nestedClasses: ArrayList<ReflectNestedClass>
        get() {
            // getRecordComponents returns null for a non-record class, and that case falls back to
            // an empty array just like a missing method does.
            val recordComponents = java16Members().getRecordComponents
                ?.let { it.invoke(javaClass) as Array<Any>? }
                ?: emptyArray<Any>()
            return recordComponents.mapTo(ArrayList(recordComponents.size)) { ReflectNestedClass(it) }
        }

    override fun isSealedClass(): Boolean {
        return java16Members().isSealed?.let { it.invoke(javaClass) as Boolean } ?: false
    }

    override fun isRecordClass(): Boolean {
        return java16Members().isRecord?.let { it.invoke(javaClass) as Boolean } ?: false
    }

    override fun equals(other: Any?): Boolean {
        return other is ReflectClass && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return this::class.java.name + ": " + javaClass
    }
}

/** Newer [Class] methods, looked up by reflection; all of them are null when any one is missing. */
private class Java16Members(
    val isSealed: Method?,
    val getPermittedSubclasses: Method?,
    val isRecord: Method?,
    val getRecordComponents: Method?,
)

/**
 * Null until the first java16Members call fills it.
 */
private var cachedJava16Members: Java16Members? = null

/**
 * Returns the cached lookup, or performs it once and stores the result, including the all-null
 * result.
 */
private fun java16Members(): Java16Members {
    cachedJava16Members?.let { return it }
    val members = try {
        Java16Members(
            Class::class.java.getMethod("isSealed"),
            Class::class.java.getMethod("getPermittedSubclasses"),
            Class::class.java.getMethod("isRecord"),
            Class::class.java.getMethod("getRecordComponents"),
        )
    } catch (e: NoSuchMethodException) {
        Java16Members(null, null, null, null)
    }
    cachedJava16Members = members
    return members
}
