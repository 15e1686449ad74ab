/*
 * Handles an IME action code taken from an IntHolder, working on the result callback's action
 * runner. Codes 2 through 7 run the runner's default action, 0 and 1 do nothing, and any other
 * code throws IllegalStateException. After the default action, code 6 moves focus with direction
 * 1, code 5 with direction 2, and code 7 disposes the keyboard controller.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ImeActionHandler extends LambdaBase implements Function1 {
    /**
     * Supplies the SolverCache whose default action, focus manager and keyboard controller are
     * used.
     */
    final ResultCallback3 resultCallback;

    public ImeActionHandler(ResultCallback3 resultCallback) {
        super(1);
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((IntHolder) obj).value;
        focusManager focusmanager;
        SolverCache SOBottomSheetDefaults = this.resultCallback.actionRunner;
        SOBottomSheetDefaults.getClass();
        if (i == 7) {
            SOBottomSheetDefaults.runDefaultAction();
        } else if (i == 2) {
            SOBottomSheetDefaults.runDefaultAction();
        } else if (i == 6) {
            SOBottomSheetDefaults.runDefaultAction();
        } else if (i == 5) {
            SOBottomSheetDefaults.runDefaultAction();
        } else if (i == 3) {
            SOBottomSheetDefaults.runDefaultAction();
        } else if (i == 4) {
            SOBottomSheetDefaults.runDefaultAction();
        } else if (i != 1 && i != 0) {
            throw new IllegalStateException("invalid ImeAction");
        }
        Unit unit = Unit.INSTANCE;
        // Focus moves need a set focus manager; a null one throws through
        // Intrinsics.throwUninitialized rather than being skipped.
        if (i == 6) {
            focusmanager = (focusManager) SOBottomSheetDefaults.currentFocusManager;
            if (focusmanager != null) {
                ((FocusManagerImpl) focusmanager).moveFocus(1);
                return unit;
            }
            Intrinsics.throwUninitialized("focusManager");
            throw null;
        }
        if (i == 5) {
            focusmanager = (focusManager) SOBottomSheetDefaults.currentFocusManager;
            if (focusmanager != null) {
                ((FocusManagerImpl) focusmanager).moveFocus(2);
                return unit;
            }
            Intrinsics.throwUninitialized("focusManager");
            throw null;
        }
        if (i == 7) {
            ProfileRuleMarker profileRuleMarker = (ProfileRuleMarker) SOBottomSheetDefaults.keyboardController;
            // A missing keyboard controller is ignored, unlike a missing focus manager.
            if (profileRuleMarker != null) {
                ((ScopeHolder) profileRuleMarker).dispose();
            }
        }
        return unit;
    }
}
