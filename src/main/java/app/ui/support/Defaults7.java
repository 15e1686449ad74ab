/*
 * Shares one instance and a ValueSerializer built from EmptyAlignmentMap.EMPTY.
 */
package app.ui.support;

public final class Defaults7 {
    public static final Defaults7 INSTANCE = new Defaults7();
    public static final ValueSerializer DEFAULT_SERIALIZER = new ValueSerializer(EmptyAlignmentMap.EMPTY);
}
