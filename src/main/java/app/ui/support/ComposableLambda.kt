/*
 * Wraps a stored composable block so that calls of several arities run inside a restart group
 * keyed by key, and records the recompose scopes that read it. Each typed entry casts the
 * composer, opens the group, records the current scope, ORs a slot-specific bit into the changed
 * flags and calls the block. When the group closes with a scope, that scope gets an updateBlock
 * that repeats the call. Recorded scopes are invalidated in setBlock when the block is replaced.
 */
package app.ui.support

import java.io.Serializable
import java.util.ArrayList

class ComposableLambda(
    key: Int,
    @JvmField var block: Any?,
    @JvmField val tracked: Boolean
) :
    TwoArgFunction,
    ThreeArgFunction,
    FourArgFunction,
    FiveArgFunction,
    SixArgFunction,
    SevenArgFunction,
    EightArgFunction,
    NineArgFunction,
    TenArgFunction,
    ElevenArgFunction,
    TwelveArgFunction,
    ThirteenArgFunction,
    FourteenArgFunction,
    FifteenArgFunction,
    SixteenArgFunction,
    SeventeenArgFunction,
    EighteenArgFunction,
    NineteenArgFunction,
    TwentyArgFunction {

    /**
     * Primary recorded scope; scopes that canReplace won't let it take go into recomposeScopes.
     */
    @JvmField
    var recomposeScope: RestartScope? = null

    @JvmField
    var recomposeScopes: ArrayList<RestartScope>? = null

    @JvmField
    val key: Int = key

    /**
     * Replacing the block invalidates the recorded scopes only when the lambda is tracked and a
     * previous block existed; the scopes are then dropped, so later calls record them again.
     * Assigning the same block does nothing.
     */
    fun setBlock(ad: LambdaBlock) {
        if (block != ad) {
            val oldBlock = block
            block = ad
            if (oldBlock != null && tracked) {
                recomposeScope?.let {
                    it.invalidate()
                    recomposeScope = null
                }
                recomposeScopes?.let { scopes ->
                    scopes.forEach { it.invalidate() }
                    scopes.clear()
                }
            }
        }
    }

    /**
     * Seven-argument entry: v6 is the composer and v7 the changed flags.
     */
    override fun dispatch(v1: Any?, v2: Any?, v3: Any?, v4: Any?, v5: Any?, v6: Any?, v7: Serializable?): Any? {
        return invokeSevenArgs(v1, v2, v3, v4, v5, v6 as ComposerApi, (v7 as Number).toInt())
    }

    override fun invoke(v1: Any?, v2: Any?, v3: Any?): Any? {
        return invokeThreeArgs(v1, v2 as ComposerApi, (v3 as Number).toInt())
    }

    fun invokeWithComposer(i: Int, composer: ComposerApi): Any? {
        val composerImpl = composer as ComposerEngine
        composerImpl.startRestartGroup(key)
        recordScope(composerImpl)
        // Slot 0 because the composer is the first argument; the other argument to bitsForSlot
        // depends on the composer's changedInstance check for this lambda.
        val changedI = i or if (composerImpl.changedInstance(this)) ScopeBits.bitsForSlot(2, 0) else ScopeBits.bitsForSlot(1, 0)
        val result = (block as TwoArgFunction).invoke(composerImpl, changedI)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The scope's restart is a reference to this lambda's two-argument invoke.
            scope.updateBlock = InvokeReference(
                2, this, ComposableLambda::class.java, "invoke",
                "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, 0
            )
        }
        return result
    }

    fun invokeSevenArgs(v1: Any?, v2: Any?, v3: Any?, v4: Any?, v5: Any?, composer: ComposerApi, i: Int): Any? {
        val composerImpl = composer as ComposerEngine
        composerImpl.startRestartGroup(key)
        recordScope(composerImpl)
        // Slot 5: the composer is the sixth argument, after five values.
        val changedI = i or if (composerImpl.changedInstance(this)) ScopeBits.bitsForSlot(2, 5) else ScopeBits.bitsForSlot(1, 5)
        val result = (block as SevenArgFunction).dispatch(v1, v2, v3, v4, v5, composerImpl, changedI)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart repeats the call with the same five values and the caller's original i,
            // not changedI.
            scope.updateBlock = RestartSevenArgsLambda(this, v1, v2, v3, v4, v5, i)
        }
        return result
    }

    override fun invoke(v1: Any?, v2: Any?): Any? {
        val composerImpl = v1 as ComposerApi
        return invokeWithComposer((v2 as Number).toInt(), composerImpl)
    }

    fun invokeThreeArgs(v1: Any?, composer: ComposerApi, i: Int): Any? {
        val composerImpl = composer as ComposerEngine
        composerImpl.startRestartGroup(key)
        recordScope(composerImpl)
        // Slot 1 for one value before the composer; the four- and five-argument forms use slots 2
        // and 3 by the same rule.
        val changedI = (if (composerImpl.changedInstance(this)) ScopeBits.bitsForSlot(2, 1) else ScopeBits.bitsForSlot(1, 1)) or i
        val result = (block as ThreeArgFunction).invoke(v1, composerImpl, changedI)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RestartThreeArgsLambda(this, v1, i)
        }
        return result
    }

    override fun invoke(v1: Any?, v2: Any?, v3: Any?, v4: Any?): Any? {
        val composerImpl = v3 as ComposerApi
        return invokeFourArgs(v1, v2, composerImpl, (v4 as Number).toInt())
    }

    fun invokeFourArgs(v1: Any?, v2: Any?, composer: ComposerApi, i: Int): Any? {
        val composerImpl = composer as ComposerEngine
        composerImpl.startRestartGroup(key)
        recordScope(composerImpl)
        val changedI = (if (composerImpl.changedInstance(this)) ScopeBits.bitsForSlot(2, 2) else ScopeBits.bitsForSlot(1, 2)) or i
        val result = (block as FourArgFunction).invoke(v1, v2, composerImpl, changedI)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RestartFourArgsLambda(this, v1, v2, i)
        }
        return result
    }

    override fun invoke(v1: Any?, v2: Any?, v3: Any?, v4: Any?, v5: Any?): Any? {
        val composerImpl = v4 as ComposerApi
        return invokeFiveArgs(v1, v2, v3, composerImpl, (v5 as Number).toInt())
    }

    fun invokeFiveArgs(v1: Any?, v2: Any?, v3: Any?, composer: ComposerApi, i: Int): Any? {
        val composerImpl = composer as ComposerEngine
        composerImpl.startRestartGroup(key)
        recordScope(composerImpl)
        val changedI = i or if (composerImpl.changedInstance(this)) ScopeBits.bitsForSlot(2, 3) else ScopeBits.bitsForSlot(1, 3)
        val result = (block as FiveArgFunction).invoke(v1, v2, v3, composerImpl, changedI)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RestartFiveArgsLambda(i, v1, v2, v3, this)
        }
        return result
    }

    /**
     * Only tracked lambdas record scopes. ORs 1 into the current scope's flags, then stores the
     * scope in the first place canReplace allows: the primary slot, then an existing list entry.
     * If none allows it, the scope is appended, so the list grows by one.
     */
    fun recordScope(composer: ComposerApi) {
        if (tracked) {
            val composerImpl = composer as ComposerEngine
            val scope = composerImpl.currentRecomposeScope()
            if (scope != null) {
                scope.flags = scope.flags or 1
                if (ScopeBits.canReplace(recomposeScope, scope)) {
                    recomposeScope = scope
                    return
                }
                val scopes = recomposeScopes
                // The list is created lazily, on the first scope the primary slot can't take.
                if (scopes == null) {
                    val created = ArrayList<RestartScope>()
                    recomposeScopes = created
                    created.add(scope)
                    return
                }
                for (index in 0 until scopes.size) {
                    if (ScopeBits.canReplace(scopes[index], scope)) {
                        scopes[index] = scope
                        return
                    }
                }
                scopes.add(scope)
            }
        }
    }
}
