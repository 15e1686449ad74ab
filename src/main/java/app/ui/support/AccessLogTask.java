/*
 * Runs one deferred access-logging action chosen by kind, with all inputs fixed at construction so
 * it can be queued and run later. Kind 0 writes the text in third to a new crash log file named
 * from first, second and a timestamp. Kind 1 reports a settings read to SettingsAccessRecorder,
 * and any other kind reports a settings write, each with the three strings.
 */
package app.ui.support;


import android.os.UserHandle;

import com.google.common.io.ByteSink;
import com.google.common.io.FileWriteMode;
import com.google.common.io.Files;
import github.tornaco.android.thanos.core.util.DateUtils;
import github.tornaco.android.thanos.services.secure.ops.SettingsAccessRecorder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class AccessLogTask implements Runnable {
    /**
     * Selects the action in run: 0 writes the file, 1 records a read, and any other value records
     * a write.
     */
    public final int kind;
    public final String first;
    public final String second;
    public final String third;

    public AccessLogTask(String first, String second, String third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String content = this.third;
                // The services' folder of the system user (0), where the system server keeps its files.
                File loggingDir = new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "logging");
                File appLoggingDir = new File(loggingDir, "application_logging");
                String time = DateUtils.formatForFileName(System.currentTimeMillis());
                // For first "pkg" and second "main" the file is
                // application_logging/log/crash/pkg_main_<time>.log, with time formatted when run
                // executes rather than when the task was made.
                File logFile = new File(appLoggingDir, "log/crash/" + this.first + "_" + this.second + "_" + time + ".log");
                AppLogger.logDebug("Writing to log file: %s", logFile);
                try {
                    // Creates the missing log/crash folders first; without this, the write fails
                    // with IOException on the first crash log.
                    Files.createParentDirs(logFile);
                    // An empty FileWriteMode array means no APPEND, so a file of the same name is
                    // replaced rather than extended.
                    ByteSink byteSink = Files.asByteSink(logFile, new FileWriteMode[0]);
                    byteSink.asCharSink(Charset.defaultCharset()).write(content);
                    AppLogger.logDebug("Write complete to log file: %s", logFile);
                } catch (IOException e) {
                    AppLogger.logError("Fail write log file", e);
                }
                return;
            }
            case 1: {
                // Kept in the recorder's read log, which holds the most recent 300 entries.
                SettingsAccessRecorder.INSTANCE.onRead(this.first, this.second, this.third);
                return;
            }
            default: {
                // Same cap of 300, applied to the separate write log.
                SettingsAccessRecorder.INSTANCE.onWrite(this.first, this.second, this.third);
                return;
            }
        }
    }
}
