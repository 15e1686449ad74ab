/*
 * Stores a context and, at construction, wraps the interaction data from the context's entry point
 * twice, with tags 5 and 6.
 */
package app.ui.support;

import android.content.Context;

public final class ContextDataHolder {
    public final Context context;
    public final DataWrapper primaryData;
    public final DataWrapper secondaryData;

    public ContextDataHolder(Context context) {
        // Rejects a null context before it is stored or used for the entry-point lookups.
        NullChecks.checkNotNullParameter(context, "context");
        this.context = context;
        // Each wrapper gets its data through its own entry-point lookup, and the delegate's data
        // is read at each call.
        final InteractionFlow data = ((DelegatingFlow) ContextEntryPoints.getEntryPoint(context)).delegate.getData();
        this.primaryData = new DataWrapper(data, 5);
        final InteractionFlow data2 = ((DelegatingFlow) ContextEntryPoints.getEntryPoint(context)).delegate.getData();
        this.secondaryData = new DataWrapper(data2, 6);
    }
}
