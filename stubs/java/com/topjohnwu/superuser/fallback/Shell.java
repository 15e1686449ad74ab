// Stand-in for com.topjohnwu.superuser.fallback.Shell (a copy of libsu's Shell that the code carries under
// the "fallback" package; libsu is not served by Maven Central): runs commands in a shell. Shell.sh needs no
// root: a job runs its commands in a plain `sh` of this machine and its result holds their output lines, error
// lines and exit code (JOB_NOT_EXECUTED when no shell could be started). What needs root (libsu's su, the
// com.topjohnwu.superuser.Shell stand-in) stays refused. Only the members the code calls are here, and the
// result's getters, which rule scripts read from what ISh.exe returns.
package com.topjohnwu.superuser.fallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

public abstract class Shell {

    /** Told when the shell is ready. */
    public interface GetShellCallback {
        void onShell(Shell shell);
    }

    /** Commands to run in the shell. */
    public abstract static class Job {
        public abstract Result exec();
    }

    /** What a job gave back. */
    public abstract static class Result {
        /** The code of a job that was not run. */
        public static final int JOB_NOT_EXECUTED = -1;

        public abstract List<String> getOut();

        public abstract List<String> getErr();

        public abstract int getCode();

        public boolean isSuccess() {
            return getCode() == 0;
        }
    }

    /** A job of the given commands in a shell. */
    public static Job sh(String... commands) {
        return new ShJob(commands);
    }

    /** Hands the shell to the callback (the step run once the shell is ready). */
    public static void deliverShell(GetShellCallback callback, Shell shell) {
        callback.onShell(shell);
    }

    /** Hands the shell to the callback (the step run on the callback's executor). */
    public static void deliverShellResult(GetShellCallback callback, Shell shell) {
        callback.onShell(shell);
    }

    private static final class ShJob extends Job {
        private final List<String> commands;

        ShJob(String[] commands) {
            this.commands = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(commands)));
        }

        /** Runs the commands one after another in one `sh`; the code is the last one's exit status. */
        @Override
        public Result exec() {
            try {
                Process process = new ProcessBuilder("sh", "-c", String.join("\n", commands)).start();
                process.getOutputStream().close();
                CompletableFuture<List<String>> err = CompletableFuture.supplyAsync(() -> lines(process.getErrorStream()));
                List<String> out = lines(process.getInputStream());
                return new ShResult(out, err.join(), process.waitFor());
            } catch (IOException | InterruptedException e) {
                return new ShResult(Collections.emptyList(),
                        Collections.singletonList("not run: " + commands + ": " + e), Result.JOB_NOT_EXECUTED);
            }
        }

        private static List<String> lines(InputStream stream) {
            return new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).lines()
                    .collect(Collectors.toList());
        }
    }

    /** Public, so that a rule script's reflection reaches its getters. */
    public static final class ShResult extends Result {
        private final List<String> out;
        private final List<String> err;
        private final int code;

        ShResult(List<String> out, List<String> err, int code) {
            this.out = out;
            this.err = err;
            this.code = code;
        }

        @Override
        public List<String> getOut() {
            return out;
        }

        @Override
        public List<String> getErr() {
            return err;
        }

        @Override
        public int getCode() {
            return code;
        }
    }
}
