package app.ui.support;

/**
 * Adds no members to Scope2. It only gives the locker its own scope type.
 */
public interface LockerScope extends Scope2 {
}
