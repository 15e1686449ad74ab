/*
 * One hook installer, with a flag for enabling hooks where possible.
 */
package github.tornaco.thanox.android.server.patch.framework;

public interface IThanoxHook {
    void installHooks(boolean enableIfPossible);
}
