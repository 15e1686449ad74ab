/*
 * Declares the privacy service's calls and its Binder stub. The system side extends Stub and
 * implements the calls. A caller turns the service's IBinder into an IPrivacyManager with
 * Stub.asInterface and, in the app, wraps it in PrivacyManager, which absorbs the RemoteException
 * each call may throw. Profiles go in and come out as Fields objects, while deletion, selection
 * and usage counts refer to a profile by its id string.
 */
package github.tornaco.android.thanos.core.secure;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.secure.field.Fields;
import java.util.List;

/**
 * The system side's privacy service: replaced device fields, sensor-off settings and the records of
 * replaced values handed out.
 */
public interface IPrivacyManager extends IInterface {
    boolean addOrUpdateFieldsProfile(Fields fields) throws RemoteException;
    void deleteFieldsProfileById(String id) throws RemoteException;
    List<Fields> getAllFieldsProfiles() throws RemoteException;
    List<PrivacyCheatRecord> getPrivacyCheatRecords() throws RemoteException;
    /**
     * op is passed through unchanged; what each value selects is up to the implementing service.
     */
    Fields getSelectedFieldsProfileForPackage(String packageName, int op) throws RemoteException;
    void selectFieldsProfileForPackage(String packageName, String profileId) throws RemoteException;
    int getUsageForFieldsProfile(String profileId) throws RemoteException;
    /**
     * Sensor-off settings are keyed by Pkg, while the fields-profile calls are keyed by a package
     * name string alone.
     */
    int getSensorOffSettingsForPackage(Pkg pkg) throws RemoteException;
    void setSensorOffSettingsForPackage(Pkg pkg, int setting) throws RemoteException;
    boolean isSensorOffEnabled() throws RemoteException;
    void setSensorOffEnabled(boolean enable) throws RemoteException;
    void setPrivacyEnabled(boolean enable) throws RemoteException;

    /**
     * Binder side of IPrivacyManager. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements IPrivacyManager {
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.secure.IPrivacyManager";

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface return it; without this call asInterface yields null even inside the
            // same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IPrivacyManager).
         */
        public static IPrivacyManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns null for a binder owned by another process, so the
            // instanceof test turns that case into a null result as well.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPrivacyManager ? (IPrivacyManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
