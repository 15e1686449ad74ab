/*
 * A mutable holder for a file's name, path, timestamp and flag bits, with no behavior.
 */
package app.ui.support;

public final class FileRecord {
    public int flags;
    public String name;
    public String path;
    public long timestamp;
}
