package app.ui.support;

public final class LazyComponent {

    public final ShortcutHelper host;
    public final Getter repository;
    public final Getter settings;
    public final Getter navigator;
    public final Getter analytics;
    public final Getter preferences;

    public final LazyComponent self = this;

    public LazyComponent(ShortcutHelper host) {
        this.host = host;
        // Each getter is lazy. The ObjectProvider numbers do not follow field order, so keep
        // each field with its number when reordering.
        this.repository = Lazies.lazy(new ObjectProvider(this, 1));
        this.settings = Lazies.lazy(new ObjectProvider(this, 0));
        this.navigator = Lazies.lazy(new ObjectProvider(this, 3));
        this.analytics = Lazies.lazy(new ObjectProvider(this, 2));
        this.preferences = Lazies.lazy(new ObjectProvider(this, 4));
    }
}
