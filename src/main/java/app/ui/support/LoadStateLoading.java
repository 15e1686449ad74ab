package app.ui.support;

public final class LoadStateLoading extends PagingLoadState
{
    /**
     * Shared instance with endOfPaginationReached set to false.
     */
    public static final LoadStateLoading INSTANCE = new LoadStateLoading(false);

    @Override
    public final boolean equals(Object obj)
    {
        // Equality depends only on the flag, so two instances with the same flag are equal and
        // hash alike.
        if (obj instanceof LoadStateLoading)
        {
            if (endOfPaginationReached == ((LoadStateLoading) obj).endOfPaginationReached)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return Boolean.hashCode(endOfPaginationReached);
    }

    @Override
    public final String toString()
    {
        // For example, INSTANCE prints as "Loading(endOfPaginationReached=false)".
        return StringBuilders.appendAndClose(new StringBuilder("Loading(endOfPaginationReached="), endOfPaginationReached, ')');
    }

    public LoadStateLoading(boolean endOfPaginationReached)
    {
        super(endOfPaginationReached);
    }
}
