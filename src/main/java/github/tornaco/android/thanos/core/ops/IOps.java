/*
 * Binder interface for operation and permission queries keyed by an int op code and a Pkg. It
 * covers a package's permission info for an op, permission flags, an op's name and permission, a
 * flag's string form, and setting a package's mode for an op. A service extends Stub, whose
 * constructor registers it under DESCRIPTOR; asInterface returns that same object for a binder
 * from this process and null otherwise.
 */
package github.tornaco.android.thanos.core.ops;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.pm.Pkg;

public interface IOps extends IInterface {
    /**
     * op is an int code; opToName and opToPermission turn the same code into text.
     */
    PermInfo getPackagePermInfo(int op, Pkg pkg) throws RemoteException;
    /**
     * Keyed by permission name rather than op code; the flags come back as an int, and
     * permissionFlagToString takes an int flag to text.
     */
    int getPermissionFlags(String permission, Pkg pkg) throws RemoteException;
    String opToName(int op) throws RemoteException;
    String opToPermission(int op) throws RemoteException;
    String permissionFlagToString(int flag) throws RemoteException;
    /**
     * The mode is passed as a String state, not an int, and nothing on this side checks its value.
     */
    void setMode(int op, Pkg pkg, String state) throws RemoteException;

    /**
     * Binder side of IOps. A service extends this; {@link #asInterface} hands the same object back to
     * callers in this process.
     */
    abstract class Stub extends Binder implements IOps {
        /**
         * Must match in attachInterface and in the queryLocalInterface lookup.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.ops.IOps";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IOps).
         */
        public static IOps asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder from another process yields null here, so asInterface returns null for it.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IOps ? (IOps) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
