/*
 * Plain mutable holder for one package's label, enabled flag, state, user id and flags.
 */
package app.ui.support;

public final class PkgStateRecord {

    public String label;
    public boolean enabled;
    public int state;
    public int userId;
    public int flags;
}
