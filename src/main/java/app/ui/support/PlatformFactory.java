/*
 * Chooses one platform implementation at class load time. It also builds a callback store and
 * reports the line separator.
 */
package app.ui.support;

import java.util.Map;

public class PlatformFactory {
    public static final PlatformFactory instance;

    // Uses the Android implementation when android.os.Build is present
    static {
        // Probing for android.os.Build selects AndroidPlatformFactory. A ClassNotFoundException
        // falls back to this base class.
        PlatformFactory platformFactory;
        try {
            Class.forName("android.os.Build");
            platformFactory = new AndroidPlatformFactory();
        } catch (ClassNotFoundException e) {
            platformFactory = new PlatformFactory();
        }
        instance = platformFactory;
    }

    public Callback createStore() {
        ArrangementHelper defaultRegistry;
        LogDispatcher logDispatcher = new LogDispatcher();
        // Reading this static field makes ParcelableFactoryRegistry initialize before the store is
        // built.
        Map map = ParcelableFactoryRegistry.factories;
        defaultRegistry = new ArrangementHelper(14);
        logDispatcher.delegates = defaultRegistry;
        return logDispatcher;
    }

    public String getLineSeparator() {
        return System.lineSeparator();
    }
}
