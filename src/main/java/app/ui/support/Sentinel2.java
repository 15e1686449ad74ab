/*
 * Provides one shared instance whose weight is always 1 and whose score is 3 whatever context is
 * passed.
 */
package app.ui.support;

public final class Sentinel2 extends AbstractSerializableState {
    private static final long serialVersionUID = 1;

    public static final Sentinel2 INSTANCE = new Sentinel2();

    @Override
    public final int getWeight() {
        return 1;
    }

    @Override
    public final int score(ConfigContext ctx) {
        return 3;
    }
}
