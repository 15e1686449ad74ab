package app.ui.support;


import androidx.room.util.FileUtil;
import github.tornaco.android.thanos.core.util.DateUtils;
import github.tornaco.android.thanos.services.secure.ops.SettingsAccessRecorder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * The meaning of first, second and third depends on kind. Kind 0 uses two file-name parts plus
 * content; other kinds use them as the three record fields.
 */
public final class AccessLogTask implements Runnable {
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
                File loggingDir = new File(ServiceDirs.getBaseDir(), "logging");
                File appLoggingDir = new File(loggingDir, "application_logging");
                String time = DateUtils.formatForFileName(System.currentTimeMillis());
                // Named first_second_time.log under log/crash. For example, first "a" and second
                // "b" give a_b_<time>.log.
                File logFile = new File(appLoggingDir, "log/crash/" + this.first + "_" + this.second + "_" + time + ".log");
                Logger.debug("Writing to log file: %s", logFile);
                try {
                    // Parent directories must exist before the sink opens the file.
                    FileUtil.createParentDirs(logFile);
                    FileSink byteSink = new FileSink(logFile, new WriteMode[0]);
                    new FileSink(byteSink, Charset.defaultCharset()).write(content);
                    Logger.debug("Write complete to log file: %s", logFile);
                } catch (IOException e) {
                    // A failed write is only logged and never rethrown.
                    Logger.error("Fail write log file", e);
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
