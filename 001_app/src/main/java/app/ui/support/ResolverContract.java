package app.ui.support;

/**
 * Single-method contract turning a function reference into a result.
 */
public interface ResolverContract {
    public Object resolve(FunctionRef obj);
}
