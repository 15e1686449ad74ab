/*
 * Declares the callback the profile service uses to report on adding a rule: onRuleAddSuccess with
 * no data, or onRuleAddFail with an error code and message. Its Stub attaches itself under
 * DESCRIPTOR so asInterface finds it in this process.
 */
package github.tornaco.android.thanos.core.profile;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Result of adding a profile rule.
 */
public interface IRuleAddCallback extends IInterface {
    /**
     * Neither method declares RemoteException, so calls through this interface need no catch.
     * addRule, addRuleIfNotExists and updateRule deliver their outcome here.
     */
    void onRuleAddSuccess();
    void onRuleAddFail(int errorCode, String errorMessage);

    /**
     * Binder side of IRuleAddCallback. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements IRuleAddCallback {
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.profile.IRuleAddCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IRuleAddCallback).
         */
        public static IRuleAddCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IRuleAddCallback ? (IRuleAddCallback) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
