package app.ui.support;

/**
 * Marks an object used as a key for a context element (MultiConverter.KIND_TWO looks up the
 * interceptor of a continuation's context). Keys compare by identity and declare no members.
 */
public interface Key2 {
}
