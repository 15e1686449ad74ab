/*
 * Supplies a default computeDuration derived only from getFlags and getLogLevel, so implementers
 * provide just those two ints; flags 2 and level 3 give 5,000,000.
 */
package app.ui.support;

public interface DurationProvider2 extends DefaultFalseFlag {

    /**
     * Returns the sum of both values multiplied by 1,000,000.
     */
    @Override
    default long computeDuration(
            final ValueVector container,
            final ValueVector baseContainer,
            final ValueVector parentContainer) {
        int logLevel = getLogLevel();
        return (getFlags() + logLevel) * 1000000L;
    }

    int getLogLevel();

    int getFlags();
}
