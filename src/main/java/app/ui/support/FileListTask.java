/*
 * Lists the picker fragment's current directory into a sorted list and manages the background
 * loader task for that listing. loadFiles reads the directory and skips hidden entries, and also
 * skips plain files unless the fragment's mode allows them. It inserts each remaining entry at its
 * sorted position, sending change and insert events through a forwarding cache that is removed
 * again at the end. cancel and startTask share the task and cancelledTask fields: a task runs at
 * most once, and while a cancelled task is recorded startTask does nothing.
 */
package app.ui.support;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.lang.reflect.Array;
import java.util.concurrent.ThreadPoolExecutor;

public final class FileListTask {
    public final ThreadPoolExecutor executor;
    public FileListCallback mCallback;
    public FileLoader mLoader;
    /**
     * The fragment whose currentPath, mode and allowExistingFile decide what loadFiles lists;
     * loadFiles also passes it to the list adapter it builds.
     */
    public final StoragePermissionFragment request;
    public boolean started = false;
    public boolean finished = false;
    public boolean ready = true;
    public boolean pendingCancel = false;
    /**
     * Declared volatile so that a write from one thread is seen by other threads that read these
     * fields.
     */
    public volatile LoaderTask task = null;
    public volatile LoaderTask cancelledTask = null;

    public FileListTask(StoragePermissionFragment storagePermissionFragment, FragmentActivity fragmentActivity) {
        this.request = storagePermissionFragment;
        this.executor = LoaderTask.DEFAULT_EXECUTOR;
        fragmentActivity.getApplicationContext();
    }

    public final FileSortedList loadFiles() {
        AbstractFilePickerFragment abstractFilePickerFragment = this.request;
        File[] fileArr = ((File) abstractFilePickerFragment.currentPath).listFiles();
        // listFiles returns null when the path is not a directory or cannot be read, so the list
        // then starts with capacity zero and nothing is added.
        int length = fileArr == null ? 0 : fileArr.length;
        FileListAdapter fileListAdapter = new FileListAdapter(abstractFilePickerFragment);
        FileDiffCallback fileDiffCallback = new FileDiffCallback(this, fileListAdapter);
        FileSortedList fileSortedList = new FileSortedList();
        // The backing array is sized to the raw listing count, which includes hidden and filtered
        // entries, so it is never smaller than the number of entries inserted here.
        fileSortedList.items = (Object[]) Array.newInstance(File.class, length);
        fileSortedList.callback = fileDiffCallback;
        fileSortedList.size = 0;
        // During the loop, callback points at a forwarder built around fileDiffCallback, so every
        // change and insert event from the loop goes through the forwarder.
        if (fileSortedList.forwarder == null) {
            fileSortedList.forwarder = new ForwardingFileCache(fileDiffCallback);
        }
        fileSortedList.callback = fileSortedList.forwarder;
        if (fileArr != null) {
            for (File file : fileArr) {
                if (!file.isHidden()) {
                    if (!file.isDirectory()) {
                        int i2 = abstractFilePickerFragment.mode;
                        // A plain file passes only in mode 0 or 2, or in mode 3 when
                        // allowExistingFile is set. Directories always pass, and hidden entries
                        // were already skipped.
                        if (!(i2 == 0 || i2 == 2 || (i2 == 3 && abstractFilePickerFragment.allowExistingFile))) {
                            continue;
                        }
                    }
                    // Binary search for the insertion position of the file
                    Object[] tArr = fileSortedList.items;
                    int i3 = fileSortedList.size;
                    int i4 = 0;
                    // Binary search over the half-open range [i4, i3), where i4 ends as the
                    // insertion index. Example: with size 3, the first midpoint is 1; if items[1]
                    // compares less, i4 becomes 2. If items[2] then compares greater, i3 becomes
                    // 2, and the file goes in at index 2, shifting the old items[2] to index 3.
                    while (i4 < i3) {
                        int i5 = (i4 + i3) / 2;
                        Object t = tArr[i5];
                        int compare = fileSortedList.callback.compare(t, file);
                        if (compare < 0) {
                            i4 = i5 + 1;
                        } else if (compare != 0) {
                            i3 = i5;
                        } else {
                            int i = i5;
                            // On a tie, the chosen index is an entry whose contents match the
                            // file. The middle entry is checked first, then a scan goes left and
                            // then right, stopping at the first entry that no longer compares
                            // equal. With no match, the middle index is used.
                            if (!fileSortedList.callback.areContentsTheSame(t, file)) {
                                // Look around the middle among equally sorted entries for a matching one
                                i = -1;
                                for (int j = i5 - 1; j >= i4; j--) {
                                    Object t2 = fileSortedList.items[j];
                                    if (fileSortedList.callback.compare(t2, file) != 0) {
                                        break;
                                    }
                                    if (fileSortedList.callback.areContentsTheSame(t2, file)) {
                                        i = j;
                                        break;
                                    }
                                }
                                if (i == -1) {
                                    for (int j = i5 + 1; j < i3; j++) {
                                        Object t3 = fileSortedList.items[j];
                                        if (fileSortedList.callback.compare(t3, file) != 0) {
                                            break;
                                        }
                                        if (fileSortedList.callback.areContentsTheSame(t3, file)) {
                                            i = j;
                                            break;
                                        }
                                    }
                                }
                                if (i == -1) {
                                    i = i5;
                                }
                            }
                            i4 = i;
                            break;
                        }
                    }
                    if (i4 == -1) {
                        i4 = 0;
                    } else if (i4 < fileSortedList.size) {
                        // If the entry already at the found index has the same contents, the file
                        // replaces it in place and is not inserted. onChanged, with the payload
                        // from getChangePayload, fires only when areItemsTheSame reports that the
                        // two items differ.
                        Object t4 = fileSortedList.items[i4];
                        if (fileSortedList.callback.areContentsTheSame(t4, file)) {
                            if (fileSortedList.callback.areItemsTheSame(t4, file)) {
                                fileSortedList.items[i4] = file;
                            } else {
                                fileSortedList.items[i4] = file;
                                BaseCache cache = fileSortedList.callback;
                                cache.onChanged(i4, 1, cache.getChangePayload(t4, file));
                            }
                            continue;
                        }
                    }
                    int i6 = fileSortedList.size;
                    // The index may equal size, which appends at the end; any larger index throws.
                    if (i4 > i6) {
                        StringBuilder m = HashCombiner.buildMessage(i4, "cannot add item to ", " because size is ");
                        m.append(fileSortedList.size);
                        throw new IndexOutOfBoundsException(m.toString());
                    }
                    Object[] tArr2 = fileSortedList.items;
                    // When the array is full, a copy ten slots larger is made, with the file
                    // placed during the copy. Otherwise the tail from the index onward is shifted
                    // right by one in place.
                    if (i6 == tArr2.length) {
                        Object[] tArr3 = (Object[]) Array.newInstance(File.class, tArr2.length + 10);
                        System.arraycopy(fileSortedList.items, 0, tArr3, 0, i4);
                        tArr3[i4] = file;
                        System.arraycopy(fileSortedList.items, i4, tArr3, i4 + 1, fileSortedList.size - i4);
                        fileSortedList.items = tArr3;
                    } else {
                        System.arraycopy(tArr2, i4, tArr2, i4 + 1, i6 - i4);
                        fileSortedList.items[i4] = file;
                    }
                    fileSortedList.size++;
                    fileSortedList.callback.onInserted(i4, 1);
                }
            }
        }
        // After the loop, the forwarder's wrapper is told to dispatch its last event. Then
        // callback is set back to the forwarder's delegate, so later changes to the returned list
        // no longer go through the forwarder.
        BaseCache baseCache = fileSortedList.callback;
        if (baseCache instanceof ForwardingFileCache) {
            ((ForwardingFileCache) baseCache).wrapper.dispatchLastEvent();
        }
        if (fileSortedList.callback == fileSortedList.forwarder) {
            fileSortedList.callback = fileSortedList.forwarder.delegate;
        }
        return fileSortedList;
    }

