/*
 * Bundles the default settings for loading images into one immutable value. The constructor takes
 * no arguments and fills every field from shared defaults: the main immediate dispatcher as keyer,
 * one IO scheduler for fetching, decoding and target work, the default transition, automatic
 * precision, the default bitmap config, inexact sizes allowed, and all three caches enabled.
 * equals and hashCode let two sets of options be compared field by field.
 */
package app.ui.support;

import android.graphics.Bitmap;

public final class ImageOptions {
    public final TaskDispatcher keyer;
    public final TaskDispatcher fetcher;
    public final TaskDispatcher decoder;
    public final TaskDispatcher target;
    public final TransitionMode transformer;
    public final ImagePrecision precision;
    public final Bitmap.Config bitmapConfig;
    public final boolean allowInexact;
    public final CachePolicyMode memoryCache;
    public final CachePolicyMode diskCache;
    public final CachePolicyMode networkCache;

    public ImageOptions() {
        WorkScheduler defaultScheduler = SchedulerDefaults.DEFAULT_SCHEDULER;
        LooperDispatcher mainDispatcher = MainDispatchers.main.immediate;
        IoScheduler ioScheduler = IoScheduler.INSTANCE;
        TransitionMode transition = TransitionMode.DEFAULT;
        ImagePrecision imagePrecision = ImagePrecision.AUTOMATIC;
        Bitmap.Config config = BitmapDefaults.DEFAULT_CONFIG;
        CachePolicyMode cachePolicyMode = CachePolicyMode.ENABLED;
        this.keyer = mainDispatcher;
        this.fetcher = ioScheduler;
        // decoder and target reuse the fetcher's IoScheduler, so all three fields refer to one
        // object.
        this.decoder = this.fetcher;
        this.target = this.decoder;
        this.transformer = transition;
        this.precision = imagePrecision;
        this.bitmapConfig = config;
        this.allowInexact = true;
        this.memoryCache = cachePolicyMode;
        // Memory, disk and network caching all share the same ENABLED policy.
        this.diskCache = this.memoryCache;
        this.networkCache = this.diskCache;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Dispatchers and the transition are compared with areEqual; enums, the bitmap config
            // and the flag are compared with ==.
            if (obj instanceof ImageOptions) {
                ImageOptions imageOptions = (ImageOptions) obj;
                if (ObjectChecks.areEqual(this.keyer, imageOptions.keyer) && ObjectChecks.areEqual(this.fetcher, imageOptions.fetcher) && ObjectChecks.areEqual(this.decoder, imageOptions.decoder) && ObjectChecks.areEqual(this.target, imageOptions.target) && ObjectChecks.areEqual(this.transformer, imageOptions.transformer) && this.precision == imageOptions.precision && this.bitmapConfig == imageOptions.bitmapConfig && this.allowInexact == imageOptions.allowInexact && this.memoryCache == imageOptions.memoryCache && this.diskCache == imageOptions.diskCache && this.networkCache == imageOptions.networkCache) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step adds a field's hash to the running total and multiplies by 31, so field order
        // changes the result.
        int i = this.keyer.hashCode() * 31;
        int i2 = (this.fetcher.hashCode() + i) * 31;
        int i3 = (this.decoder.hashCode() + i2) * 31;
        int i4 = (this.target.hashCode() + i3) * 31;
        int i5 = (TransitionMode.class.hashCode() + i4) * 31;
        int i6 = (this.precision.hashCode() + i5) * 31;
        int i7 = BooleanHashes.combine(BooleanHashes.combine((this.bitmapConfig.hashCode() + i6) * 31, 31, this.allowInexact), 923521, false);
        int i8 = (this.memoryCache.hashCode() + i7) * 31;
        int i9 = (this.diskCache.hashCode() + i8) * 31;
        return this.networkCache.hashCode() + i9;
    }
}
