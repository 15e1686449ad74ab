/*
 * One Function1 whose behaviour is fixed by kind when it is built. Kind 0 returns a new
 * DrawerState made from the incoming value, with the stored callback passed along. Kinds 1 to 4
 * unbox the Boolean, hand it to the callback and return Unit. Other kinds inspect a StateUpdate
 * and forward only observer updates.
 */
package app.ui.support;


import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import kotlin.jvm.functions.Function1;
/**
 * kind selects the argument type. 0 builds a DrawerState from a DrawerValue, 1 to 4 forward a Boolean, and any other
 * value routes a StateUpdate.
 */
public final class ObserverDispatcher implements Function1 {
    public final int kind;
    /**
     * Kinds 1 to 4 call this without a null check, so it must be non-null for them. Only the
     * StateUpdate branch tolerates null.
     */
    public final Function1 callback;

    public ObserverDispatcher(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawerValue scope = (DrawerValue) obj;
                return new DrawerState(scope, this.callback);
            case 1:
                // Unboxing throws NullPointerException for a null argument and ClassCastException
                // for anything that is not a Boolean.
                boolean enabled = ((Boolean) obj).booleanValue();
                this.callback.invoke(Boolean.valueOf(enabled));
                return Unit.INSTANCE;
            case 2:
                boolean enabled2 = ((Boolean) obj).booleanValue();
                this.callback.invoke(Boolean.valueOf(enabled2));
                return Unit.INSTANCE;
            case 3:
                boolean enabled3 = ((Boolean) obj).booleanValue();
                this.callback.invoke(Boolean.valueOf(enabled3));
                return Unit.INSTANCE;
            case 4:
                boolean enabled4 = ((Boolean) obj).booleanValue();
                this.callback.invoke(Boolean.valueOf(enabled4));
                return Unit.INSTANCE;
            default:
                StateUpdate stateUpdate = (StateUpdate) obj;
                // A value update does nothing, and remove and no-op updates are ignored. An
                // observer update reaches the callback only when one is set, and any other
                // StateUpdate subtype throws IllegalOperationException.
                if (!(stateUpdate instanceof StateUpdateValue)) {
                    if (stateUpdate instanceof StateUpdateObserver) {
                        Function1 function1 = this.callback;
                        if (function1 != null) {
                            function1.invoke(stateUpdate);
                        }
                    } else if (!(stateUpdate instanceof StateUpdateRemove) && !(stateUpdate instanceof StateUpdateNoop)) {
                        throw new IllegalOperationException();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
