/*
 * Maps each Glide DataSource constant's ordinal to a case number from 1 to 5, so a switch over
 * DataSource can index a plain int array.
 */
package app.ui.support;

import com.bumptech.glide.load.DataSource;

public abstract class GlideDataSourceMapping {
    public static final int[] $SwitchMap$com$bumptech$glide$load$DataSource;

    static {
        // Sized from values(), so every ordinal fits, and any constant not listed keeps 0. Each
        // write catches NoSuchFieldError, so a constant absent from the Glide on the classpath
        // leaves its entry 0; for example, REMOTE's slot holds 2.
        int[] ordinals = new int[DataSource.values().length];
        try {
            ordinals[DataSource.LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DataSource.REMOTE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DataSource.DATA_DISK_CACHE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DataSource.RESOURCE_DISK_CACHE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DataSource.MEMORY_CACHE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$bumptech$glide$load$DataSource = ordinals;
    }
}
