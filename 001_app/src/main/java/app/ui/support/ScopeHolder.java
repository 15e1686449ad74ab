package app.ui.support;

public final class ScopeHolder implements ProfileRuleMarker {
    public final ResultHolder2 scope;

    public ScopeHolder(ResultHolder2 holder) {
        this.scope = holder;
    }

    public final void onResume() {
        ResultHolder2 scope = this.scope;
        // Resumes only when a pending result exists; otherwise the call does nothing.
        if((PendingResult) scope.pending.get() != null) {
            scope.source.resume();
        }
    }
    
    /**
     * Cancels the source unconditionally, with or without a pending result.
     */
    public final void dispose() {
        this.scope.source.cancel();
    }
}
