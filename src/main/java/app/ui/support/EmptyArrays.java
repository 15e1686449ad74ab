package app.ui.support;

public abstract class EmptyArrays
{
    /**
     * Shared zero-length array that callers can reuse freely.
     */
    public static final int[] EMPTY_INTS;

    static
    {
        new IntStore(0);
        EMPTY_INTS = new int[0];
    }
}
