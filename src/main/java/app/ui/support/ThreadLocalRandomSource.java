/*
 * Draws randomness from the calling thread's own ThreadLocalRandom.
 */
package app.ui.support;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomBase {
    @Override
    public Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        NullChecks.checkValueNotNull(current, "current(...)");
        return current;
    }

    /**
     * Range is i inclusive to i2 exclusive; i >= i2 throws IllegalArgumentException.
     */
    @Override
    public int nextIntBetween(int i, int i2) {
        return ThreadLocalRandom.current().nextInt(i, i2);
    }
}
