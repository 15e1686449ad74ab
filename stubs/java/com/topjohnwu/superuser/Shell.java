// Stand-in for com.topjohnwu.superuser.Shell (libsu, not served by Maven Central): runs commands in a root
// shell. No root shell is to be had here, so no command runs: every job's result reports failure (its text
// gives code JOB_NOT_EXECUTED and the commands not run; no output, an error line saying why). Only the members
// the code calls are here.
package com.topjohnwu.superuser;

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
    }

    /** A job of the given commands in the main shell. */
    public static Job cmd(String... commands) {
        return new NoRootJob(commands);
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
        private final List<String> commands;

        FailedResult(List<String> commands) {
            this.commands = commands;
        }

        @Override
        public List<String> getOut() {
            return new ArrayList<>();
        }

        @Override
        public List<String> getErr() {
            return new ArrayList<>(Collections.singletonList("not run (no root shell): " + commands));
        }

        @Override
        public int getCode() {
            return JOB_NOT_EXECUTED;
        }

        @Override
        public String toString() {
            return "Result{code=" + JOB_NOT_EXECUTED + ", not run (no root shell): " + commands + "}";
        }
    }
}
