package app.ui.support

import android.content.ComponentName
import android.content.Context

import github.tornaco.android.thanos.module.compose.common.widget.SortItem
import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam
import github.tornaco.android.thanos.services.xposed.hooks.activity.BatteryStatsHook

// Function object whose behaviour is selected by [id]; each case is a separate small lambda.
class SwitchLambda5(val id: Int) : Function1<Any?, Any?> {
    /**
     * Each id expects its own argument type; passing any other type throws ClassCastException from
     * the cast in that branch.
     */
    override fun invoke(p1: Any?): Any? {
        val v = p1
        return when (id) {
            0 -> {
                val state: ChangeEvent = v as ChangeEvent
                // Visibility threshold of one pixel on both axes, packed into a single long
                val unit = 1L
                // Both 32-bit halves hold 1, so the packed long is 0x0000000100000001
                // (4294967297).
                val offset = unit shl 32 or (unit and 0xffffffffL)
                val sizeInt = PackedOffset(offset)
                val spec = defaultSpec(0f, 0f, sizeInt, 3)
                val offsetFn = IdentityFunctions.identity

                // Only Rtl and Ltr produce a slide transition; any other direction yields
                // ExitState.none.
                when (state.layoutDirection) {
                    Direction.Rtl -> ResourceState(
                        TransitionData(
                            slide = Slide(SlideAdapter(RtlLookupAdapter(state, offsetFn)), spec)
                        )
                    )
                    Direction.Ltr -> ResourceState(
                        TransitionData(
                            slide = Slide(SlideAdapter(LookupAdapter(state, offsetFn)), spec)
                        )
                    )
                    else -> ExitState.none
                }
            }
            1 -> {
                val state: ChangeEvent = v as ChangeEvent
                val spec = defaultSpec(0f, 200f, null, 5)
                val offsetFn = IdentityFunctions.exitOffset
                when (state.layoutDirection) {
                    Direction.Rtl -> EmptyDecorator(TransitionData(slide = Slide(AlphaAdapter(AlphaRtl(state, offsetFn)), spec)))
                    Direction.Ltr -> EmptyDecorator(TransitionData(slide = Slide(AlphaAdapter(AlphaCompositingLayerBase(state, offsetFn)), spec)))
                    else -> EmptyExit.none
                }
            }
            2 -> (v as Context).getString(R.string.all)
            3 -> (v as Context).getString(R.string.module_locker_app_name)
            4 -> (v as Context).getString(R.string.system)
            5 -> (v as Context).getString(R.string.user)
            6 -> {
                v as PlaceableBase?
                Unit
            }
            7 -> v as StateUpdate?
            8 -> (v as Context).getString(R.string.enabled)
            9 -> (v as Context).getString(R.string.disabled)
            10 -> (v as Context).getString(R.string.all)
            11 -> {
                val counter: FloatValueWrapper = v as FloatValueWrapper
                val keyHigh = ScrollKeys.scrollOffset
                val map = counter.delegate.getOwnerCache()
                // The tracker is reset before the two scroll values below are written.
                map.tracker.reset()
                // Width comes from the upper 32 bits of the packed size, e.g. 0x00000140_000000C8
                // gives 320f.
                val width = (counter.delegate.getLayoutInfo().getPackedSize() shr 32).toInt().toFloat()
                val existing = counter.delegate.scrollState
                // The scroll state is created on first use and stored back, so the second lookup
                // below reuses the same instance.
                val m = if (existing != null) existing else ScrollState().also { counter.delegate.scrollState = it }
                m.put(keyHigh, width)

                val keyLow = ScrollKeys.scrollZero
                val existing2 = counter.delegate.scrollState
                val m2 = if (existing2 != null) existing2 else ScrollState().also { counter.delegate.scrollState = it }
                m2.put(keyLow, 0f)
                Unit
            }
            // Always returns an empty string, but a non-Context argument still fails the cast.
            12 -> (v as Context).let { "" }
            13 -> {
                v as AppUiModel
                Unit
            }
            14 -> BatteryStatsHook.filterPackage(v as String)
            15 -> BatteryStatsHook.handleAfter(v as ThanoxHookParam)
            16 -> BatteryStatsHook.filterProcess(v as String)
            17 -> BatteryStatsHook.handleBefore(v as ThanoxHookParam)
            18 -> {
                val hp: HookParamHolder? = v as HookParamHolder?
                true
            }
            19 -> {
                RequestValueOps.update(v as RequestValue, 0)
                Unit
            }
            20 -> {
                val node: NestedScrollNodeLike? = v as NestedScrollNodeLike?
                val n = node as ParentSemanticsNode
                n.enabled = false
                TextLayoutUtils.cancelJob(n)
                false
            }
            21 -> {
                RequestValueOps.update(v as RequestValue, 0)
                Unit
            }
            22 -> v as SortItem
            23 -> v as String
            24 -> (v as ComponentName).flattenToString()
            25 -> {
                val item: ResolverHolder? = v as ResolverHolder?
                (item as? ImageComponent)
            }
            26 -> {
                RequestValueOps.complete(v as RequestValue)
                Unit
            }
            27 -> {
                RequestValueOps.complete(v as RequestValue)
                Unit
            }
            // Halves the value, e.g. 3f becomes 1.5f.
            28 -> (v as Float) * 0.5f
            else -> {
                // Any id outside 0..28 falls through to updating the request value with 0.
                RequestValueOps.update(v as RequestValue, 0)
                Unit
            }
        }
    }
}
