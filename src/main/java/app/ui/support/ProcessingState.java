/*
 * Groups a transport and its options with a lock object, a record list backed by a sixteen-slot
 * array, and a started flag.
 */
package app.ui.support;

public final class ProcessingState {
    public final Marker49 transport;
    public final ResetAction3 options;
    public final Object lock = new Object();
    public final RecordList queue = new RecordList(new WeakHolder[16]);
    public boolean started;

    public ProcessingState(Marker49 transport, ResetAction3 options) {
        this.transport = transport;
        this.options = options;
    }
}
