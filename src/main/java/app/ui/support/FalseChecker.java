/*
 * A Condition whose check answers false on every call.
 */
package app.ui.support;

public final class FalseChecker
implements Condition {
    @Override
    public final boolean check() {
        return false;
    }
}
