/*
 * Forwards change notices to its Composer owner through recordChange and tracks use in a flag bit;
 * dispose detaches the owner and clears the derived state and policy.
 */
package app.ui.support


import kotlin.jvm.functions.Function2
class ListenerHolder(
    var owner: Composer?
) {
    var flags: Int = 0

    var firstRecord: Location? = null

    var derivedState: ObjectMap<*, *>? = null
    var readObserver: Function2<Holder, Holder, Unit>? = null
    var changeCount: Int = 0
    var policy: Accumulator? = null

    /**
     * A null firstRecord also counts as invalid.
     */
    fun isValid(): Boolean = owner != null && firstRecord?.hasLocation() == true

    fun invalidate() {
        owner?.recordChange(this, null)
    }

    operator fun invoke(value: Any): InvalidationResult {
        // Returns IGNORED when no owner is attached.
        return owner?.recordChange(this, value) ?: InvalidationResult.IGNORED
    }

    fun setUsed(used: Boolean) {
        // bit 0x20 of flags records whether this holder is in use
        if (used) {
            flags = flags or 0x20
        } else {
            flags = flags and 0x20.inv()
        }
    }

    fun dispose() {
        // The owner is flagged disposed before the reference is dropped.
        owner?.disposed = true
        owner = null
        derivedState = null
        policy = null
    }

    companion object {
        @JvmStatic
        fun isValueChanged(state: DerivedState, observed: Accumulator): Boolean {
            // A missing policy falls back to structural equality; true means the recorded and
            // observed values differ.
            return !(state.policy ?: PolicyKind.STRUCTURAL_EQUALITY_POLICY).areEqual(
                state.readRecord().value,
                observed.currentValue(state),
            )
        }
    }
}
