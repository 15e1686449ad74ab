/*
 * Handles touches over a set of DotsState points. On press it picks the dots under the finger. On
 * move it drags the end of the selection line and picks up further dots. On release it reports the
 * picked dots and resets. selected, one and selection are mutable state shared with the caller:
 * selected holds the dots picked in this gesture, one collects the segments between them, and
 * selection is the line from the last dot to the finger. Each new pick notifies callbacks and
 * launches an animation coroutine in scope.
 */
package app.ui.support;


import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import android.util.Range;
import android.view.MotionEvent;

import java.util.List;

public final class TouchDragHandler implements Function1 {
    public final List pointers;
    public final float radius;
    public final List selected;
    public final CallbackListener callbacks;
    public final CoroutineScope2 scope;
    public final MutableState selection;
    public final List one;
    public final float pending;
    public final int duration;
    public final long timeout;

    public TouchDragHandler(List list, float radius, List selected, CallbackListener callbacks, CoroutineScope2 scope, MutableState selection, List one, float pending, int i, long timeout) {
        this.pointers = list;
        this.radius = radius;
        this.selected = selected;
        this.callbacks = callbacks;
        this.scope = scope;
        this.selection = selection;
        this.one = one;
        this.pending = pending;
        this.duration = i;
        this.timeout = timeout;
    }

    // Positions are packed as x in the high and y in the low 32 bits.
    @Override
    public final Object invoke(Object obj) {
        MotionEvent motionEvent = (MotionEvent) obj;
        int action = motionEvent.getAction();
        // Action 0 is MotionEvent.ACTION_DOWN. Dots are not checked against selected here, so
        // overlapping dots can all be picked, and the last hit sets the line start.
        if (action == 0) {
            for (DotsState dotsState : (List<DotsState>) this.pointers) {
                long position = dotsState.position;
                int xBits = (int) (position >> 32);
                int yBits = (int) (position & 0xffffffffL);
                // A hit is a square test, not a circle: the touch must lie within radius of the
                // dot on both axes, edges included. For example, a dot at (100,100) with radius 30
                // is hit by a touch at (128,72), although that touch is about 39.6 away.
                if (new Range<>(Float.intBitsToFloat(xBits) - this.radius, Float.intBitsToFloat(xBits) + this.radius).contains(Float.valueOf(motionEvent.getX()))
                        && new Range<>(Float.intBitsToFloat(yBits) - this.radius, Float.intBitsToFloat(yBits) + this.radius).contains(Float.valueOf(motionEvent.getY()))) {
                    this.selected.add(dotsState);
                    this.callbacks.onItemUpdated(dotsState);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DotsPulseLoop(dotsState, this.pending, this.duration, this.timeout, null));
                    Line value = (Line) this.selection.getValue();
                    float x = Float.intBitsToFloat(xBits);
                    float y = Float.intBitsToFloat(yBits);
                    // copy$default with mask 2 replaces only the start, so the line now starts at
                    // the hit dot's centre and keeps its old end.
                    this.selection.setValue(Line.copy$default(value, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, 0L, 2));
                }
            }
        } else if (action == 1) {
            // On ACTION_UP (1) the selection becomes a line from (0,0) to (0,0).
            long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
            long end = Float.floatToRawIntBits(0.0f) & 0xffffffffL | (long) Float.floatToRawIntBits(0.0f) << 32;
            this.selection.setValue(new Line(start, end));
            // The callback receives the live selected list, which is cleared right after this call
            // returns.
            this.callbacks.onItemsChanged(this.selected);
            this.one.clear();
            this.selected.clear();
        } else if (action == 2) {
            // On ACTION_MOVE (2), mask 1 replaces only the end, so the line end follows the finger
            // while its start stays at the last picked dot.
            Line value = (Line) this.selection.getValue();
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            this.selection.setValue(Line.copy$default(value, 0L, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, 1));
            for (DotsState dotsState : (List<DotsState>) this.pointers) {
                // Dots already picked are skipped, so each dot joins at most once per gesture.
                if (this.selected.contains(dotsState)) {
                    continue;
                }
                long position = dotsState.position;
                int xBits = (int) (position >> 32);
                int yBits = (int) (position & 0xffffffffL);
                if (new Range<>(Float.intBitsToFloat(xBits) - this.radius, Float.intBitsToFloat(xBits) + this.radius).contains(Float.valueOf(motionEvent.getX()))
                        && new Range<>(Float.intBitsToFloat(yBits) - this.radius, Float.intBitsToFloat(yBits) + this.radius).contains(Float.valueOf(motionEvent.getY()))) {
                    // Stores the finished segment from the current start to this dot before the
                    // start jumps to it. Passing dots A, B and C therefore records A-B and then
                    // B-C.
                    this.one.add(new Line(((Line) this.selection.getValue()).start, position));
                    this.selected.add(dotsState);
                    // Dots picked during a move go to onItemRemoved and DotsAnimationLambda,
                    // unlike dots picked on press, which go to onItemUpdated and DotsPulseLoop.
                    this.callbacks.onItemRemoved(dotsState);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DotsAnimationLambda(dotsState, this.pending, this.duration, this.timeout, null));
                    this.selection.setValue(Line.copy$default((Line) this.selection.getValue(), dotsState.position, 0L, 2));
                }
            }
        }
        // Returns true for every event, including actions other than down, up and move, which are
        // otherwise ignored.
        return Boolean.TRUE;
    }
}
