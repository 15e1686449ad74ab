/*
 * A Callable that runs RequestLoader.load with a stored path, context and flags, with the input
 * shaped by kind. Kind 0 wraps a single LoadRequest in an unmodifiable one-element list. Any other
 * kind passes the input on as a list and returns a LoadResult built from any Throwable that load
 * throws.
 */
package app.ui.support;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LoadTask implements Callable {

    public final int kind;
    public final String path;
    public final Context context;
    public final Object input;
    public final int flags;

    public LoadTask(String path, Context context, Object input, int flags, int kind) {
        this.kind = kind;
        this.path = path;
        this.context = context;
        this.input = input;
        this.flags = flags;
    }

    @Override
    public final Object call() {

        switch (kind) {
            case 0: {
                // Unlike the other kind, nothing is caught here: input of another type throws
                // ClassCastException, a null input throws NullPointerException at requireNonNull,
                // and any failure in load reaches the caller.
                Object[] targets = new Object[]{(LoadRequest) input};

                ArrayList $this$mapTo$iv$iv = new ArrayList(1);

                Object item$iv$iv = targets[0];
                Objects.requireNonNull(item$iv$iv);
                $this$mapTo$iv$iv.add(item$iv$iv);

                List targetIds = Collections.unmodifiableList($this$mapTo$iv$iv);

                return RequestLoader.load(path,
                        context,
                        targetIds,
                        flags);
            }
            default: {
                LoadResult b;
                try {
                    // input must be a List here. Any Throwable from load yields a LoadResult built
                    // from that Throwable instead of propagating.
                    b = RequestLoader.load(path, context, (List) input, flags);
                } catch (Throwable ignore) {
                    b = new LoadResult(ignore);
                }
                return b;
            }
        }
    }
}
