package app.ui.support

import kotlin.reflect.jvm.internal.impl.storage.StorageManager

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

/**
 * Member scope that forwards to a worker scope, given directly or created lazily.
 * The directly wrapped form keeps only the most specific member of each overridable group.
 */
@Suppress("ConvertArgumentToSet")
class AdapterMemberScope : MemberScope {

    /**
     * 1 marks a directly wrapped scope whose callables are filtered; 0 marks a lazy scope
     * forwarded unchanged.
     */
    val kind: Int
    /**
     * Holds the MemberScope itself when kind is 1, or the lazy value that produces it when kind is
     * 0.
     */
    val delegate: Any

    /**
     * Constructs a new [AdapterMemberScope] from a delegating [MemberScope].
     */
    constructor(workerScope: MemberScope) {
        kind = 1
        delegate = workerScope
    }
    /**
     * Constructs a new [AdapterMemberScope] from a lazy delegating [MemberScope].
     */
    constructor(storageManager: StorageManager, workerScopeBlock: () -> MemberScope) {
        kind = 0
        // The block is not run here; the scope is built when workerScope is first read.
        delegate = storageManager.createLazyValue { workerScopeBlock() }
    }

    /**
     * Name sets are forwarded as is in both forms; only contributed members are narrowed.
     */
    override val classifierNames: Set<Name>?
        get() = workerScope.classifierNames

    override fun getContributedClassifier(name: Name, location: LookupLocation): ClassifierDescriptor? {
        return workerScope.getContributedClassifier(name, location)
    }

    override val functionNames: Set<Name>?
        get() = workerScope.functionNames

    override val variableNames: Set<Name>?
        get() = workerScope.variableNames

    override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<SimpleFunctionDescriptor> {
        when (kind) {
            1 -> {
                val descriptors = delegateContributedFunctions(name, location)
                // Overrides of one signature from several supertypes collapse to the most specific
                // one per group.
                return descriptors.selectMostSpecificInEachOverridableGroup(SearchSuggestions.selectFunction)
            }
            else -> {
                return delegateContributedFunctions(name, location)
            }
        }
    }

    override fun getContributedVariables(name: Name, location: LookupLocation): Collection<PropertyDescriptor> {
        when (kind) {
            1 -> {
                val descriptors = delegateContributedVariables(name, location)
                return descriptors.selectMostSpecificInEachOverridableGroup(SearchSuggestions.selectVariable)
            }
            else -> {
                return delegateContributedVariables(name, location)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean,
    ): Collection<DeclarationDescriptor> {
        when (kind) {
            1 -> {
                val descriptors = delegateContributedDescriptors(kindFilter, nameFilter)
                // Only callables take part in override selection; other descriptors pass through
                // untouched.
                val split = descriptors.partition {
                    it is CallableDescriptor
                }
                val callableDescriptors = split.first
                val otherDescriptors = split.second

                // The cast holds because the partition tested for CallableDescriptor.
                // Non-callables come first, whatever the delegate's order.
                return otherDescriptors + (callableDescriptors as Collection<CallableDescriptor>)
                    .selectMostSpecificInEachOverridableGroup(SearchSuggestions.selectCallable)
            }
            else -> {
                return delegateContributedDescriptors(kindFilter, nameFilter)
            }
        }
    }

    /**
     * Descriptors of the worker scope, unfiltered by this adapter.
     */
    fun delegateContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean,
    ): Collection<DeclarationDescriptor> {
        return workerScope.getContributedDescriptors(kindFilter, nameFilter)
    }

    /**
     * Functions of the worker scope, unfiltered by this adapter.
     */
    fun delegateContributedFunctions(name: Name, location: LookupLocation): Collection<SimpleFunctionDescriptor> {
        return workerScope.getContributedFunctions(name, location)
    }

    /**
     * Variables of the worker scope, unfiltered by this adapter.
     */
    fun delegateContributedVariables(name: Name, location: LookupLocation): Collection<PropertyDescriptor> {
        return workerScope.getContributedVariables(name, location)
    }

    /**
     * The scope that calls are forwarded to.
     */
    val workerScope: MemberScope
        /**
         * Computes the lazy scope on first use, or returns the wrapped scope.
         */
        get() {
            when (kind) {
                0 -> return (delegate as LazyScope).invoke()
                else -> return delegate as MemberScope
            }
        }

    /**
     * Unwraps the current [AdapterMemberScope] into an inner [MemberScope]
     * until the [MemberScope] is no longer an [AdapterMemberScope].
     */
    fun unwrapAdapter(): MemberScope {
        // Read once into a local so the getter, and any lazy computation, runs only once here.
        val workerScope = workerScope
        // Recurses through nested adapters of either form and stops at the first scope that is not
        // one.
        return if (workerScope is AdapterMemberScope) workerScope.unwrapAdapter() else workerScope
    }

}
