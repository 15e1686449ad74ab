/*
 * Wraps the IPrivacyManager binder so app code can call the privacy service without handling
 * RemoteException. Every method follows one pattern: check server, forward the call with the same
 * arguments, and on RemoteException log it under the method's name. It then returns the same
 * default as for a missing service. The wrapper holds no state besides the server reference, so
 * every successful result comes straight from the service.
 */
package github.tornaco.android.thanos.core.secure;

import android.os.RemoteException;
import github.tornaco.android.thanos.core.Logger;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.secure.field.Fields;
import java.util.Collections;
import java.util.List;

/**
 * Replaced device fields, sensor-off settings and the records of replaced values handed out.
 * Calls go to the service's IPrivacyManager; without the service (server null) setters do nothing and
 * queries return false, 0, an empty list or null. A failed call is logged and answered the same way.
 */
public class PrivacyManager {
    private static final Logger LOGGER = new Logger("PrivacyManager");

    /**
     * May be null when the service is not available; every method checks it before use, and it
     * never changes after construction.
     */
    private final IPrivacyManager server;

    public PrivacyManager(IPrivacyManager server) {
        this.server = server;
    }

    public boolean addOrUpdateFieldsProfile(Fields fields) {
        if (server == null) {
            return false;
        }
        try {
            return server.addOrUpdateFieldsProfile(fields);
        } catch (RemoteException e) {
            LOGGER.e(e, "addOrUpdateFieldsProfile");
            return false;
        }
    }

    public void deleteFieldsProfileById(String id) {
        if (server == null) {
            return;
        }
        try {
            server.deleteFieldsProfileById(id);
        } catch (RemoteException e) {
            LOGGER.e(e, "deleteFieldsProfileById");
        }
    }

    /**
     * The list returned for a missing service or a failure is Collections.emptyList(), which is
     * immutable. Callers that add to the result get UnsupportedOperationException in those cases.
     */
    public List<Fields> getAllFieldsProfiles() {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getAllFieldsProfiles();
        } catch (RemoteException e) {
            LOGGER.e(e, "getAllFieldsProfiles");
            return Collections.emptyList();
        }
    }

    public List<PrivacyCheatRecord> getPrivacyCheatRecords() {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getPrivacyCheatRecords();
        } catch (RemoteException e) {
            LOGGER.e(e, "getPrivacyCheatRecords");
            return Collections.emptyList();
        }
    }

    /**
     * null here means no service or a failed call, but a null answer from the service is passed
     * through too, so callers can't tell these cases apart.
     */
    public Fields getSelectedFieldsProfileForPackage(String packageName, int op) {
        if (server == null) {
            return null;
        }
        try {
            return server.getSelectedFieldsProfileForPackage(packageName, op);
        } catch (RemoteException e) {
            LOGGER.e(e, "getSelectedFieldsProfileForPackage");
            return null;
        }
    }

    /**
     * 0 stands both for a missing service or failure and for a real setting of 0, so the two look
     * the same to callers.
     */
    public int getSensorOffSettingsForPackage(Pkg pkg) {
        if (server == null) {
            return 0;
        }
        try {
            return server.getSensorOffSettingsForPackage(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "getSensorOffSettingsForPackage");
            return 0;
        }
    }

    /**
     * The count comes straight from the service; 0 also covers a missing service or a failed call.
     */
    public int getUsageForFieldsProfile(String profileId) {
        if (server == null) {
            return 0;
        }
        try {
            return server.getUsageForFieldsProfile(profileId);
        } catch (RemoteException e) {
            LOGGER.e(e, "getUsageForFieldsProfile");
            return 0;
        }
    }

    public boolean isSensorOffEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isSensorOffEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isSensorOffEnabled");
            return false;
        }
    }

    /**
     * Failures are only logged, so a caller never learns that the selection did not reach the
     * service.
     */
    public void selectFieldsProfileForPackage(String packageName, String profileId) {
        if (server == null) {
            return;
        }
        try {
            server.selectFieldsProfileForPackage(packageName, profileId);
        } catch (RemoteException e) {
            LOGGER.e(e, "selectFieldsProfileForPackage");
        }
    }

    /**
     * Like the other setters, this returns nothing and reports a failure only to the log.
     */
    public void setPrivacyEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setPrivacyEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPrivacyEnabled");
        }
    }

    public void setSensorOffEnabled(boolean enable) {
        if (server == null) {
            return;
        }
        try {
            server.setSensorOffEnabled(enable);
        } catch (RemoteException e) {
            LOGGER.e(e, "setSensorOffEnabled");
        }
    }

    public void setSensorOffSettingsForPackage(Pkg pkg, int setting) {
        if (server == null) {
            return;
        }
        try {
            server.setSensorOffSettingsForPackage(pkg, setting);
        } catch (RemoteException e) {
            LOGGER.e(e, "setSensorOffSettingsForPackage");
        }
    }
}
