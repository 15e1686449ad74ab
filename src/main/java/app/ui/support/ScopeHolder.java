package app.ui.support;

public final class ScopeHolder implements ProfileRuleMarker {
    public final ResultHolder2 scope;

    public ScopeHolder(ResultHolder2 holder) {
        this.scope = holder;
    }

    public final void onResume() {
        ResultHolder2 scope = this.scope;
        // Starts the source (onStart) only when a pending result exists; otherwise the call does nothing.
        if((PendingResult) scope.pending.get() != null) {
            scope.source.onStart();
        }
    }
    
    /**
     * Resets the source (onReset) unconditionally, with or without a pending result.
     */
    public final void dispose() {
        this.scope.source.onReset();
    }
}
