/*
 * Base for connection callbacks; subclasses must implement handle for each flow stream. Settings
 * updates are optional and, by default, only null-checked. DEFAULT is a shared ready-made
 * instance.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public abstract class ConnectionCallback {
    public static final DefaultConnectionCallback DEFAULT = new DefaultConnectionCallback();

    public void onConnectionSettings(Connection connection, Settings settings) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(settings, "settings");
    }

    public abstract void handle(FlowStream flowStream);
}
