/*
 * Two distinct marker keys; with no equals override they differ from each other and from any other
 * key by identity.
 */
package app.ui.support;

public final class SentinelKey implements MarkerKey {
    public static final SentinelKey ALPHA = new SentinelKey();
    public static final SentinelKey BETA = new SentinelKey();
}
