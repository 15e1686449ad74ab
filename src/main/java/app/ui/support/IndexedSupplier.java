/*
 * Defers a ResultCache factory call: invoke calls createPrimary for index 0 and createSecondary
 * for any other index, passing the owner each time.
 */
package app.ui.support;

public final class IndexedSupplier implements Provider2 {
    public final int index;
    public final ResultCache owner;

    public IndexedSupplier(ResultCache owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ResultCache.createPrimary(this.owner);
            default:
                return ResultCache.createSecondary(this.owner);
        }
    }
}
