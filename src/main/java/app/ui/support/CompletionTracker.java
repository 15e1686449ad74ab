/*
 * Resolves a ResolutionNode at most once with an integer value, then notifies every listener held
 * in its dependencies list.
 */
package app.ui.support;

import java.util.ArrayList;

public class CompletionTracker extends ResolutionNode {
    public int kind;

    public CompletionTracker(LayoutWidgetState layoutWidgetState) {
        super(layoutWidgetState);
        // Type 2 marks a node built on a HorizontalRun; any other state gets 3.
        int i = 3;
        if (layoutWidgetState instanceof HorizontalRun) {
            i = 2;
        }
        this.type = i;
    }

    @Override
    public final void complete(int i) {
        if (!this.resolved) {
            this.resolved = true;
            this.value = i;
            for (ResolutionListener listener : (ArrayList<ResolutionListener>) this.dependencies) {
                listener.update(listener);
            }
        }
    }
}
