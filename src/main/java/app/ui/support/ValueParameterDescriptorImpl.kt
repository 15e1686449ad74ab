/*
 * Describes one value parameter of a declaration: its index, its default-value, crossinline,
 * noinline and vararg flags, and a link to the parameter it was copied from. It accepts only empty
 * type substitutions. Its counterparts are found by reading the same index from each value of the
 * owner. copy builds a fresh parameter under a new owner with no original, so the copy becomes its
 * own root.
 */
package app.ui.support

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

import kotlin.reflect.jvm.internal.impl.types.KotlinType

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

open class ValueParameterDescriptorImpl(
    containingDeclaration: Layoutable,
    original: ValueParameterDescriptorImpl?,
    val index: Int,
    annotations: Annotations,
    name: Name,
    outType: KotlinType,
    val declaresDefaultValue: Boolean,
    val isCrossinline: Boolean,
    val isNoinline: Boolean,
    val varargElementType: KotlinType?,
    source: Kind
) : ParameterDescriptorBase(
    containingDeclaration = containingDeclaration,
    annotations = annotations,
    name = name,
    outType = outType,
    source = source
),
    ExpandableState,
    ValueParameter2 {
    /**
     * A null original makes the parameter its own original.
     */
    private val originalParameter: ValueParameterDescriptorImpl = original ?: this

    override val visibility: DescriptorVisibility
        get() = DescriptorVisibilities.LOCAL // 局部特例

    // 类型替换：只接受空替换
    override fun substitute(substitutor: TypeSubstitutor): SourceHolder2 {
        // 如果 substitutor 不是空的，抛出异常
        if (!substitutor.substitution.isEmpty()) {
            throw UnsupportedOperationException()
        }
        return this
    }

    /**
     * Requires every value of the owner to have a parameter of this class at this index; otherwise
     * the lookup or the cast throws.
     */
    override val values: Collection<ValueParameterDescriptorImpl>
        get() = containingDeclaration.values.map { descriptor ->
            descriptor.valueParameters[index] as ValueParameterDescriptorImpl
        }


    // 访问者模式
    override fun <R, D> accept(visitor: ValueVisitor<R, D>, data: D): R {
        return visitor.visitValueParameterDescriptor(this, data)
    }

    override val isExpanded: Boolean
        get() = false

    override val border: AnnotationRef? get() = null

    // 种类为 2 的所属声明不算声明了默认值
    val declaresDefaultValueFlag: Boolean
        get() = declaresDefaultValue && (containingDeclaration as KindedDeclaration).kind != 2

    /**
     * Casts the base class's owner, so the owner passed in must be a Layoutable.
     */
    override val containingDeclaration: Layoutable
        get() = super.containingDeclaration as Layoutable

    /**
     * The copy takes declaresDefaultValueFlag rather than the raw flag, so a default is dropped
     * when the current owner's kind is 2; index and name come from the arguments.
     */
    open fun copy(
        newOwner: CopiedFunctionDescriptor,
        newName: Name,
        i: Int
    ): ValueParameterDescriptorImpl {
        return ValueParameterDescriptorImpl(
            containingDeclaration = newOwner,
            original = null,
            index = i,
            annotations = annotations,
            name = newName,
            outType = type,
            declaresDefaultValue = declaresDefaultValueFlag,
            isCrossinline = isCrossinline,
            isNoinline = isNoinline,
            varargElementType = varargElementType,
            source = Kind.DEFAULT_INSTANCE
        )
    }

    override val original: ValueParameterDescriptorImpl
        get() {
            // Follows the chain of originals until it reaches a parameter that is its own
            // original.
            return if (originalParameter === this) this
            else originalParameter.original
        }
}
