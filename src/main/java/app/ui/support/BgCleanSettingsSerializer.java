/*
 * Converts BgCleanSettings protobuf messages to and from byte streams for a Serializer consumer.
 * It also supplies a default with screen-off and task-remove cleaning both enabled. A parse
 * failure during reading is rethrown as ConfigIoException without being declared.
 */
package app.ui.support;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import daldetor.apps.thanox.core.proto.common.BgCleanSettings;

public final class BgCleanSettingsSerializer implements Serializer<BgCleanSettings> {

    public static final BgCleanSettingsSerializer INSTANCE = new BgCleanSettingsSerializer();
    public static final BgCleanSettings DEFAULT_SETTINGS =
            BgCleanSettings.newBuilder()
                    .setIsScreenOffCleanEnabled(true)
                    .setIsTaskRemoveCleanEnabled(true)
                    .build();

    @Override
    public BgCleanSettings readFrom(InputStream input) throws IOException {
        try {
            return BgCleanSettings.parseFrom(input);
        } catch (InvalidProtocolBufferException e) {
            // The parse error becomes the cause of a ConfigIoException. sneakyThrow throws before
            // it can return, so the outer throw is never reached and only marks this path as
            // ending.
            throw sneakyThrow(new ConfigIoException("Cannot read proto.", e));
        }
    }

    @Override
    public void writeTo(BgCleanSettings t, OutputStream output) throws IOException {
        t.writeTo(output);
    }

    @Override
    public BgCleanSettings getDefaultValue() {
        return DEFAULT_SETTINGS;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the given Throwable itself is thrown with its
        // real type.
        throw (T) thrown;
    }
}
