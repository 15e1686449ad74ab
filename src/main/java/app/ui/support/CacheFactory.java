/*
 * Supplies image cache parts built from the Context held in contextHolder, chosen by kind. Kind 0
 * sizes an in-memory bitmap cache as a share of the app's memory class and returns it paired with
 * the weak cache it wraps. Any other kind returns one disk cache, built on first use and kept in
 * SharedConstants2.sharedInstance, so later calls reuse it.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public final class CacheFactory implements Provider2 {

    public final int kind;

    public CacheFactory(SolverCache solverCache, int kind) {
        this.kind = kind;
        this.contextHolder = solverCache;
    }
    public final SolverCache contextHolder;

    @Override
    public final Object invoke() {
        int i;
        SolverCache solverCache = this.contextHolder;
        switch (kind) {
            case 0:
                Context context = (Context) solverCache.value;
                Bitmap.Config bitmapConfig = ImageUtils.bitmapConfig;
                // Default share of the memory class; low-RAM devices use 0.15 instead. If the
                // system service lookup throws, the exception is dropped and 0.2 stays.
                double percent = 0.2;
                try {
                    Object systemService = context.getSystemService(ActivityManager.class);
                    Intrinsics.checkNotNull(systemService);
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        percent = 0.15;
                    }
                } catch (Exception e) {
                }
                BackCompatSparseArray weakMemoryCache = new BackCompatSparseArray(10, false);
                if (percent > 0.0d) {
                    Bitmap.Config memoryBitmapConfig = ImageUtils.bitmapConfig;
                    // Fallback in MiB, kept when reading the memory class throws.
                    int memoryClass = 256;
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        Intrinsics.checkNotNull(systemService);
                        ActivityManager manager = (ActivityManager) systemService;
                        // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                        memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                                : manager.getMemoryClass();
                    } catch (Exception e) {
                    }
                    double d2 = 1024;
                    // Converts MiB to bytes: with 0.2 and the 256 fallback, 0.2 × 256 × 1024 ×
                    // 1024 = 53,687,091 bytes after truncation.
                    i = (int) (percent * memoryClass * d2 * d2);
                } else {
                    i = 0;
                }
                // A positive byte size gets a TextFileWriter given that size and the weak cache;
                // otherwise an ObjectWrapper around the weak cache is returned.
                BitmapCache realMemoryCache = i > 0 ? new TextFileWriter(i, weakMemoryCache) : new ObjectWrapper(weakMemoryCache, 17);
                return new PairHolder(realMemoryCache, weakMemoryCache);
            default:
                Object obj = SharedConstants2.KIND_EIGHT;
                Context appContext = (Context) solverCache.value;
                ScreenComponents screenComponents;
                // Locking on the shared KIND_EIGHT object lets only one thread create the disk
                // cache; the others wait and then read the stored instance.
                synchronized (obj) {
                    screenComponents = SharedConstants2.sharedInstance;
                    if (screenComponents == null) {
                        CacheBuilder cacheBuilder = new CacheBuilder();
                        cacheBuilder.policy = CachePolicies.DEFAULT;
                        cacheBuilder.fraction = 0.02d;
                        cacheBuilder.maxDiskSize = 262144000L;
                        cacheBuilder.minDiskSize = 10485760L;
                        Defaults defaults = Dispatchers2.DEFAULT;
                        cacheBuilder.dispatcher = Defaults18.IO;
                        Bitmap.Config diskBitmapConfig = ImageUtils.bitmapConfig;
                        File fileCacheDir = appContext.getCacheDir();
                        // With no cache directory there is nowhere to store files, so creation
                        // fails with IllegalStateException and sharedInstance stays null, letting
                        // a later call try again.
                        if (fileCacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }
                        // The cache directory is created before the image subdirectory under it is
                        // resolved and handed to the builder.
                        fileCacheDir.mkdirs();
                        File f = FileReaders.imageCacheDir(fileCacheDir);
                        String str = ResourcePath.DIRECTORY_SEPARATOR;
                        cacheBuilder.directory = MultiHandler.fromFile(f);
                        screenComponents = cacheBuilder.build();
                        SharedConstants2.sharedInstance = screenComponents;
                    }
                }
                return screenComponents;
        }
    }
}
