/*
 * Static singletons: three objects each built with the argument 14, plus one FixedScale.
 */
package app.ui.support;

public final class SharedPools {
    public static final ValueConverter pool1 = new ValueConverter(14);

    public static final TypeSystemContext pool2 = new TypeSystemContext(14);

    public static final SharedConstants2 pool3 = new SharedConstants2(14);
    public static final FixedScale cache = new FixedScale();
}
