package app.ui.support

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

class DescriptorSubstitution(
    private val impl: Any,
    // 0: list of keys, 1: map of keys to items
    private val variant: Int
) : DescriptorSubstitutionBase() {

    /**
     * Only variant 1 is forced non-trivial; other variants defer to the base.
     */
    override fun isTrivial(): Boolean = when (variant) {
        1 -> false // map: not trivial
        else -> super.isTrivial()
    }

    override fun isEmpty4(): Boolean = when (variant) {
        1 -> {
            // map: isEmpty()
            @Suppress("UNCHECKED_CAST")
            val m = impl as java.util.Map<Any?, Any?>
            m.isEmpty()
        }
        else -> super.isEmpty4()
    }

    /**
     * Variant 0 answers only for listed keys; any other variant reads the map.
     */
    override fun get3(key: ClassifierDescriptor2): Item? = when (variant) {
        0 -> {
            // list of keys: if it contains the key -> projection of the key's type parameter
            val captured = impl as ArrayList<*>
            if (captured.contains(key)) {
                // Every listed key's container must be a TypeParameterDescriptor, or this cast
                // throws.
                ProjectionFactory.toProjection(key.container as TypeParameterDescriptor)
            } else null
        }
        else -> {
            // map: get(key)
            @Suppress("UNCHECKED_CAST")
            val m = impl as java.util.Map<ClassifierDescriptor2, Item>
            m[key]
        }
    }
}
