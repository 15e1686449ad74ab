/*
 * All reads and changes go through one LinkedHashMap under its own lock; AbstractMap's other
 * methods, such as containsKey and size, go through entrySet and so work on a fresh copy each
 * call. The file is read once, synchronously, in the constructor.
 */
package github.tornaco.android.thanos.core.persist;

import android.os.Handler;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A string-to-string map kept in an XML file. Changes are written to the file on the repo's
 * handler thread; {@link #flush()} writes at once. The services read it as a Map; its views are
 * copies.
 */
public class StringMapRepo extends AbstractMap<String, String> {
    private final File file;
    private final Handler handler;
    /**
     * LinkedHashMap so the file keeps insertion order.
     */
    private final Map<String, String> values;
    private final Runnable writer = this::flush;

    StringMapRepo(File file, Handler handler) {
        this.file = file;
        this.handler = handler;
        this.values = new LinkedHashMap<>(RepoFiles.readMap(file));
    }

    /**
     * The file name, for logs.
     */
    public String name() {
        return file.getName();
    }

    @Override
    public String get(Object key) {
        synchronized (values) {
            return values.get(key);
        }
    }

    /**
     * Returns the previous value of key.
     */
    public String put(String key, String value) {
        String previous;
        synchronized (values) {
            previous = values.put(key, value);
        }
        // Schedules a write even when the value is unchanged.
        flushAsync();
        return previous;
    }

    @Override
    public String remove(Object key) {
        String previous;
        synchronized (values) {
            previous = values.remove(key);
        }
        // Removing a key that isn't there still schedules a write.
        flushAsync();
        return previous;
    }

    /**
     * A copy of the keys.
     */
    public Set<String> keySet() {
        synchronized (values) {
            return new HashSet<>(values.keySet());
        }
    }

    /**
     * A copy of the values.
     */
    public Collection<String> values() {
        synchronized (values) {
            return new ArrayList<>(values.values());
        }
    }

    @Override
    public Set<Entry<String, String>> entrySet() {
        synchronized (values) {
            // Changes through the returned entries or set don't reach the repo or the file.
            return new LinkedHashMap<>(values).entrySet();
        }
    }

    @Override
    public void clear() {
        synchronized (values) {
            values.clear();
        }
        flushAsync();
    }

    public void flush() {
        Map<String, String> snapshot;
        synchronized (values) {
            snapshot = new LinkedHashMap<>(values);
        }
        // Writing after the lock is released keeps callers from waiting on file I/O.
        RepoFiles.writeMap(file, snapshot);
    }

    public void flushAsync() {
        // Removing the queued writer before posting folds changes made in a row into one write.
        handler.removeCallbacks(writer);
        handler.post(writer);
    }
}
