package app.ui.support;

public final class CurrentItemSupplier extends LambdaBase implements Provider2{
    final SettingsHolder currentItemProvider;

    public CurrentItemSupplier(SettingsHolder valueHolder) {
        super(0);
        this.currentItemProvider = valueHolder;
    }

    /**
     * Reads the holder on every call, so the latest Provider2 is used.
     */
    public final Object invoke() {
        return ((Provider2)this.currentItemProvider.getValue()).invoke();
    }
}
