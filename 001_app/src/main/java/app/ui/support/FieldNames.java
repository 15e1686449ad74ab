package app.ui.support;

public abstract class FieldNames {
    /**
     * The names are passed together, in this order, to AnimationOwner.of.
     */
    public static final AnimationOwner fieldNames = AnimationOwner.of("nm", "p", "s", "hd", "d");
}
