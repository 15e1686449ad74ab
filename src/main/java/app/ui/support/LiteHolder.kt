/*
 * Holds an optional binder that is set from outside and read through execute, which throws instead
 * of returning null.
 */
package app.ui.support

import github.tornaco.android.thanos.core.IThanosLite

/**
 * Holds the binder of the lite service (IThanosLite), which the Shizuku user service hands over once
 * it is bound. Until then there is none, and asking for it fails.
 */
class LiteHolder {
    /**
     * Volatile, so a binder set on one thread is seen by execute on another thread without
     * locking.
     */
    @Volatile
    @JvmField
    var lite: IThanosLite? = null

    /** The bound lite service; IllegalStateException while none is bound. */
    suspend fun execute(): IThanosLite = lite ?: throw IllegalStateException("The lite service is not bound")
}

/** Creates the one LiteHolder of ThanosServiceProvider (merged initializer, kind 25). */
internal class LiteHolderInitializer(private val kind: Int) : () -> LiteHolder {
    /**
     * Each call to invoke creates a new LiteHolder with no binder set.
     */
    override fun invoke(): LiteHolder = LiteHolder()
}
