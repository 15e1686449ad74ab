package app.ui.support;

/**
 * Base for items whose subclasses give their value as a long or as an int, and say whether it fits
 * in an int.
 */
public abstract class ScrollStateSource extends TypedItemBase {
    public abstract long toLong();

    public abstract int toInt();

    public abstract boolean fitsInInt();
}
