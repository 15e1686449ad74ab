/*
 * Gives the app side a plain Java view of part of INotificationManager: paged and keyword record
 * reads, the per-package redaction title, text and switch, and the recorder settings. Every method
 * follows one pattern: check server, call it, catch RemoteException and log it under the method's
 * own name. Adding a method means copying that pattern with the matching fallback. The server
 * reference is fixed at construction and never replaced.
 */
package github.tornaco.android.thanos.core.n;

import android.content.ClipData;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.Logger;
import github.tornaco.android.thanos.core.pm.Pkg;
import java.util.Collections;
import java.util.List;

/**
 * Recorded notifications and the notification recorder settings.
 * Calls go to the service's INotificationManager; without the service (server null) setters do nothing and
 * queries return false, 0, an empty list or null. A failed call is logged and answered the same way.
 */
public class NotificationManager {
    /**
     * Every catch block logs through this one logger with the method name as the message, so each
     * log line identifies the failing call.
     */
    private static final Logger LOGGER = new Logger("NotificationManager");

    /**
     * Final and set once; when it is null every method returns before touching the binder.
     */
    private final INotificationManager server;

    public NotificationManager(INotificationManager server) {
        this.server = server;
    }

    /**
     * The fallback Collections.emptyList() is immutable, so callers must copy the result before
     * adding to it.
     */
    public List<NotificationRecord> getAllNotificationRecordsByPage(int page, int pageSize) {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getAllNotificationRecordsByPage(page, pageSize);
        } catch (RemoteException e) {
            LOGGER.e(e, "getAllNotificationRecordsByPage");
            return Collections.emptyList();
        }
    }

    /**
     * keyword is passed on unchecked, null included; the filtering happens in the service.
     */
    public List<NotificationRecord> getAllNotificationRecordsByPageAndKeyword(int page, int pageSize, String keyword) {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getAllNotificationRecordsByPageAndKeyword(page, pageSize, keyword);
        } catch (RemoteException e) {
            LOGGER.e(e, "getAllNotificationRecordsByPageAndKeyword");
            return Collections.emptyList();
        }
    }

    /**
     * null comes back when the service has no text, when the call failed, and when there is no
     * server, so callers must guard every use.
     */
    public String getPackageRedactionNotificationText(Pkg pkg) {
        if (server == null) {
            return null;
        }
        try {
            return server.getPackageRedactionNotificationText(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "getPackageRedactionNotificationText");
            return null;
        }
    }

    /**
     * Same null rule as the text getter; title and text are stored and read separately.
     */
    public String getPackageRedactionNotificationTitle(Pkg pkg) {
        if (server == null) {
            return null;
        }
        try {
            return server.getPackageRedactionNotificationTitle(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "getPackageRedactionNotificationTitle");
            return null;
        }
    }

    /**
     * type is forwarded as an int without checking; NotificationRecord.TYPE_NOTIFICATION and
     * TYPE_TOAST are the record types this package defines.
     */
    public boolean isNREnabled(int type) {
        if (server == null) {
            return false;
        }
        try {
            return server.isNREnabled(type);
        } catch (RemoteException e) {
            LOGGER.e(e, "isNREnabled");
            return false;
        }
    }

    /**
     * false stands for disabled, no service and failure alike.
     */
    public boolean isPackageRedactionNotificationEnabled(Pkg pkg) {
        if (server == null) {
            return false;
        }
        try {
            return server.isPackageRedactionNotificationEnabled(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "isPackageRedactionNotificationEnabled");
            return false;
        }
    }

    public boolean isPersistAllPkgEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isPersistAllPkgEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isPersistAllPkgEnabled");
            return false;
        }
    }

    /**
     * Per-package counterpart of isNREnabled; both fall back to false.
     */
    public boolean isPkgNREnabled(Pkg pkg) {
        if (server == null) {
            return false;
        }
        try {
            return server.isPkgNREnabled(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "isPkgNREnabled");
            return false;
        }
    }

    /**
     * Takes the package as a String, unlike the Pkg-based calls.
     */
    public boolean isScreenOnNotificationEnabledForPkg(String pkg) {
        if (server == null) {
            return false;
        }
        try {
            return server.isScreenOnNotificationEnabledForPkg(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "isScreenOnNotificationEnabledForPkg");
            return false;
        }
    }

    public boolean isShowToastAppInfoEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isShowToastAppInfoEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isShowToastAppInfoEnabled");
            return false;
        }
    }

    /**
     * A failed set is only logged, so the caller cannot tell whether it took effect; reading back
     * with isNREnabled is the only check available here.
     */
    public void setNREnabled(int type, boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setNREnabled(type, enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setNREnabled");
        }
    }

    public void setPersistAllPkgEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setPersistAllPkgEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPersistAllPkgEnabled");
        }
    }

    /**
     * Turning redaction on and setting its title or text are separate calls, and this class
     * enforces no order between them.
     */
    public void setPackageRedactionNotificationEnabled(Pkg pkg, boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setPackageRedactionNotificationEnabled(pkg, enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPackageRedactionNotificationEnabled");
        }
    }

    /**
     * text may be null; it is forwarded unchanged.
     */
    public void setPackageRedactionNotificationText(Pkg pkg, String text) {
        if (server == null) {
            return;
        }
        try {
            server.setPackageRedactionNotificationText(pkg, text);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPackageRedactionNotificationText");
        }
    }

    public void setPackageRedactionNotificationTitle(Pkg pkg, String title) {
        if (server == null) {
            return;
        }
        try {
            server.setPackageRedactionNotificationTitle(pkg, title);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPackageRedactionNotificationTitle");
        }
    }

    public void setPkgNREnabled(Pkg pkg, boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setPkgNREnabled(pkg, enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setPkgNREnabled");
        }
    }

    /**
     * onState is forwarded as given; the matching read is isScreenOnNotificationEnabledForPkg with
     * the same String package name.
     */
    public void setScreenOnNotificationEnabledForPkg(String pkg, boolean onState) {
        if (server == null) {
            return;
        }
        try {
            server.setScreenOnNotificationEnabledForPkg(pkg, onState);
        } catch (RemoteException e) {
            LOGGER.e(e, "setScreenOnNotificationEnabledForPkg");
        }
    }

    /**
     * Like every setter here, a missing server makes this a silent no-op.
     */
    public void setShowToastAppInfoEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setShowToastAppInfoEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setShowToastAppInfoEnabled");
        }
    }
}
