/*
 * Declares the Binder interface through which subscribers receive ThanosEvent objects, one onEvent
 * call per event. The Stub base registers itself under DESCRIPTOR. asInterface returns that same
 * object for a binder in this process and null otherwise, so a remote binder yields no usable
 * subscriber here.
 */
package github.tornaco.android.thanos.core.app.event;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IEventSubscriber extends IInterface {
    /**
     * Declared to throw RemoteException, so callers must handle a delivery that fails.
     */
    void onEvent(ThanosEvent event) throws RemoteException;

    /**
     * Binder side of IEventSubscriber. A service extends this; {@link #asInterface} hands the same object back to
     * callers in this process.
     */
    abstract class Stub extends Binder implements IEventSubscriber {
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.app.event.IEventSubscriber";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IEventSubscriber).
         */
        public static IEventSubscriber asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IEventSubscriber ? (IEventSubscriber) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
