/*
 * Reads /proc/meminfo on each call and returns swap totals as a SwapMemoryInfo. It collects every
 * line with the default charset, splits each line on whitespace, and matches it on the first
 * field. Any failure is logged, and the values parsed before it are returned.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class MemInfoReader {
    /**
     * Runs of whitespace count as one separator, so "SwapTotal:    2048 kB" splits into
     * SwapTotal:, 2048 and kB.
     */
    public static final Regex WHITESPACE_REGEX = new Regex("\\s+");
    public static final File MEMINFO_FILE = new File("/proc", "meminfo");

    public static SwapMemoryInfo readMemInfo() {
        // Both values stay 0 when the swap lines are absent or reading fails before reaching them.
        long totalSwap = 0L;
        long freeSwap = 0L;
        Object result;
        try {
            Charset charset = Charset.defaultCharset();
            Intrinsics.checkNotNullExpressionValue(charset, "defaultCharset(...)");
            ArrayList<String> lines = new ArrayList<>();
            FileLines.forEachLine(MEMINFO_FILE, charset, new LineCollector(0, lines));
            for (String line : lines) {
                String[] elements = MemInfoReader.WHITESPACE_REGEX.split(line)
                        .toArray(new String[0]);
                // Values in /proc/meminfo are in kB; only the swap values are kept, in bytes.
                switch (elements[0]) {
                    case "MemTotal:":
                        long totalMem = Long.parseLong(elements[1]);
                        continue;
                    case "MemFree:":
                        long freeMem = Long.parseLong(elements[1]);
                        continue;
                    case "Buffers:":
                        long buffers = Long.parseLong(elements[1]);
                        continue;
                    case "Cached:":
                        long cached = Long.parseLong(elements[1]);
                        continue;
                    case "Slab:":
                        long slab = Long.parseLong(elements[1]);
                        continue;
                    case "SwapTotal:":
                        // Shifting left by 10 multiplies by 1024; for example, 2048 kB becomes
                        // 2097152 bytes.
                        totalSwap = Long.parseLong(elements[1]) << 10;
                        continue;
                    case "SwapFree:":
                        freeSwap = Long.parseLong(elements[1]) << 10;
                        continue;
                }
            }
            result = Unit.INSTANCE;
        }
         catch (Throwable th) {
            // Any Throwable, including a NumberFormatException from parsing, becomes a failure
            // result instead of propagating.
            result = ResultKt.createFailure(th);
        }
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            AppLogger.logError("MemoryReader read error", error);
        }
        return new SwapMemoryInfo(totalSwap, freeSwap);
    }
}
