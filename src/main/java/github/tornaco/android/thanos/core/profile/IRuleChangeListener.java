/*
 * Declares the listener the profile service calls with a rule id when a rule is added, removed or
 * updated, plus a Stub that attaches itself under DESCRIPTOR. It is passed to IProfileManager
 * through registerRuleChangeListener and unRegisterRuleChangeListener.
 */
package github.tornaco.android.thanos.core.profile;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Told when profile rules are added, removed or updated; ruleId names the rule.
 */
public interface IRuleChangeListener extends IInterface {
    /**
     * None of the three methods declares RemoteException, so calls through the interface need no
     * try block.
     */
    void onRuleAdd(int ruleId);
    void onRuleRemoved(int ruleId);
    void onRuleUpdated(int ruleId);

    /**
     * Binder side of IRuleChangeListener. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements IRuleChangeListener {
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.profile.IRuleChangeListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IRuleChangeListener).
         */
        public static IRuleChangeListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IRuleChangeListener ? (IRuleChangeListener) iin : null;
        }

        @Override
        public IBinder asBinder() {
            // Returning this makes the stub its own binder, so passing the same Stub instance to
            // register and to unregister gives the service the same binder both times.
            return this;
        }
    }
}
