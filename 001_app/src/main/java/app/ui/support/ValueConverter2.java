package app.ui.support;

public interface ValueConverter2 {
    Object transform(Object obj);

    /**
     * Unlike transform, convert also receives a SaverScope.
     */
    Object convert(SaverScope saverScope, Object obj);
}
