package app.ui.support;

/**
 * Shared defaults; each field only refers to an existing constant, and the four offsets map to
 * START, END, TOP and BOTTOM.
 */
public final class ComponentDefaults2 {
    public static final SaverFunction bottomOffset;

    public static final ComponentDefaults2 INSTANCE = new ComponentDefaults2();

    public static final Initializer defaultPolicy;

    public static final InstanceProvider defaultSpec;

    public static final SaverFunction endOffset;

    public static final SaverFunction startOffset;

    public static final SaverFunction topOffset;

    static {
        defaultSpec = InstanceProvider.DEFAULT;
        defaultPolicy = Initializer.DEFAULT;
        startOffset = SaverFunction.START;
        endOffset = SaverFunction.END;
        topOffset = SaverFunction.TOP;
        bottomOffset = SaverFunction.BOTTOM;
    }
}
