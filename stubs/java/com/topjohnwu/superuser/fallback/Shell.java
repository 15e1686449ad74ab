// Stand-in for com.topjohnwu.superuser.fallback.Shell (a copy of libsu's Shell that the code carries under
// the "fallback" package; libsu is not served by Maven Central): runs commands in a shell. No root shell is to
// be had here, so no command runs: every job's result reports failure (code JOB_NOT_EXECUTED, no output, an
// error line saying why). Only the members the code calls are here, and the result's getters, which rule
// scripts read from what ISh.exe returns.
package com.topjohnwu.superuser.fallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
        return new NoRootJob(commands);
    }

    /** Hands the shell to the callback (the step run once the shell is ready). */
    public static void deliverShell(GetShellCallback callback, Shell shell) {
        callback.onShell(shell);
    }

    /** Hands the shell to the callback (the step run on the callback's executor). */
    public static void deliverShellResult(GetShellCallback callback, Shell shell) {
        callback.onShell(shell);
    }

    private static final class NoRootJob extends Job {
        private final List<String> commands;

        NoRootJob(String[] commands) {
            this.commands = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(commands)));
        }

        @Override
        public Result exec() {
            return new FailedResult(commands);
        }
    }

    private static final class FailedResult extends Result {
        private final List<String> err;

        FailedResult(List<String> commands) {
            this.err = Collections.singletonList("not run (no root shell): " + commands);
        }

        @Override
        public List<String> getOut() {
            return Collections.emptyList();
        }

        @Override
        public List<String> getErr() {
            return err;
        }

        @Override
        public int getCode() {
            return JOB_NOT_EXECUTED;
        }
    }
}
