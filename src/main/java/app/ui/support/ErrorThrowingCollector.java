/*
 * A ValueSource whose deserialize ignores its arguments and throws the NoClassDefFoundError given
 * at construction on every call.
 */
package app.ui.support;

public final class ErrorThrowingCollector extends ValueSource {
    public final NoClassDefFoundError error;

    @Override
    public final Object deserialize(DeserializeContext deserializeContext, Continuation4 continuation4) {
        throw this.error;
    }

    public ErrorThrowingCollector(NoClassDefFoundError noClassDefFoundError) {
        super(0);
        this.error = noClassDefFoundError;
    }
}
