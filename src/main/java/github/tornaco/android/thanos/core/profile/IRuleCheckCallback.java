/*
 * Declares the callback through which checkRule reports: onValid with a RuleInfo, or onInvalid
 * with an error code and message. Its Stub attaches itself under DESCRIPTOR so asInterface finds
 * it in this process.
 */
package github.tornaco.android.thanos.core.profile;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Result of checking a profile rule.
 */
public interface IRuleCheckCallback extends IInterface {
    /**
     * Unlike the IRuleAddCallback methods, both methods here declare RemoteException, so callers
     * using this interface must catch it.
     */
    void onValid(RuleInfo ruleInfo) throws RemoteException;
    void onInvalid(int errorCode, String errorMessage) throws RemoteException;

    /**
     * Binder side of IRuleCheckCallback. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements IRuleCheckCallback {
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.profile.IRuleCheckCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IRuleCheckCallback).
         */
        public static IRuleCheckCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local interface of some other type registered under this descriptor still gives
            // null, because of the instanceof test.
            return iin instanceof IRuleCheckCallback ? (IRuleCheckCallback) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
