/*
 * Declares the binder interface that carries each log line as a string, with a Stub base class
 * that attaches itself under DESCRIPTOR. LogSink wraps a Stub, and ProfileManager hands that Stub
 * to the service to add or remove it.
 */
package github.tornaco.android.thanos.core.profile;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives the profile engine's console log lines.
 */
public interface ILogSink extends IInterface {
    void log(String message) throws RemoteException;

    /**
     * Binder side of ILogSink. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements ILogSink {
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.profile.ILogSink";

        public Stub() {
            // Attaching here makes asInterface return this object for its own binder. Because
            // asBinder returns this, the stub is also its own binder identity.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for ILogSink).
         */
        public static ILogSink asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof ILogSink ? (ILogSink) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
