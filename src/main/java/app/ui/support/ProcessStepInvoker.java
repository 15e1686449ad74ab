/*
 * Replays one of four Collections2 composable calls for a stored draft state. The constructor
 * keeps the draft state and takes its third argument as the opcode. invoke then receives a
 * Composer and an Integer, selects the call by opcode, and passes the state, the composer and
 * fixed change flags. It returns Unit.INSTANCE.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Two-argument callback bound to one draft state. The opcode picks the Collections2 call: 0
 * setEnabled, 1 handleChange, 2 setTime, and any other value setDays.
 */
public final class ProcessStepInvoker implements Function2 {
    public final int opcode;
    public final AlarmDraftState source;

    /**
     * The opcode comes from the third argument, so new ProcessStepInvoker(state, 0, 2) makes
     * invoke call setTime.
     */
    public ProcessStepInvoker(AlarmDraftState alarmDraftState, int initialValue, int i) {
        this.opcode = i;
        this.source = alarmDraftState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        AlarmDraftState recommended;
        // Both fields are final, so one instance always reaches the same Collections2 function on
        // every call.
        switch (this.opcode) {
            case 0:
                // In every branch the first argument must be a Composer, or the cast throws
                // ClassCastException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only type-checked and its value is never used; every
                // branch passes updateChangedFlags(1) as the change flags.
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AlarmDraftState draftState = this.source;
                recommended = draftState;
                Collections2.setEnabled(recommended, composer, changed);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                draftState = this.source;
                recommended = draftState;
                Collections2.handleChange(recommended, composer2, changed);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                draftState = this.source;
                recommended = draftState;
                Collections2.setTime(recommended, composer3, changed);
                break;
            // Any opcode outside 0 to 2, such as 3 or -1, lands here and calls setDays.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                draftState = this.source;
                recommended = draftState;
                Collections2.setDays(recommended, composer4, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
