/*
 * Lets a Java class implement a DataStore serializer with two plain blocking methods. The default
 * suspend overrides call those methods directly and never suspend, so the continuation is never
 * used. Failures surface as the original IOException, thrown through rethrow.
 */
package app.ui.support;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A DataStore serializer whose reads and writes block: DataStore already calls them off the main
 * thread, so each suspend member of androidx.datastore.core.Serializer just runs the blocking one
 * and returns its result without suspending.
 */
public interface Serializer<T> extends androidx.datastore.core.Serializer<T> {
    T readFrom(InputStream input) throws IOException;

    void writeTo(T t, OutputStream output) throws IOException;

    @Override
    default Object readFrom(InputStream input, Continuation<? super T> continuation) {
        try {
            return readFrom(input);
        } catch (IOException e) {
            // rethrow is typed to return RuntimeException so that this throw compiles, but it
            // actually throws the original IOException, so DataStore sees the real failure.
            throw Serializer.<RuntimeException>rethrow(e);
        }
    }

    @Override
    default Object writeTo(T t, OutputStream output, Continuation<? super Unit> continuation) {
        try {
            writeTo(t, output);
        } catch (IOException e) {
            throw Serializer.<RuntimeException>rethrow(e);
        }
        // Unit.INSTANCE is the completed result of a suspend function that returns Unit.
        return Unit.INSTANCE;
    }

    // The suspend members declare no exceptions, as in Kotlin; the IOException leaves unchanged.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
