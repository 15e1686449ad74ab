/*
 * Holds statistics for one process or one of its threads, read from files under /proc. The
 * constructor picks the paths: for a process (parentPid below zero), id 1234 gives
 * /proc/1234/stat, cmdline and task; for a thread, id 1240 with parent 1234 gives only
 * /proc/1234/task/1240/stat.
 */
package app.ui.support;

import android.os.FileUtils;

import java.io.File;
import java.util.ArrayList;

public final class ProcessInfo {
    public long startTime;
    public long userTime;
    public long systemTime;
    public long minorFaults;
    public boolean isDead;
    public final int pid;
    public final int uid;
    public int nice;
    public int threadCount;
    public int oomScore;
    public String name;
    public long virtualSize;
    public long residentSize;
    public int priority;
    public boolean isKernel;
    public boolean isZombie;
    public boolean isRunning;
    public boolean hasCmdline;
    public final String statPath;
    public final String cmdlinePath;
    public final String taskPath;
    public String state;
    public final ArrayList tasks;
    public final ArrayList threads;

    public ProcessInfo(int id, int parentPid, boolean collectThreads) {
        this.pid = id;
        File dir;
        if (parentPid < 0) {
            dir = new File("/proc", Integer.toString(id));
            this.statPath = (new File(dir, "stat")).toString();
            this.cmdlinePath = (new File(dir, "cmdline")).toString();
            this.taskPath = (new File(dir, "task")).toString();
            // The task and thread lists exist only for a process whose threads are collected;
            // otherwise they stay null.
            if (collectThreads) {
                this.tasks = new ArrayList();
                this.threads = new ArrayList();
            } else {
                this.tasks = null;
                this.threads = null;
            }
        } else {
            // A thread of the given parent process
            dir = new File("/proc", Integer.toString(parentPid));
            dir = new File(new File(dir, "task"), Integer.toString(id));
            this.statPath = (new File(dir, "stat")).toString();
            // A thread entry has no cmdline or task path and no lists, so callers must handle null
            // here.
            this.cmdlinePath = null;
            this.taskPath = null;
            this.tasks = null;
            this.threads = null;
        }

        // Both branches set statPath before this line, and the uid is taken from FileUtils.getUid
        // called with that path.
        this.uid = FileUtils.getUid(this.statPath.toString());
    }
}
