package app.ui.support;

public final class LazyComponent implements ComponentGraph, EntryPointHost, ProviderSource {

    public final ShortcutHelper host;
    public final Getter repository;
    public final Getter settings;
    public final Getter navigator;
    public final Getter analytics;
    public final Getter preferences;

    public final LazyComponent self = this;

    public LazyComponent(ShortcutHelper host) {
        this.host = host;
        // Each getter is lazy. The ComponentProvider numbers do not follow field order, so keep
        // each field with its number when reordering.
        this.repository = Lazies.lazy(new ComponentProvider(this, 1));
        this.settings = Lazies.lazy(new ComponentProvider(this, 0));
        this.navigator = Lazies.lazy(new ComponentProvider(this, 3));
        this.analytics = Lazies.lazy(new ComponentProvider(this, 2));
        this.preferences = Lazies.lazy(new ComponentProvider(this, 4));
    }
}
