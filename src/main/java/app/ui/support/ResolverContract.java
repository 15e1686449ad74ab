package app.ui.support;

/**
 * Single-method contract turning a member reference into a result.
 */
public interface ResolverContract {
    public Object resolve(MemberRef obj);
}
