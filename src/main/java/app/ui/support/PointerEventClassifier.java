/*
 * Classifies one pointer input event into a kind code and records the pressed mouse buttons. The
 * constructor does all the work. It prefers the platform MotionEvent's masked action, and when no
 * MotionEvent is attached it scans the PointerInputChange list instead. The result is kept in
 * eventKind, which stays writable after construction.
 */
package app.ui.support;


import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEvent;
import android.view.MotionEvent;

import java.util.List;

public final class PointerEventClassifier {
    /**
     * Button-state bitmask of the MotionEvent, or 0 when there is no event.
     */
    public final int buttons;
    public final Object items;
    public int eventKind;
    public final PointerInputEvent pointerEvent;

    // Event kinds: 0 unknown, 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll.
    public PointerEventClassifier(List list, PointerInputEvent pointerInputEvent) {
        this.items = list;
        this.pointerEvent = pointerInputEvent;
        MotionEvent motionEvent = null;
        MotionEvent buttonEvent;
        if (pointerInputEvent != null) {
            buttonEvent = pointerInputEvent.getMotionEvent();
        } else {
            buttonEvent = null;
        }
        int i = 0;
        this.buttons = buttonEvent != null ? buttonEvent.getButtonState() : 0;
        MotionEvent metaEvent;
        if (pointerInputEvent != null) {
            metaEvent = pointerInputEvent.getMotionEvent();
        } else {
            metaEvent = null;
        }
        if (metaEvent != null) {
            metaEvent.getMetaState();
        }
        if (pointerInputEvent != null) {
            motionEvent = pointerInputEvent.getMotionEvent();
        }
        done: {
            move: {
                if (motionEvent == null) {
                    // Without a platform event, derive the kind from the pointer changes.
                    int size = list.size();
                    while (true) {
                        if (i >= size) {
                            break move;
                        }
                        PointerInputChange change = (PointerInputChange) list.get(i);
                        // The first change that went up or down decides the kind, up giving
                        // release and down giving press; for example, changes [moved, up] give 2.
                        // If no change went up or down, the event is a move, 3.
                        if (PointerEventKt.changedToUp(change)) {
                            break;
                        }
                        if (PointerEventKt.changedToDown(change)) {
                            i = 1;
                            break done;
                        }
                        i++;
                    }
                } else {
                    // ACTION_DOWN 0 and ACTION_POINTER_DOWN 5 map to press; ACTION_UP 1 and
                    // ACTION_POINTER_UP 6 map to release. ACTION_MOVE 2 and ACTION_HOVER_MOVE 7
                    // map to move, ACTION_SCROLL 8 to scroll, and hover enter 9 and exit 10 to
                    // enter and exit.
                    int actionMasked = motionEvent.getActionMasked();
                    if (actionMasked == 0) {
                        i = 1;
                        break done;
                    }
                    if (actionMasked != 1) {
                        if (actionMasked == 2) {
                            break move;
                        }
                        switch (actionMasked) {
                            case 5:
                                i = 1;
                                break done;
                            case 6:
                                break;
                            case 7:
                                break move;
                            case 8:
                                i = 6;
                                break done;
                            case 9:
                                i = 4;
                                break done;
                            case 10:
                                i = 5;
                                break done;
                            // Other actions, such as ACTION_CANCEL 3, leave the kind at 0.
                            default:
                                break done;
                        }
                    }
                }
                // Both paths reach this line on release; break move jumps to the move assignment,
                // and break done skips both assignments.
                i = 2;
                break done;
            }
            i = 3;
        }
        this.eventKind = i;
    }
}
