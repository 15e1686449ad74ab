/*
 * Shows scrolling danmu items in rows inside a FrameLayout. show takes a pooled or newly created
 * view, binds the item to it, measures it unconstrained and places it just past the right edge at
 * a row top from computeItemTop. It then queues the item and view on the LaneAnimator stored for
 * that top offset in lanesByRow, creating one if needed. createView and bindView must be assigned
 * before show runs, and onLayout is empty, so children keep the bounds that show gives them.
 */
package now.fortuitous.app.view

import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.ui.support.AppLogger
import app.ui.support.Danmu
import app.ui.support.internal.EffectHelper
import app.ui.support.EmptyBase
import app.ui.support.LaneAnimator
import app.ui.support.LaneSpeedMode
import androidx.core.util.Pools

class LaneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onEmpty: (() -> Unit)? = null

    var verticalGap =
        5
        set(value) {
            field = EffectHelper.normalize(value)
        }
    var horizontalGap =
        5
        set(value) {
            field = EffectHelper.normalize(value)
        }

    var speedMode: EmptyBase = LaneSpeedMode.DEFAULT
    var duration =
        4000L
    var overlap = 0f

    var poolCapacity =
        20
        set(value) {
            field = value
            // Setting the capacity replaces the pool with a new empty one, so any views already
            // pooled are dropped.
            pool = Pools.SimplePool(value)
        }

    lateinit var pool: Pools.SimplePool<View>

    lateinit var createView: () -> View

    lateinit var bindView: (data: Danmu, view: View) -> Unit

    private val lanesByRow: ArrayMap<Int, LaneAnimator> = ArrayMap()

    init {
        verticalGap = 5
        horizontalGap = 5
        // This assignment goes through the setter and is what first creates the lateinit pool;
        // without it, pool.acquire in show would throw UninitializedPropertyAccessException.
        poolCapacity = 20
        isClickable = false
        isFocusable = false
    }

    companion object {

        const val INITIAL_STATE = 0

        @JvmStatic
        fun show(laneView: LaneView, item: Danmu) {
            runCatching {
                val measuredWidth = laneView.measuredWidth
                val lanesByRow = laneView.lanesByRow
                // This return leaves show itself, since runCatching's lambda is inline, so before
                // the first measure pass the item is dropped and no view is taken.
                if (measuredWidth == 0) {
                    return
                }

                if (laneView.measuredHeight == 0) {
                    return
                }

                val view = laneView.pool.acquire() ?: laneView.createView()
                laneView.bindView(item, view)

                // UNSPECIFIED specs let the child report its natural size, which sets both its row
                // height and the span it scrolls.
                laneView.measureChild(
                    view,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                laneView.addView(view)
                val top = laneView.computeItemTop(view.measuredHeight)
                val start = laneView.measuredWidth
                view.layout(start, top, start + view.measuredWidth, top + view.measuredHeight)
                // Lanes are keyed by pixel top, so items that land on the same row share one
                // animator and queue behind each other.
                val animator = lanesByRow[top]
                if (animator != null) {
                    animator.pendingData.addLast(item)
                    animator.pendingViews.addLast(view)
                    animator.advance()
                } else {
                    val laneAnimator = LaneAnimator(laneView, laneView.measuredWidth)
                    laneAnimator.pendingData.addLast(item)
                    laneAnimator.pendingViews.addLast(view)
                    laneAnimator.advance()
                    lanesByRow[top] = laneAnimator
                    laneAnimator.advance()
                }
            }.onFailure { throwable ->
                AppLogger.logError("show error", throwable)
            }
        }
    }

    /**
     * Compute the item top.
     *
     * @param itemHeight Height
     * @return the item top.
     */
    @Suppress("SameParameterValue")
    fun computeItemTop(itemHeight: Int): Int {
        // Any nonzero overlap puts every item at top 0, skipping the row calculation.
        if (overlap != 0f) {
            return 0
        }

        val available = measuredHeight - paddingTop - paddingBottom

        // With height 100, no padding, gap 5 and item 20, lines = 105 / 25 = 4.
        val lines = (available + verticalGap) / (itemHeight + verticalGap)

        // Centres the block of rows: (100 - 80 - 15) / 2 = 2, so rows start at 2, 27, 52 and 77.
        val yInitialPadding = paddingTop + (available - itemHeight * lines - verticalGap * (lines - 1)) / 2

        // If the item is taller than the available height, lines is 0 and random() on the empty
        // range throws; inside show, runCatching catches this and logs it.
        val index = (0 until lines).random()

        return yInitialPadding + (itemHeight + verticalGap) * index
    }

    override fun onLayout(
        changed: Boolean, left: Int, top: Int, right: Int, bottom: Int
    ) {
        // Let me do all this myself.
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Children are measured with the parent's own specs here, while their positions still come
        // only from show.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }
}
