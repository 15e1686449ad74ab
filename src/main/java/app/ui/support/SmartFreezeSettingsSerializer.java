/*
 * Serialises SmartFreezeSettings protobuf messages to and from streams for a Serializer interface,
 * and exposes one shared instance. The default value enables screen-off and task-remove freezing
 * and sets IsDisableDOL to false. Reading turns malformed protobuf data into ConfigIoException,
 * while other I/O failures reach the caller as they are. Writing delegates to the message's own
 * writeTo.
 */
package app.ui.support;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import daldetor.apps.thanox.core.proto.common.SmartFreezeSettings;

public final class SmartFreezeSettingsSerializer implements Serializer {

    public static final SmartFreezeSettingsSerializer INSTANCE = new SmartFreezeSettingsSerializer();

    public static final SmartFreezeSettings defaultValue;

    static {
        SmartFreezeSettings defaultConfig =
                SmartFreezeSettings.newBuilder()
                        .setIsScreenOffFreezeEnabled(true)
                        .setIsTaskRemoveFreezeEnabled(true)
                        .setIsDisableDOL(false)
                        .build();
        // Fails in static initialisation if the builder returned null.
        RuntimeChecks.checkNotNullValue(defaultConfig, "build(...)");
        defaultValue = defaultConfig;
    }

    @Override
    public SmartFreezeSettings getDefaultValue() {
        return defaultValue;
    }

    @Override
    public SmartFreezeSettings readFrom(InputStream inputStream) throws IOException {
        try {
            SmartFreezeSettings value = SmartFreezeSettings.parseFrom(inputStream);
            RuntimeChecks.checkNotNullValue(value, "parseFrom(...)");
            return value;
        } catch (InvalidProtocolBufferException exception) {
            // InvalidProtocolBufferException is a subclass of IOException, so this catch must come
            // before the general I/O catch, or it would never be reached.
            throw new ConfigIoException("Cannot read proto.", exception);
        } catch (IOException exception) {
            // Other I/O failures pass through unchanged without being declared.
            throw sneakyThrow(exception);
        }
    }

    /**
     * The value is cast, so passing any object that is not SmartFreezeSettings throws
     * ClassCastException.
     */
    @Override
    public void writeTo(Object smartFreezeSettings, OutputStream outputStream)
            throws IOException {
        ((SmartFreezeSettings) smartFreezeSettings).writeTo(outputStream);
    }

    /**
     * Type erasure makes the cast to T unchecked, so the original throwable is thrown without
     * wrapping. The RuntimeException return type is never produced; it only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
