/*
 * Declares the callback type for activity lifecycle changes, plus a Stub that registers itself
 * under DESCRIPTOR so that asInterface can find it again by that descriptor in the same process.
 */
package github.tornaco.android.thanos.core.app.activity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told by the service about activity lifecycle changes; the service keeps the registered listeners.
 */
public interface IActivityLifecycleListener extends IInterface {


    /**
     * Binder side of IActivityLifecycleListener. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements IActivityLifecycleListener {
        /**
         * Must match the string given to both attachInterface and queryLocalInterface; a different
         * value makes asInterface return null.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.app.activity.IActivityLifecycleListener";

        /**
         * Registering here is what lets queryLocalInterface return this object in the same
         * process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IActivityLifecycleListener).
         */
        public static IActivityLifecycleListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A remote binder gives null from queryLocalInterface, so the cast is skipped and null
            // is returned.
            return iin instanceof IActivityLifecycleListener ? (IActivityLifecycleListener) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