    /**
     * Does nothing when there is no current task. If loading has not started, it sets
     * pendingCancel. If a cancelled task is already recorded, the current task is only dropped.
     * Otherwise the task's cancelled flag is set and cancel(false) is called on its future, which
     * for a Future asks it not to interrupt a running thread. Only a successful cancel records the
     * task as cancelledTask. In both branches the task field ends up null.
     */
    public final void cancel() {
        if (this.task != null) {
            if (!this.started) {
                this.pendingCancel = true;
            }
            if (this.cancelledTask != null) {
                this.task.getClass();
                this.task = null;
                return;
            }
            this.task.getClass();
            LoaderTask loaderTask = this.task;
            loaderTask.cancelled.set(true);
            if (loaderTask.future.cancel(false)) {
                this.cancelledTask = this.task;
            }
            this.task = null;
        }
    }

    /**
     * Starts only when a task exists and no cancelled task is recorded. Status 1 is moved to 2
     * before the future goes to the executor, so a second call for the same task reaches the error
     * branch.
     */
    public final void startTask() {
        if (this.cancelledTask == null && this.task != null) {
            this.task.getClass();
            LoaderTask loaderTask = this.task;
            ThreadPoolExecutor threadPoolExecutor = this.executor;
            if (loaderTask.status == 1) {
                loaderTask.status = 2;
                loaderTask.worker.getClass();
                threadPoolExecutor.execute(loaderTask.future);
                return;
            }
            // For any status other than 1, statusOf chooses the message: 1 reports a task still
            // running, 2 reports a task already run, and any other value throws the last message.
            int statusOf = StringBuilderUtils.statusOf(loaderTask.status);
            if (statusOf == 1) {
                throw new IllegalStateException("Cannot execute task: the task is already running.");
            } else if (statusOf == 2) {
                throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
            } else {
                throw new IllegalStateException("We should never reach this state");
            }
        }
    }

    @Override
    public final String toString() {
        // The text is whatever ChannelFactory.describe writes, followed by a fixed id of 0 and a
        // closing brace.
        StringBuilder sb = new StringBuilder(64);
        ChannelFactory.describe(sb, this);
        return sb.append(" id=").append(0).append("}").toString();
    }
}
