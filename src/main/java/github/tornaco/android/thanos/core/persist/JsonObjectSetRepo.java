/*
 * Every public operation first waits on the pending load through awaitLoaded, so no read, change
 * or write works on a half-loaded set. The in-memory set is shared by the loading task, the
 * callers and the writer, and each touch of it holds its lock; the file is written from a snapshot
 * in insertion order.
 */
package github.tornaco.android.thanos.core.persist;

import android.os.Handler;
import android.util.AtomicFile;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import github.tornaco.android.thanos.core.Logger;
import github.tornaco.android.thanos.core.util.GsonUtils;

/**
 * A set of objects kept in a file as a JSON array. The file is read on the deserializer executor as
 * soon as the repo is created (calls wait for that read); changes are written on the serializer
 * handler. A subclass names the element type with {@link #onCreateTypeToken()}.
 */
public abstract class JsonObjectSetRepo<T> {
    private static final Logger LOGGER = new Logger("JsonObjectSetRepo");

    private final File file;
    private final Handler serializerHandler;
    private final ExecutorService deserializerExecutor;
    /**
     * Guarded by its own lock; insertion order is the order written to the file.
     */
    private final Set<T> values = new LinkedHashSet<>();
    /**
     * One Runnable instance, so removeCallbacks in flushAsync finds the write still queued.
     */
    private final Runnable writer = this::flush;
    /**
     * Volatile because reload may set it on one thread while awaitLoaded reads it on another; null
     * only until the constructor's reload runs.
     */
    private volatile Future<?> loading;

    public JsonObjectSetRepo(File file, Handler serializerHandler, ExecutorService deserializerExecutor) {
        this.file = file;
        this.serializerHandler = serializerHandler;
        this.deserializerExecutor = deserializerExecutor;
        reload();
    }

    public abstract TypeToken<T> onCreateTypeToken();

    /**
     * Adds value to set; a method reference for collecting into a set.
     */
    @SuppressWarnings("unchecked")
    public static void addToSet(HashSet set, Object value) {
        set.add(value);
    }

    /**
     * Reads the file again, replacing the values in memory.
     */
    public void reload() {
        // Replacing loading makes later calls wait for this read, and changes made since the last
        // flush are lost when values is cleared.
        loading = deserializerExecutor.submit(() -> {
            Set<T> read = read();
            synchronized (values) {
                values.clear();
                values.addAll(read);
            }
        });
    }

    /**
     * A copy of the values.
     */
    public Set<T> getAll() {
        awaitLoaded();
        synchronized (values) {
            return new LinkedHashSet<>(values);
        }
    }

    public boolean add(T value) {
        awaitLoaded();
        boolean added;
        synchronized (values) {
            added = values.add(value);
        }
        // Adding an element already present changes nothing, so no write is scheduled.
        if (added) {
            flushAsync();
        }
        return added;
    }

    public boolean remove(T value) {
        awaitLoaded();
        boolean removed;
        synchronized (values) {
            removed = values.remove(value);
        }
        if (removed) {
            flushAsync();
        }
        return removed;
    }

    public synchronized void flush() {
        // Waiting for the load keeps a flush from replacing the file with an empty set before it
        // was read; the method lock keeps two flushes from writing the file at once.
        awaitLoaded();
        JsonArray array = new JsonArray();
        synchronized (values) {
            for (T value : values) {
                array.add(GsonUtils.GSON.toJsonTree(value));
            }
        }
        AtomicFile atomicFile = new AtomicFile(file);
        FileOutputStream out = null;
        try {
            File dir = file.getParentFile();
            // If the directory can't be made, startWrite throws and the catch below logs and
            // abandons the write.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            out = atomicFile.startWrite();
            out.write(array.toString().getBytes(StandardCharsets.UTF_8));
            atomicFile.finishWrite(out);
        } catch (Exception e) {
            LOGGER.e(e, "flush " + file);
            if (out != null) {
                // failWrite discards the partial new file, so the previous content stays.
                atomicFile.failWrite(out);
            }
        }
    }

    public void flushAsync() {
        // Dropping a queued write before posting means, for example, three quick adds lead to one
        // write holding all three values.
        serializerHandler.removeCallbacks(writer);
        serializerHandler.post(writer);
    }

    private Set<T> read() {
        Set<T> result = new LinkedHashSet<>();
        if (!file.exists()) {
            return result;
        }
        try {
            JsonElement root = JsonParser.parseString(new String(new AtomicFile(file).readFully(), StandardCharsets.UTF_8));
            if (root != null && root.isJsonArray()) {
                TypeToken<T> type = onCreateTypeToken();
                // An element that makes fromJson throw ends the loop: for an array of three whose
                // second is bad, the set gets only the first.
                for (JsonElement element : root.getAsJsonArray()) {
                    T value = GsonUtils.GSON.fromJson(element, type.getType());
                    // Elements that convert to null, such as a JSON null, are skipped.
                    if (value != null) {
                        result.add(value);
                    }
                }
            }
        } catch (Exception e) {
            LOGGER.e(e, "read " + file);
        }
        return result;
    }

    private void awaitLoaded() {
        Future<?> future = loading;
        if (future == null) {
            return;
        }
        try {
            future.get();
        } catch (InterruptedException e) {
            // On interrupt the wait ends early with the flag restored, and the caller goes on with
            // whatever values are in memory.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            LOGGER.e(e.getCause(), "load " + file);
        }
    }
}
