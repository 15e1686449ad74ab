/*
 * Holds only the nested MergedItem type; the private constructor stops RunningState itself from
 * being created.
 */
package github.tornaco.android.thanos.core.process;

/**
 * Running processes grouped for display.
 */
public final class RunningState {
    private RunningState() {
    }

    /**
     * Processes shown as one entry under one label.
     */
    public static class MergedItem {
        public CharSequence mDisplayLabel;
    }
}
