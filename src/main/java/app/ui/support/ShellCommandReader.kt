/*
 * Runs a process built from LOGCAT_COMMAND plus LOGCAT_CLEAR_ARGS, reads its output as UTF-8 lines
 * and puts matching ones into pollingController.logState while the scope stays active.
 */
package app.ui.support

import java.io.BufferedReader
import java.io.InputStreamReader

class ShellCommandReader(private val pollingController: PollingController) {
    suspend operator fun invoke(scope: CoroutineScope2) {
        val args = ArrayUtils2.concat(PollingController.LOGCAT_COMMAND, PollingController.LOGCAT_CLEAR_ARGS)

        val proc = Runtime.getRuntime().exec(args)

        val input = proc.inputStream
        val destroyProc = proc::destroy
        val reader = try {
            BufferedReader(InputStreamReader(input, Charsets.UTF_8), DEFAULT_BUFFER_SIZE)
        } catch (_: Exception) {
            return
        }
        
        try {
            reader.use { buf ->
                // The first matching line is skipped; later ones replace the current log state.
                var firstSkipped = false
                for (line in buf.lineSequence()) {
                    // Checked before each line, so a cancelled scope is noticed only after the
                    // next line arrives.
                    if (!AppLogger.isJobActive(scope)) break
                    // With three matching lines, the first is skipped and the second, then the
                    // third, replace logState.
                    if (StringUtils.contains(line, "START") && !StringUtils.contains(line, "DONT_PRINT-----")) {
                        val logLine = LogLine(line)
                        if (!firstSkipped) {
                            firstSkipped = true
                            continue
                        }
                        pollingController.logState.update { logLine }
                    }
                }
            }
            // Exceptions are swallowed by the catch below, so this line is skipped on that path.
            destroyProc()
        } catch (_: Exception) {
        }
    }
}
