package app.ui.support;

/**
 * Zero-argument function that returns the same captured owner on every invoke.
 */
public final class OwnerHolder extends LambdaBase implements Provider2 {
    final Owner owner;

    public OwnerHolder(Owner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
