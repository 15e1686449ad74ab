/*
 * Asynchronous file logger. onEvent drops events by log level, wraps each remaining event in a
 * FileRecord, and puts it on a worker queue, starting the worker thread on first use.
 * writeLogEntry does the writing: it picks the file name from the namer, deletes expired files in
 * the log directory when the name changes, rolls the file to a .bak copy past 10 MiB, then formats
 * and appends one line. The current name, file and writer live in writerHolder and are shared
 * across these steps.
 */
package app.ui.support;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;

public final class RotatingFileLogger implements Callback {
    public final FileMatcher fileFilter;
    public final ProgressLabel fileNamer;
    public final Object formatter;
    public final Object limiter;
    public final String logDir;
    public final LoggerSettings settings;
    public volatile QueueWorker worker;
    public final ClassContext writerHolder;

    public RotatingFileLogger(LoggerBuilder loggerBuilder) {
        this.settings = (LoggerSettings) loggerBuilder.settings;
        this.logDir = (String) loggerBuilder.logDir;
        this.fileNamer = (ProgressLabel) loggerBuilder.fileNamer;
        this.limiter = loggerBuilder.limiter;
        this.fileFilter = (FileMatcher) loggerBuilder.fileFilter;
        this.formatter = loggerBuilder.formatter;
        this.writerHolder = new ClassContext(this);
        this.worker = new QueueWorker(this);
    }

    public static void writeLogEntry(RotatingFileLogger rotatingFileLogger, long j, int i, String str, String str2) {
        ClassContext classContext = rotatingFileLogger.writerHolder;
        // slotA holds the current file name, slotB the open File and slotC its BufferedWriter.
        String str3 = (String) classContext.slotA;
        String str4 = rotatingFileLogger.logDir;
        ProgressLabel progressLabel = rotatingFileLogger.fileNamer;
        // A new name is computed when no file is open yet or when the namer's isVisible returns
        // true; otherwise the current file is kept.
        if (str3 == null || progressLabel.isVisible()) {
            String formatTime = progressLabel.formatTime(System.currentTimeMillis());
            if (formatTime == null || formatTime.trim().length() == 0) {
                throw new IllegalArgumentException("File name should not be empty.");
            }
            if (!formatTime.equals(str3)) {
                if (((BufferedWriter) classContext.slotC) != null) {
                    classContext.closeWriter();
                }
                // On a name change, files in logDir that the filter marks expired are deleted
                // before the new file opens. listFiles returns null if logDir is missing or not a
                // directory, and cleanup is then skipped.
                File file = new File(str4);
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        if (rotatingFileLogger.fileFilter.isFileExpired(file2)) {
                            file2.delete();
                        }
                    }
                }
                // If the file cannot be opened, this entry is dropped without any error.
                if (!classContext.openFile(formatTime)) {
                    return;
                } else {
                    str3 = formatTime;
                }
            }
        }
        File file3 = (File) classContext.slotB;
        rotatingFileLogger.limiter.getClass();
        // Roll the current file over to a backup once it passes 10 MiB
        if (file3.length() > 10485760) {
            classContext.closeWriter();
            // Only one backup is kept: an old "<name>.bak" is deleted, the current file is renamed
            // to it, and a fresh file with the same name is reopened. For example, "app" at
            // 10,485,761 bytes becomes "app.bak".
            File file4 = new File(str4, str3.concat(".bak"));
            if (file4.exists()) {
                file4.delete();
            }
            file3.renameTo(file4);
            if (!classContext.openFile(str3)) {
                return;
            }
        }
        // Each line is flushed right after it is written; an IOException is swallowed, so a failed
        // write loses only that line.
        String logRecord = ((LongKeyStringResolver) rotatingFileLogger.formatter).resolve(j, str, str2, i).toString();
        try {
            ((BufferedWriter) classContext.slotC).write(logRecord);
            ((BufferedWriter) classContext.slotC).newLine();
            ((BufferedWriter) classContext.slotC).flush();
        } catch (IOException unused) {
        }
    }

    @Override // app.ui.support.Callback
    public final void onEvent(int i, String str, String str2) {
        LoggerSettings loggerSettings = this.settings;
        if (loggerSettings != null) {
            int i2 = ThanosHub.logLevel;
            if (i2 == 1 || i2 == 4) {
                return;
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        QueueWorker queueWorker = this.worker;
        boolean z;
        // The worker thread starts on the first event and is marked running, so later events reuse
        // it.
        synchronized (queueWorker) {
            z = queueWorker.running;
        }
        if (!z) {
            QueueWorker queueWorker2 = this.worker;
            synchronized (queueWorker2) {
                new Thread(queueWorker2).start();
                queueWorker2.running = true;
            }
        }
        QueueWorker queueWorker3 = this.worker;
        FileRecord fileRecord = new FileRecord();
        fileRecord.timestamp = currentTimeMillis;
        fileRecord.flags = i;
        fileRecord.name = str;
        fileRecord.path = str2;
        queueWorker3.getClass();
        try {
            // If interrupted while enqueuing, the record is lost and only the stack trace is
            // printed.
            queueWorker3.queue.put(fileRecord);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
