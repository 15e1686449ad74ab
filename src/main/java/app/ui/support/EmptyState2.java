/*
 * An ActiveState that holds only a fixed active flag and never a StateRecord. toString prints
 * Empty{Active} or Empty{New}.
 */
package app.ui.support;

public final class EmptyState2 implements ActiveState {
    public final boolean active;

    public EmptyState2(boolean z) {
        this.active = z;
    }

    @Override // app.ui.support.ActiveState
    public final boolean isActive() {
        return this.active;
    }

    @Override // app.ui.support.ActiveState
    public final StateRecord getRecord() {
        // Always null, so callers must handle a missing record.
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        sb.append(this.active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}
