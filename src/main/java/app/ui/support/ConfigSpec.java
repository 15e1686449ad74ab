/*
 * Immutable configuration record. It passes context, descriptor and offset to BaseConfig, and
 * keeps the descriptor, I/O mode, first and last flags, a size limit, a count and a timeout.
 */
package app.ui.support;

public final class ConfigSpec extends BaseConfig {

    public final ConfigDescriptor descriptor;
    public final IoMode ioMode;
    public final boolean isFirst;
    public final boolean isLast;
    public final int maxSize;
    public final int count;
    public final long timeout;

    public ConfigSpec(SpecContext context,
               ConfigDescriptor descriptor,
               int offset,
               IoMode ioMode,
               boolean first,
               boolean last,
               int maxSize,
               int maxFiles,
               long ttl) {
        super(context, descriptor, offset);
        this.descriptor = descriptor;
        this.ioMode = ioMode;
        isFirst = first;
        isLast = last;
        this.maxSize = maxSize;
        // The maxFiles argument is stored as count, and ttl as timeout.
        this.count = maxFiles;
        timeout = ttl;
    }
}
