/*
 * Loads an emoji font through a font request, and runs follow-up work on a lazily created
 * background executor once metadata arrives. fetchFonts sends one request to FontRequestClient and
 * returns the first font in the result. It throws when the provider is missing, when the result
 * code is nonzero, or when the result is empty. onMetadataLoaded stores the metadata and queues a
 * TaskDispatcher, and release clears that metadata, the handler and the executor. The mutable
 * fields are only changed while holding lock.
 */
package app.ui.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiFontLoader implements FontLoaderCallback {
    public final EmojiCallback callback;
    public final Context context;
    public Handler handler;
    /**
     * Guards metadataRepo, handler, threadPool and commandExecutor across release and
     * onMetadataLoaded.
     */
    public final Object lock = new Object();
    public ChannelFactory metadataRepo;
    public ThreadPoolExecutor threadPool;
    public ThreadPoolExecutor commandExecutor;
    public final SharedHelpers requestFactory;

    public EmojiFontLoader(Context context, EmojiCallback callback) {
        SharedHelpers factory = FontRequestDefaults.DEFAULT_FACTORY;
        UiHelpers4.requireNonNull(context, "Context cannot be null");
        // Keeps the application context rather than the one passed in, so the loader does not hold
        // on to a shorter-lived context.
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.requestFactory = factory;
    }

    public final void release() {
        synchronized (this.lock) {
            this.metadataRepo = null;
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(null);
            }
            this.handler = null;
            ThreadPoolExecutor threadPoolExecutor = this.threadPool;
            if (threadPoolExecutor != null) {
                // shutdown refuses new tasks but lets queued ones finish, and nulling both
                // executor fields below makes the next onMetadataLoaded build a fresh pool.
                threadPoolExecutor.shutdown();
            }
            this.commandExecutor = null;
            this.threadPool = null;
        }
    }

    public final FontArg fetchFonts() {
        LineChunk fetchFonts;
        try {
            SharedHelpers factory = this.requestFactory;
            Context context = this.context;
            EmojiCallback callback = this.callback;
            // Calling getClass throws NullPointerException if the factory is null, so it acts as a
            // null check.
            factory.getClass();
            ArrayList arrayList = new ArrayList(1);
            EmojiCallback fontRequest = callback;
            Objects.requireNonNull(fontRequest);
            arrayList.add(fontRequest);
            // Requests fonts for an unmodifiable, single-element list that holds the callback as
            // the request.
            fetchFonts = FontRequestClient.requestFonts(context, Collections.unmodifiableList(arrayList));
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        int i = fetchFonts.code;
        if (i != 0) {
            throw new RuntimeException(HashCombiner.formatMessage(i, "fetchFonts failed (", ")"));
        }
        // The data holds one result per request, so index 0 is the array for the only request
        // sent.
        FontArg[] fonts = (FontArg[]) ((List) fetchFonts.data).get(0);
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    @Override
    public final void onMetadataLoaded(ChannelFactory metadataRepo) {
        synchronized (this.lock) {
            this.metadataRepo = metadataRepo;
        }
        // A separate lock block re-checks metadataRepo, because release may have cleared it after
        // the assignment above.
        synchronized (this.lock) {
            if (this.metadataRepo != null) {
                if (this.commandExecutor == null) {
                    NamedThreadFactory namedThreadFactory = new NamedThreadFactory("emojiCompat");
                    // With zero core threads, at most one thread, a 15 second keep-alive and an
                    // unbounded queue, queued tasks run one at a time and the thread exits when
                    // idle.
                    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), namedThreadFactory);
                    threadPoolExecutor.allowCoreThreadTimeOut(true);
                    this.threadPool = threadPoolExecutor;
                    this.commandExecutor = threadPoolExecutor;
                }
                this.commandExecutor.execute(new TaskDispatcher(this, 27));
            }
        }
    }
}
