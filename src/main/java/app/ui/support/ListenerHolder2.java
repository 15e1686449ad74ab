/*
 * Stores two callbacks and an enabled flag behind the Listener interface, and isEnabled reads back
 * whatever setEnabled last stored.
 */
package app.ui.support;


import kotlin.jvm.internal.Lambda;
/**
 * A plain holder. The setters store values without checks, and no method here writes the handle
 * fields.
 */
public final class ListenerHolder2 implements Listener {
    public Lambda callbackA;
    public Handle handleA;
    public Lambda callbackB;
    public Handle handleB;
    /**
     * Starts false, as Java does for boolean fields, until setEnabled is called.
     */
    public boolean enabled;
    public Handle handleC;
    public Handle handleD;
    public Handle handleE;
    public Handle handleF;
    public Handle handleG;
    public Handle handleH;

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void setCallbackA(CallbackA callback) {
        // Each call replaces the earlier callback, and passing null clears it.
        this.callbackA = callback;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void setCallbackB(CallbackB callback) {
        this.callbackB = callback;
    }

}
