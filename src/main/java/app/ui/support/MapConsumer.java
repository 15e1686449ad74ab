/*
 * Function1 adapter that hands its HashMap argument to a DelegatingAdapter. Mode 0 calls
 * collectWorkTags and any other mode calls collectWorkProgress; both paths return Unit.INSTANCE.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.HashMap;

public final class MapConsumer implements Function1 {
    public final int mode;
    public final DelegatingAdapter target;

    public MapConsumer(DelegatingAdapter delegatingAdapter, int mode) {
        this.mode = mode;
        this.target = delegatingAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int currentMode = mode;
        // The cast happens before the mode check, so an argument that is not a HashMap fails with
        // ClassCastException in either mode.
        HashMap hashMap = (HashMap) obj;
        switch (currentMode) {
            case 0:
                target.collectWorkTags(hashMap);
                return Unit.INSTANCE;
            default:
                target.collectWorkProgress(hashMap);
                return Unit.INSTANCE;
        }
    }
}
