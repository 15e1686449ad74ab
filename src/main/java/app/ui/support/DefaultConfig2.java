/*
 * A shared default StatusHeaderInfo built from 0, an empty list, memory and swap usage, and
 * CpuUsage(0).
 */
package app.ui.support;

public abstract class DefaultConfig2 {
    public static final StatusHeaderInfo DEFAULT = new StatusHeaderInfo(0, Collections3.EMPTY_LIST,
            new MemUsage(MemoryType.MEMORY), new MemUsage(MemoryType.SWAP), new CpuUsage(0));
}
