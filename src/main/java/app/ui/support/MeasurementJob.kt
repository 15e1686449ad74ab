/*
 * Animates the owner's float state toward a newly measured size, returning at once when there is
 * no float state. It builds a ComposeBinder from composition locals when the owner has none, then
 * animates with a fast-effects spec when measureSize is set, else a default spec.
 */
package app.ui.support


import kotlin.Unit
class MeasurementJob(private val owner: SizeAnimationOwner) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        val animatable = owner.floatState ?: return
        var binder = owner.composeBinder
        if (binder == null) {
            // The created binder is local to this call and is not stored back on the owner.
            binder = ComposeBinder.instance.create(
                ListActions.readCompositionLocal(owner, StateHelper.localFrameTiming) as FrameTiming,
                ListActions.readCompositionLocal(owner, ThemeDefaults2.textStyle) as ThemeSource,
            )
        }
        val measured = binder.measure(owner.measureSize, false, owner.sizeAnimationState)
        val target = TimeConstants(measured)
        val spec = if (owner.measureSize) {
            LazyFactory.selectByType(
                ListActions.readCompositionLocal(owner, EffectLocals.localEffectSource) as DispatchFunction3Source,
                ElementType.FastEffects,
            )
        } else {
            DefaultSpec.create()
        }
        animatable.animateTo(target, spec)
    }
}
