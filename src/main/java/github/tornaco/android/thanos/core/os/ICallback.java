/*
 * Declares a binder interface whose single method, onRes, hands an RR result to the receiver. Stub
 * registers itself under DESCRIPTOR so that asInterface can find it again through
 * queryLocalInterface.
 */
package github.tornaco.android.thanos.core.os;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ICallback extends IInterface {
    /**
     * Not declared to throw RemoteException, unlike the methods of IServiceManager.
     */
    void onRes(RR res);

    /**
     * Binder side of ICallback. A service extends this; {@link #asInterface} hands the same object back to
     * callers in this process.
     */
    abstract class Stub extends Binder implements ICallback {
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.os.ICallback";

        public Stub() {
            // Without this registration queryLocalInterface would return null and asInterface
            // could never hand this object back.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for ICallback).
         */
        public static ICallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof ICallback ? (ICallback) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
