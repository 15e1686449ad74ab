/*
 * Repos are cached in one map under the path string, so the first request for a path fixes the
 * repo's class and, for string sets, whether it writes synchronously; later calls only get that
 * repo back. Every creation and lookup holds the factory's lock.
 */
package github.tornaco.android.thanos.core.persist;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Creates the repos and keeps one per file path, so every caller of the same path shares one repo.
 * All repos write on one handler thread and read on one executor.
 */
public final class RepoFactory {
    /**
     * Volatile so the double-checked get sees a fully built factory.
     */
    private static volatile RepoFactory instance;

    private final Handler serializerHandler;
    /**
     * One thread, so loads of all JSON repos run one at a time in submission order.
     */
    private final ExecutorService deserializerExecutor = Executors.newSingleThreadExecutor();
    /**
     * Keyed by the exact string, so two spellings of one file, such as a relative and an absolute
     * path, make two repos.
     */
    private final Map<String, Object> repos = new HashMap<>();

    private RepoFactory() {
        HandlerThread thread = new HandlerThread("RepoFactory");
        thread.start();
        // The handler thread is started once and nothing here quits it, so it lives as long as the
        // process.
        serializerHandler = new Handler(thread.getLooper());
    }

    public static RepoFactory get() {
        if (instance == null) {
            synchronized (RepoFactory.class) {
                if (instance == null) {
                    instance = new RepoFactory();
                }
            }
        }
        return instance;
    }

    public StringSetRepo getOrCreateStringSetRepo(String path) {
        return getOrCreateStringSetRepo(path, true);
    }

    /**
     * With async false, every change is written to the file before the changing call returns.
     */
    public synchronized StringSetRepo getOrCreateStringSetRepo(String path, boolean async) {
        Object repo = repos.get(path);
        if (repo == null) {
            Handler handler = async ? serializerHandler : null;
            // A null handler is used only with SyncStringSetRepo, whose flushAsync never touches
            // it.
            repo = handler != null ? new StringSetRepo(new File(path), handler) : new SyncStringSetRepo(new File(path));
            repos.put(path, repo);
        }
        return (StringSetRepo) repo;
    }

    public synchronized StringMapRepo getOrCreateStringMapRepo(String path) {
        Object repo = repos.get(path);
        if (repo == null) {
            repo = new StringMapRepo(new File(path), serializerHandler);
            repos.put(path, repo);
        }
        return (StringMapRepo) repo;
    }

    /**
     * Creates a repoClass through its (File, Handler, ExecutorService) constructor.
     */
    public synchronized <R extends JsonObjectSetRepo<?>> R getOrCreateJsonObjectSetRepo(String path, Class<R> repoClass) {
        Object repo = repos.get(path);
        if (repo == null) {
            try {
                // getConstructor finds public constructors only, so a class without a public
                // (File, Handler, ExecutorService) constructor fails here.
                repo = repoClass.getConstructor(File.class, Handler.class, ExecutorService.class)
                        .newInstance(new File(path), serializerHandler, deserializerExecutor);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Can't create " + repoClass, e);
            }
            repos.put(path, repo);
        }
        // Throws ClassCastException if the path already holds a repo of another class.
        return repoClass.cast(repo);
    }

    /**
     * A StringSetRepo that writes in the calling thread.
     */
    private static final class SyncStringSetRepo extends StringSetRepo {
        SyncStringSetRepo(File file) {
            super(file, null);
        }

        @Override
        public void flushAsync() {
            flush();
        }
    }
}
