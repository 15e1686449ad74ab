/*
 * Stands for a type computed on demand. compute sits in a lazy holder tied to the storage manager,
 * and the type queries forward to the computed delegate, so the first such query runs it.
 */
package app.ui.support

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class LazyDelegatingType(val storageManager: StyleContext,
    val compute: () -> KotlinType) : KotlinType() {

    val lazyValue = StyleBuilderBase(storageManager, compute, 0)

    // Follows nested lazy types down to the first type that is not lazy
    override fun unwrap(): UnwrappedType {
        var type: KotlinType = delegate
        while (type is LazyDelegatingType) {
            type = type.delegate
        }
        return type as UnwrappedType
    }

    override fun isNullable(): Boolean = delegate.isNullable()

    override fun getReturnType(): MemberScope = delegate.getReturnType()

    override fun getArguments(): List<*> = delegate.getArguments()

    override fun getAnnotationsOwner(): TypeAttributes = delegate.getAnnotationsOwner()

    val delegate: KotlinType
        get() = lazyValue.value() as KotlinType

    override fun getConstructor(): ClassifierDescriptor2 = delegate.getConstructor()

    /**
     * Refinement is also lazy: the new wrapper calls compute() again and refines that result only
     * on its own first use, without reusing this wrapper's computed value.
     */
    override fun substitute(kotlinTypeRefiner: KotlinTypeRefiner): KotlinType =
            LazyDelegatingType(storageManager) {
                kotlinTypeRefiner.refineType(compute()) as KotlinType
            }

    override fun toString(): String {
        // While the value is not computed or still computing, delegate is not read, so printing
        // neither starts nor re-enters the computation.
        return if (lazyValue.state === LazyState.NOT_COMPUTED || lazyValue.state === LazyState.COMPUTING) {
            "<Not computed yet>"
        } else delegate.toString()
    }
}
