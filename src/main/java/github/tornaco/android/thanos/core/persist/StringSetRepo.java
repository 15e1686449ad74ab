/*
 * The set is read once in the constructor on the calling thread and then lives in memory; add and
 * remove schedule a write only when they change the set, while removeAll always does. flush writes
 * a snapshot taken under the lock, so changes made during a write wait for the next one.
 */
package github.tornaco.android.thanos.core.persist;

import android.os.Handler;

import java.io.File;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set of strings kept in an XML file. Changes are written to the file on the repo's handler
 * thread; {@link #flush()} writes at once.
 */
public class StringSetRepo {
    private final File file;
    private final Handler handler;
    private final Set<String> values;
    private final Runnable writer = this::flush;

    StringSetRepo(File file, Handler handler) {
        this.file = file;
        this.handler = handler;
        // LinkedHashSet so the file keeps insertion order.
        this.values = new LinkedHashSet<>(RepoFiles.readSet(file));
    }

    /**
     * The file name, for logs.
     */
    public String name() {
        return file.getName();
    }

    public boolean add(String value) {
        boolean added;
        synchronized (values) {
            added = values.add(value);
        }
        if (added) {
            flushAsync();
        }
        return added;
    }

    public boolean remove(String value) {
        boolean removed;
        synchronized (values) {
            removed = values.remove(value);
        }
        if (removed) {
            flushAsync();
        }
        return removed;
    }

    public boolean has(String value) {
        synchronized (values) {
            return values.contains(value);
        }
    }

    /**
     * A copy of the values; later changes of the repo don't show in it.
     */
    public Set<String> getAll() {
        synchronized (values) {
            return new HashSet<>(values);
        }
    }

    public void removeAll() {
        synchronized (values) {
            values.clear();
        }
        flushAsync();
    }

    /**
     * Replaces the values in memory with what the file holds.
     */
    public void reload() {
        // The file is read outside the lock; a write still queued runs afterwards and writes the
        // reloaded values back.
        Set<String> read = RepoFiles.readSet(file);
        synchronized (values) {
            values.clear();
            values.addAll(read);
        }
    }

    public void flush() {
        Set<String> snapshot;
        synchronized (values) {
            snapshot = new LinkedHashSet<>(values);
        }
        RepoFiles.writeSet(file, snapshot);
    }

    /**
     * Writes on the handler thread; several changes in a row make one write.
     */
    public void flushAsync() {
        // handler is null in SyncStringSetRepo, which overrides this method so it is never reached
        // there.
        handler.removeCallbacks(writer);
        handler.post(writer);
    }
}
