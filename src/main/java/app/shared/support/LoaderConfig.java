package app.shared.support;

import android.content.Context;

/**
 * What RecentTaskBlurListActivity hands its app loader (DelegatingLoader kind 24) besides itself:
 * the context and a flag, passed as false there. Nothing reads the flag.
 */
public final class LoaderConfig {
    public final Context context;
    public final boolean flag;

    public LoaderConfig(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
