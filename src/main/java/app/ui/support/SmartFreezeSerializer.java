/*
 * Serializer for SmartFreezePkgSetList protobuf messages. readFrom parses a message from a stream
 * and writeTo writes one out. The default value is the protobuf default instance, set once in the
 * static initializer. One shared INSTANCE is exposed.
 */
package app.ui.support;

import com.google.protobuf.InvalidProtocolBufferException;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import daldetor.apps.thanox.core.proto.common.SmartFreezePkgSetList;

public final class SmartFreezeSerializer implements Serializer {
    public static final SmartFreezePkgSetList DEFAULT_VALUE;
    public static final SmartFreezeSerializer INSTANCE = new SmartFreezeSerializer();

    @Override
    public final Object getDefaultValue() {
        return DEFAULT_VALUE;
    }

    @Override
    public final Object readFrom(InputStream inputStream) throws IOException {
        try {
            SmartFreezePkgSetList parseFrom = SmartFreezePkgSetList.parseFrom(inputStream);
            Intrinsics.checkNotNullExpressionValue(parseFrom, "parseFrom(...)");
            return parseFrom;
        } catch (InvalidProtocolBufferException e) {
            throw new ConfigIoException("Cannot read proto.", e);
        } catch (IOException e) {
            // Any other I/O error is rethrown unchanged; rethrow always throws, so nothing is
            // returned here.
            throw rethrow(e);
        }
    }

    @Override
    public final void writeTo(Object obj, OutputStream outputStream) throws IOException {
        ((SmartFreezePkgSetList) obj).writeTo(outputStream);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast is not checked, which lets a checked exception escape
        // without being wrapped.
        throw (T) thrown;
    }

    static {
        // Runs at class initialization, after INSTANCE is created; getDefaultValue reads the
        // result.
        SmartFreezePkgSetList defaultInstance = SmartFreezePkgSetList.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance(...)");
        DEFAULT_VALUE = defaultInstance;
    }
}
