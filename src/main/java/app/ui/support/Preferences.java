/*
 * Protocol-buffer message with a single map field, preferences_, whose field number is 1. A static
 * default instance is registered when the class loads. It serves as the template for builders, new
 * instances and parsing, and dynamicMethod answers the runtime's requests for these by index.
 * parseFrom reads a whole stream through the schema registry and turns parse failures into an
 * InvalidMessageException that carries the partly read message.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

public final class Preferences extends GeneratedMessageBase {
    /**
     * Created lazily in dynamicMethod; volatile so that the double-checked lock publishes a fully
     * built parser to other threads.
     */
    private static volatile MessageParser PARSER;
    private static final Preferences DEFAULT_INSTANCE;
    public static final int PREFERENCES_FIELD_NUMBER = 1;
    private MapField preferences_ = MapField.EMPTY;

    static {
        Preferences preferences = new Preferences();
        DEFAULT_INSTANCE = preferences;
        GeneratedMessageBase.registerDefaultInstance(Preferences.class, preferences);
    }

    /**
     * Copy on write: an immutable map, including the shared empty one, is replaced by a mutable
     * copy before it is returned for changes.
     */
    public static MapField mutablePreferences(Preferences instance) {
        if (!instance.preferences_.isMutable()) {
            instance.preferences_ = instance.preferences_.mutableCopy();
        }
        return instance.preferences_;
    }

    public static WrappedSource2 newBuilder() {
        return (WrappedSource2) ((GeneratedBuilder) DEFAULT_INSTANCE.dynamicMethod(5));
    }

    public static Preferences parseFrom(InputStream stream) {
        try {
            GeneratedMessageBase defaultInstance = DEFAULT_INSTANCE;
            CodedInput input = new StreamCodedInput(stream);
            ExtensionRegistry registry = ExtensionRegistry.getEmptyRegistry();
            // Parsing fills a new mutable instance and freezes it afterwards, so the shared
            // default instance is never modified.
            GeneratedMessageBase message = defaultInstance.newMutableInstance();
            try {
                SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                MessageSchema schema = schemaRegistry.schemaFor(message.getClass());
                CodedInputReader reader = (CodedInputReader) input.reader;
                // Uses the input's existing reader if it has one, and otherwise wraps the input in
                // a new reader.
                schema.mergeFrom(message, reader == null ? new CodedInputReader(input) : reader, registry);
                schema.makeImmutable(message);
            } catch (InvalidMessageException e) {
                InvalidMessageException exception = e;
                // An error raised by the stream itself is wrapped in a new exception; in both
                // cases the partial message is attached before throwing.
                if (exception.isFromInputStream()) {
                    exception = new InvalidMessageException(exception);
                }
                exception.setUnfinishedMessage(message);
                throw exception;
            } catch (UninitializedMessageException e) {
                InvalidMessageException exception = new InvalidMessageException(e.getMessage());
                exception.setUnfinishedMessage(message);
                throw exception;
            } catch (IOException e) {
                // An IOException caused by an InvalidMessageException rethrows that cause
                // unchanged; any other I/O error is wrapped.
                if (e.getCause() instanceof InvalidMessageException) {
                    throw (InvalidMessageException) e.getCause();
                }
                InvalidMessageException exception = new InvalidMessageException(e);
                exception.setUnfinishedMessage(message);
                throw exception;
            } catch (RuntimeException e) {
                // Only a runtime exception caused by an InvalidMessageException is converted; any
                // other one propagates as it is.
                if (e.getCause() instanceof InvalidMessageException) {
                    throw (InvalidMessageException) e.getCause();
                }
                throw e;
            }
            // A message that lacks required content is rejected after parsing, even when its bytes
            // were well formed.
            if (!GeneratedMessageBase.isInitialized(message, true)) {
                Throwable e = new UninitializedMessageException();
                InvalidMessageException exception = new InvalidMessageException(e.getMessage());
                exception.setUnfinishedMessage(message);
                throw exception;
            }
            return (Preferences) message;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw never runs; it only lets the compiler see that
            // the method ends here.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is first mapped by switchIndex, so the case numbers need not match it
        // directly. A mapped value outside 0 to 6 throws UnsupportedOperationException.
        switch (ExceptionFactory.switchIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field name and the default map entry describe the message layout for the
                // schema.
                Object[] objArr = {"preferences_", PreferenceEntryDefault.DEFAULT};
                Preferences instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", objArr);
            case 3:
                return new Preferences();
            case 4:
                return new WrappedSource2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Preferences.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Map getPreferences() {
        // Callers get a read-only view; changes go through mutablePreferences.
        return Collections.unmodifiableMap(this.preferences_);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // while the call site sees a RuntimeException return type.
        throw (T) thrown;
    }
}
