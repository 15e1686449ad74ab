/*
 * Drives a sheet from drag callbacks: mode 0 works on a BottomSheetBehavior, and other modes on a
 * SideSheetBehavior. It reads that behavior's fields to clamp positions, report ranges, adjust
 * margins and choose the state a released view settles to. Each method switches on mode and casts
 * behavior, so a behavior of the other type throws ClassCastException. getViewHorizontalDragRange
 * alone tests for mode 1, so nonzero modes other than 1 get the superclass range there. The only
 * state is the two final fields.
 */
package app.ui.support;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SheetDragCallback extends DragCallback {
    // 0 drives a BottomSheetBehavior, any other value a SideSheetBehavior
    public final int mode;
    /**
     * The constructor never checks this. Each method casts it according to mode.
     */
    public final CoordinatorLayout.Behavior behavior;

    public SheetDragCallback(CoordinatorLayout.Behavior behavior, int mode) {
        super(0);
        this.mode = mode;
        this.behavior = behavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        switch (mode) {
            case 0:
                // Mode 0 passes the proposed position to MathUtils.clamp, with OooOooO() and
                // getMaxSwipeDistance() as the bounds. Every other mode returns the view's current
                // top and ignores i.
                return MathUtils.clamp(i, ((BottomSheetBehavior) behavior).OooOooO(), getMaxSwipeDistance());
            default:
                return view.getTop();
        }
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        switch (mode) {
            case 0:
                return view.getLeft();
            default: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                int parentLeft;
                int parentRight;
                PruneActions prune = sideSheetBehavior.OooOOO0;
                // The bounds depend on the edge. Edge 0 uses -sideSheet.OooOo as the lower bound
                // and sideSheet.OooOoOO as the upper one. Other edges use getParentRight() as the
                // lower bound and sideSheet.OooOoO0 as the upper one.
                switch (prune.edge) {
                    case 0:
                        parentLeft = -prune.sideSheet.OooOo;
                        break;
                    default:
                        parentLeft = prune.getParentRight();
                        break;
                }
                PruneActions prune1 = sideSheetBehavior.OooOOO0;
                switch (prune1.edge) {
                    case 0:
                        parentRight = prune1.sideSheet.OooOoOO;
                        break;
                    default:
                        parentRight = prune1.sideSheet.OooOoO0;
                        break;
                }
                return MathUtils.clamp(i, parentLeft, parentRight);
            }
        }
    }

    @Override
    public int getViewHorizontalDragRange(View view) {
        switch (mode) {
            case 1:
                // The range is the sum of the two fields: for example, 300 and 16 give 316.
                return ((SideSheetBehavior) behavior).OooOo + ((SideSheetBehavior) behavior).OooOoOO;
            default:
                return super.getViewHorizontalDragRange(view);
        }
    }

    @Override
    public int getMaxSwipeDistance() {
        switch (mode) {
            case 0:
                // Mode 0 uses Oooooo while the flag OoooOO0 is set, and OoooO0O otherwise. Other
                // modes fall back to the superclass value.
                if (((BottomSheetBehavior) behavior).OoooOO0) {
                    return ((BottomSheetBehavior) behavior).Oooooo;
                }
                return ((BottomSheetBehavior) behavior).OoooO0O;
            default:
                return super.getMaxSwipeDistance();
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2) {
        switch (mode) {
            // Mode 0 forwards only the new vertical position i2 to OooOoOO and ignores i.
            case 0:
                ((BottomSheetBehavior) behavior).OooOoOO(i2);
                return;
            default: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                // A null or cleared reference skips the margin update, but the callback check
                // below still runs.
                Reference reference = sideSheetBehavior.OooOoo;
                View view2 = null;
                if (reference != null) {
                    view2 = (View) reference.get();
                }
                if (view2 != null) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                    if (marginLayoutParams != null) {
                        PruneActions prune = sideSheetBehavior.OooOOO0;
                        // The arguments are overwritten: from here on, i and i2 hold the dragged
                        // view's left and right edges.
                        i = view.getLeft();
                        i2 = view.getRight();
                        // Edge 0 copies the view's right edge into leftMargin when left is at most
                        // OooOoO0. Other edges set rightMargin to OooOoO0 minus left, so 1080 and
                        // 780 give 300.
                        switch (prune.edge) {
                            case 0:
                                if (i <= prune.sideSheet.OooOoO0) {
                                    marginLayoutParams.leftMargin = i2;
                                }
                                break;
                            default: {
                                int parentWidth = prune.sideSheet.OooOoO0;
                                if (i <= parentWidth) {
                                    marginLayoutParams.rightMargin = parentWidth - i;
                                }
                                break;
                            }
                        }
                        // The params are set again so the view picks up the changed margin.
                        view2.setLayoutParams(marginLayoutParams);
                    }
                }
                // If the set is empty, nothing more happens. Otherwise the parent-edge getters are
                // called and their results discarded. Any element then ends the method with the
                // exception from CodeUtils.iteratorClassCastError.
                Set callbacks = sideSheetBehavior.Oooo00o;
                if (!callbacks.isEmpty()) {
                    PruneActions prune = sideSheetBehavior.OooOOO0;
                    switch (prune.edge) {
                        case 0:
                            prune.getParentLeft();
                            prune.getParentRight();
                            break;
                        default:
                            prune.getParentRight();
                            break;
                    }
                    Iterator it = callbacks.iterator();
                    if (it.hasNext()) {
                        throw CodeUtils.iteratorClassCastError(it);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        switch (mode) {
            case 0:
                // Only state 1 matters, and only while the behavior's flag is set: mode 0 then
                // calls Oooo0O0(1). Every other state is ignored.
                if (i == 1 && ((BottomSheetBehavior) behavior).OoooOOO) {
                    ((BottomSheetBehavior) behavior).Oooo0O0(1);
                    return;
                }
                return;
            default:
                // This is the side-sheet counterpart: state 1 with OooOOoo set calls OooOo(1).
                if (i == 1 && ((SideSheetBehavior) behavior).OooOOoo) {
                    ((SideSheetBehavior) behavior).OooOo(1);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        switch (mode) {
            case 0: {
                // The settle state starts at 6 and stays 6 unless a branch below picks 3, 4 or 5.
                // The result goes to Oooo0o0(view, i, true).
                int i = 6;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                // A negative f2 is handled by the last branch. There the result is always 3 when
                // OooOOO is set; otherwise it is 3 only if top is at most OoooO00.
                if (!(f2 < 0.0f)) {
                    // This branch runs only when OoooOO0 is set and Oooo0OO accepts the view and
                    // f2.
                    if (bottomSheetBehavior.OoooOO0 && bottomSheetBehavior.Oooo0OO(view, f2)) {
                        // The result is 5 outright when f2 outweighs f and exceeds OooOOOo.
                        // Otherwise the view's position decides.
                        if (!(Math.abs(f) < Math.abs(f2)) || !(f2 > bottomSheetBehavior.OooOOOo)) {
                            int top = view.getTop();
                            int offset = bottomSheetBehavior.Oooooo;
                            // The midpoint is halfway between OooOooO() and Oooooo. With 0 and 600
                            // it is 300, so top 350 gives 5. Top 250 gives 3 when OooOOO is set or
                            // top is nearer OooOooO() than OoooO00; otherwise the state stays 6.
                            if (top <= (bottomSheetBehavior.OooOooO() + offset) / 2) {
                                if (bottomSheetBehavior.OooOOO || Math.abs(view.getTop() - bottomSheetBehavior.OooOooO())
                                        < Math.abs(view.getTop() - bottomSheetBehavior.OoooO00)) {
                                    i = 3;
                                }
                            } else {
                                i = 5;
                            }
                        } else {
                            i = 5;
                        }
                    } else if (f2 != 0.0f && !(Math.abs(f) > Math.abs(f2))) {
                        // This covers a nonzero f2 that is at least as large as f. The result is 4
                        // when OooOOO is set, or when top is no nearer OoooO00 than OoooO0O;
                        // otherwise it stays 6.
                        int top;
                        if (bottomSheetBehavior.OooOOO || Math.abs((top = view.getTop()) - bottomSheetBehavior.OoooO00)
                                >= Math.abs(top - bottomSheetBehavior.OoooO0O)) {
                            i = 4;
                        }
                    } else {
                        // This covers f2 == 0 or a larger horizontal velocity, so only position
                        // counts.
                        int top = view.getTop();
                        if (bottomSheetBehavior.OooOOO) {
                            if (Math.abs(top - bottomSheetBehavior.Oooo) < Math.abs(top - bottomSheetBehavior.OoooO0O)) {
                                i = 3;
                            } else {
                                i = 4;
                            }
                        } else {
                            // Take top 100, OoooO00 400 and OoooO0O 900. Top is below the
                            // threshold and 100 < 800, so the state is 3. At or past the
                            // threshold, 4 is chosen when top is no nearer OoooO00 than OoooO0O.
                            int threshold = bottomSheetBehavior.OoooO00;
                            if (top < threshold) {
                                if (top < Math.abs(top - bottomSheetBehavior.OoooO0O)) {
                                    i = 3;
                                }
                            } else if (Math.abs(top - threshold) >= Math.abs(top - bottomSheetBehavior.OoooO0O)) {
                                i = 4;
                            }
                        }
                    }
                } else if (!bottomSheetBehavior.OooOOO) {
                    int top = view.getTop();
                    // The clock value is read and thrown away, so it has no effect on the result.
                    SystemClock.uptimeMillis();
                    if (top <= bottomSheetBehavior.OoooO00) {
                        i = 3;
                    }
                } else {
                    i = 3;
                }
                bottomSheetBehavior.Oooo0o0(view, i, true);
                return;
            }
            default: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                int i;
                // i becomes 1 when f is positive on edge 0, or negative on any other edge. Zero
                // velocity gives 0.
                switch (sideSheetBehavior.OooOOO0.edge) {
                    case 0:
                        if (f > 0.0f) {
                            i = 1;
                            break;
                        }
                        i = 0;
                        break;
                    default:
                        if (f < 0.0f) {
                            i = 1;
                            break;
                        }
                        i = 0;
                        break;
                }
                int i2;
                // An i of 0 goes through further checks. An i of 1 settles straight to 3.
                if (i == 0) {
                    PruneActions prune = sideSheetBehavior.OooOOO0;
                    int i3;
                    switch (prune.edge) {
                        case 0: {
                            float left = (float) view.getLeft();
                            SideSheetBehavior sheet = prune.sideSheet;
                            // i3 is 1 when the edge plus OooOo0o times f is more than 0.5 away
                            // from zero. Edge 0 uses the view's left edge and other edges its
                            // right edge.
                            float abs2 = Math.abs((sheet.OooOo0o * f) + left);
                            if (abs2 > 0.5f) {
                                i3 = 1;
                                break;
                            }
                            i3 = 0;
                            break;
                        }
                        default: {
                            float right = (float) view.getRight();
                            SideSheetBehavior sheet = prune.sideSheet;
                            float abs3 = Math.abs((sheet.OooOo0o * f) + right);
                            if (abs3 > 0.5f) {
                                i3 = 1;
                                break;
                            }
                            i3 = 0;
                            break;
                        }
                    }
                    // Within this branch, a mainly horizontal f beyond 500 in size gives 5.
                    // Otherwise the view's position picks between 3 and 5.
                    if (i3 != 0) {
                        PruneActions prune1 = sideSheetBehavior.OooOOO0;
                        int i4;
                        switch (prune1.edge) {
                            case 0:
                                if (Math.abs(f) > Math.abs(f2)) {
                                    float abs2 = Math.abs(f);
                                    if (abs2 > 500) {
                                        i4 = 1;
                                        break;
                                    }
                                }
                                i4 = 0;
                                break;
                            default:
                                if (Math.abs(f) > Math.abs(f2)) {
                                    float abs3 = Math.abs(f);
                                    if (abs3 > 500) {
                                        i4 = 1;
                                        break;
                                    }
                                }
                                i4 = 0;
                                break;
                        }
                        if (i4 == 0) {
                            PruneActions prune2 = sideSheetBehavior.OooOOO0;
                            int i5;
                            switch (prune2.edge) {
                                case 0:
                                    // Edge 0 gives 5 when the view's right edge is left of half
                                    // the parent span. Other edges give 5 when left is past the
                                    // midpoint of getParentRight() and OooOoO0: 700 and 1080 make
                                    // 890, so left 900 gives 5.
                                    if (view.getRight() < (prune2.getParentRight() - prune2.getParentLeft()) / 2) {
                                        i5 = 1;
                                        break;
                                    }
                                    i5 = 0;
                                    break;
                                default: {
                                    int left = view.getLeft();
                                    int parentWidth = prune2.sideSheet.OooOoO0;
                                    if (left > (prune2.getParentRight() + parentWidth) / 2) {
                                        i5 = 1;
                                        break;
                                    }
                                    i5 = 0;
                                    break;
                                }
                            }
                            if (i5 == 0) {
                                i2 = 3;
                            } else {
                                i2 = 5;
                            }
                        } else {
                            i2 = 5;
                        }
                    } else if (f == 0.0f || !(Math.abs(f) > Math.abs(f2))) {
                        // With zero or non-dominant f, the result is 3 when left is nearer
                        // getParentRight() than getParentLeft(), and 5 otherwise. A dominant
                        // nonzero f gives 5.
                        int left = view.getLeft();
                        if (Math.abs(left - sideSheetBehavior.OooOOO0.getParentRight()) < Math.abs(left - sideSheetBehavior.OooOOO0.getParentLeft())) {
                            i2 = 3;
                        } else {
                            i2 = 5;
                        }
                    } else {
                        i2 = 5;
                    }
                } else {
                    i2 = 3;
                }
                // The chosen state is passed to OooOoO together with the view and true.
                sideSheetBehavior.OooOoO(view, i2, true);
                return;
            }
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        switch (mode) {
            case 0:
                // Mode 0 refuses capture while OoooOoO is 1 or oo000o is set.
                if (((BottomSheetBehavior) behavior).OoooOoO == 1 || ((BottomSheetBehavior) behavior).oo000o) {
                    return false;
                }
                // When OoooOoO is 3 and o00o0O equals i, a view in ooOO that can still scroll up
                // blocks the capture.
                if (((BottomSheetBehavior) behavior).OoooOoO == 3 && ((BottomSheetBehavior) behavior).o00o0O == i) {
                    View view1 = null;
                    if (((BottomSheetBehavior) behavior).ooOO != null) {
                        view1 = (View) ((BottomSheetBehavior) behavior).ooOO.get();
                    }
                    if (!(view1 == null || !view1.canScrollVertically(-1))) {
                        return false;
                    }
                }
                SystemClock.uptimeMillis();
                // Capture succeeds only when OoooooO refers to exactly this view. A null reference
                // or a different view returns false.
                if (!(((BottomSheetBehavior) behavior).OoooooO == null || ((BottomSheetBehavior) behavior).OoooooO.get() != view)) {
                    return true;
                }
                return false;
            default: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                boolean captured = false;
                // Side mode captures only when OooOo00 is not 1 and OooOoo0 refers to this very
                // view.
                if (sideSheetBehavior.OooOo00 != 1) {
                    Reference reference = sideSheetBehavior.OooOoo0;
                    if (reference != null && reference.get() == view) {
                        captured = true;
                    }
                }
                return captured;
            }
        }
    }
}
