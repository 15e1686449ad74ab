/*
 * Type wrapper whose mode fixes a flag: mode 0 reports not flagged and every other value reports
 * flagged.
 */
package app.ui.support;

public final class ToggleFlag extends DelegatingSimpleType {
    public final int mode;

    public ToggleFlag(ClassId classId, int mode) {
        super(classId);
        this.mode = mode;
    }

    @Override
    public final LayoutNode5 rebind(ClassId classId) {
        // Rebinding keeps the flag but normalizes the mode, so a wrapper in mode 7 rebinds as mode
        // 1.
        switch (mode) {
            case 0:
                return new ToggleFlag(classId, 0);
            default:
                return new ToggleFlag(classId, 1);
        }
    }

    @Override
    public final boolean isFlagged() {
        switch (mode) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
