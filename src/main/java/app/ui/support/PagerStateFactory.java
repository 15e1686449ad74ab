/*
 * Each invoke builds a fresh PagerState at page 0 with offset fraction 0, reading the page count
 * through the provider given at construction.
 */
package app.ui.support;

public final class PagerStateFactory extends Lambda2 implements Provider2 {
    final int $initialPage;
    final float $initialPageOffsetFraction;
    final Provider2 $pageCount;

    public PagerStateFactory(Provider2 provider2) {
        super(0);
        this.$initialPage = 0;
        this.$initialPageOffsetFraction = 0.0F;
        this.$pageCount = provider2;
    }

    @Override
    public final Object invoke() {
        return new PagerState(this.$initialPage, this.$initialPageOffsetFraction, this.$pageCount);
    }
}
