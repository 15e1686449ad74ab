package app.ui.support;

/**
 * Maps a progress value to an object. Callers must be ready for ProtoOverflowException.
 */
public interface Evaluator {
    Object evaluate(ValueContext context, float progress) throws ProtoOverflowException;
}
