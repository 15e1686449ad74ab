/*
 * Drives a sheet among Hidden, PartiallyExpanded and Expanded by wrapping a d9 draggable state
 * that holds the current value and the anchor map. Each movement method picks a target and asks
 * transitionGuard whether the change is allowed. If it is, the method runs animateTo, which hands
 * d9 a wi8 animation using one of the two stored specs; a refused change returns Unit.INSTANCE
 * without moving. The two skip flags are fixed at construction and forbid their states both as the
 * initial value and as targets. A COROUTINE_SUSPENDED result is passed up unchanged so suspending
 * callers wait.
 */
package app.ui.support;

import java.util.Map;

import app.ui.support.c85;
import app.ui.support.d9;
import app.ui.support.fp5;
import app.ui.support.iz2;
import app.ui.support.jc3;
import app.ui.support.lq1;
import app.ui.support.mc3;
import app.ui.support.q79;
import app.ui.support.ss8;
import app.ui.support.ui8;
import app.ui.support.wi8;
import app.ui.support.xia;
import app.ui.support.xl;
import app.ui.support.yi8;
import app.ui.support.ys8;

public final class ModalSheetController {
    public final d9 draggableState;
    /**
     * Spec used by hide and partialExpand.
     */
    public iz2 expandAnim;
    public xl anchors;
    /**
     * Spec used by expand and show.
     */
    public iz2 partialExpandAnim;
    public final boolean skipHiddenState;
    public final boolean skipPartiallyExpanded;
    /**
     * Called with each target before animating, where false cancels the move; d9 receives the same
     * guard.
     */
    public final mc3 transitionGuard;

    public ModalSheetController(boolean z, jc3 positional, jc3 velocity, yi8 initialValue, mc3 confirmValueChange, boolean z2) {
        this.skipPartiallyExpanded = z;
        this.transitionGuard = confirmValueChange;
        this.skipHiddenState = z2;
        boolean z3 = true;
        if (z && initialValue == yi8.PartiallyExpanded) {
            throw new IllegalArgumentException("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
        }
        // Clears z3 unless skipHiddenState is set and the initial value is Hidden, so only that
        // pair throws.
        if (!z2 || initialValue != yi8.Hidden) {
            z3 = false;
        }
        if (z3) {
            throw new IllegalArgumentException("The initial value must not be set to Hidden if skipHiddenState is set to true.");
        }
        this.anchors = ui8.OooO0O0;
        // The draggable state shares this controller's guard and gets a DispatchingCallable bound
        // to the controller.
        this.draggableState = new d9(initialValue, new ActionDispatcher4(10, positional), velocity, new DispatchingCallable(this, 9), confirmValueChange);
        this.partialExpandAnim = xia.OoooOOO();
        this.expandAnim = xia.OoooOOO();
    }

    /**
     * Every public movement method funnels through here with its own target and spec, always
     * passing fp5.Default to d9.
     */
    public static Object animateTo(ModalSheetController modalSheetController, yi8 sheetValue, iz2 animationSpec, q79 continuation) {
        // Starts from the current offset. The suspension marker is returned unchanged so the
        // caller suspends; any other result becomes Unit.INSTANCE.
        Object animateTo = modalSheetController.draggableState.OooO00o(sheetValue, fp5.Default, new wi8(modalSheetController, ((ss8) modalSheetController.draggableState.OooOO0O).OooOOoo(), animationSpec, null), continuation);
        return animateTo == lq1.COROUTINE_SUSPENDED ? animateTo : Unit.INSTANCE;
    }

    public final Object expand(q79 continuation) {
        yi8 sheetValue = yi8.Expanded;
        // A false guard result skips the animation and still returns Unit.INSTANCE, the same as a
        // finished move.
        if (((Boolean) this.transitionGuard.OooO0oO(sheetValue)).booleanValue()) {
            Object animateTo = animateTo(this, sheetValue, this.partialExpandAnim, continuation);
            return animateTo == lq1.COROUTINE_SUSPENDED ? animateTo : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public final yi8 getCurrentValue() {
        // Reads the value held in the draggable state's ys8; isVisible reads the same holder.
        return (yi8) ((ys8) this.draggableState.OooO0oO).getValue();
    }

    public final Object hide(q79 continuation) {
        // Throws before the guard is consulted, so a sheet built with skipHiddenState is never
        // hidden through this method.
        if (this.skipHiddenState) {
            throw new IllegalStateException("Attempted to animate to hidden when skipHiddenState was enabled. Set skipHiddenState to false to use this function.");
        }
        yi8 sheetValue = yi8.Hidden;
        if (((Boolean) this.transitionGuard.OooO0oO(sheetValue)).booleanValue()) {
            Object animateTo = animateTo(this, sheetValue, this.expandAnim, continuation);
            return animateTo == lq1.COROUTINE_SUSPENDED ? animateTo : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public final Object partialExpand(q79 continuation) {
        // Throws before the guard is consulted, so no partial-expand animation starts with this
        // flag set.
        if (this.skipPartiallyExpanded) {
            throw new IllegalStateException("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
        }
        yi8 sheetValue = yi8.PartiallyExpanded;
        if (((Boolean) this.transitionGuard.OooO0oO(sheetValue)).booleanValue()) {
            Object animateTo = animateTo(this, sheetValue, this.expandAnim, continuation);
            return animateTo == lq1.COROUTINE_SUSPENDED ? animateTo : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Both PartiallyExpanded and Expanded count as visible; only Hidden does not.
     */
    public final boolean isVisible() {
        return ((ys8) this.draggableState.OooO0oO).getValue() != yi8.Hidden;
    }

    public final Object show(q79 continuation) {
        c85 anchorMap = this.draggableState.OooO0Oo();
        yi8 sheetValue = yi8.PartiallyExpanded;
        // Prefers PartiallyExpanded and falls back to Expanded when the anchor map lacks it:
        // anchors {Hidden, Expanded} give Expanded, while {Hidden, PartiallyExpanded, Expanded}
        // give PartiallyExpanded.
        if (!((Map) anchorMap.OooO00o).containsKey(sheetValue)) {
            sheetValue = yi8.Expanded;
        }
        if (((Boolean) this.transitionGuard.OooO0oO(sheetValue)).booleanValue()) {
            Object animateTo = animateTo(this, sheetValue, this.partialExpandAnim, continuation);
            return animateTo == lq1.COROUTINE_SUSPENDED ? animateTo : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
