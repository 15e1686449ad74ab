/*
 * Feeds sorted-list change events for File items to a FileListAdapter and defines how those items
 * are ordered and matched. The insert, remove, move and change callbacks each pass their position
 * and count straight to the adapter's notifier. compare puts directories before other entries,
 * then orders by name ignoring case. Two entries count as the same item, and as having the same
 * contents, when both their absolute path and their file-or-not status match.
 */
package app.ui.support;

import java.io.File;

public final class FileDiffCallback extends BaseCache {
    public final FileListTask owner;
    public final FileListAdapter adapter;

    public FileDiffCallback(FileListTask owner, FileListAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override // BaseCache
    public final void onRemoved(int i, int i2) {
        this.adapter.notifier.notifyRemoved(i, i2);
    }

    @Override // BaseCache
    public final void onInserted(int i, int i2) {
        this.adapter.notifier.notifyInserted(i, i2);
    }

    @Override // BaseCache
    public final boolean areItemsTheSame(Object oldObj, File newItem) {
        File oldItem = (File) oldObj;
        return oldItem.getAbsolutePath().equals(newItem.getAbsolutePath()) && oldItem.isFile() == newItem.isFile();
    }

    @Override // BaseCache
    public final boolean areContentsTheSame(Object oldObj, File newItem) {
        File oldItem = (File) oldObj;
        return oldItem.getAbsolutePath().equals(newItem.getAbsolutePath()) && oldItem.isFile() == newItem.isFile();
    }

    @Override // BaseCache
    public final void onMoved(int i, int i2) {
        this.adapter.notifier.notifyMoved(i, i2);
    }

    @Override // BaseCache
    public final void onChanged(int i, int i2, Object obj) {
        this.adapter.notifier.notifyChanged(i, i2, obj);
    }

    @Override // BaseCache
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        // Throws NullPointerException if the owner has no request; the value is otherwise unused
        // by the ordering.
        this.owner.request.getClass();
        // For example, a folder "b" sorts before a file "A", while files "a.txt" and "B.txt" fall
        // back to case-insensitive name order.
        if (file.isDirectory() && !file2.isDirectory()) {
            return -1;
        }
        if (file2.isDirectory() && !file.isDirectory()) {
            return 1;
        }
        return file.getName().compareToIgnoreCase(file2.getName());
    }
}
