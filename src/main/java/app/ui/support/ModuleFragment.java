/*
 * Package fragment tied to a module and qualified name that also records an integer kind,
 * reporting default visibility for every kind.
 */
package app.ui.support;

public final class ModuleFragment extends PackageFragment {
    /**
     * Set once in the constructor; here only getVisibility reads it.
     */
    public final int kind;

    public ModuleFragment(ModuleContext module, QualifiedName fqName, int i) {
        super(module, fqName);
        this.kind = i;
    }

    @Override
    public final VisibilityLevel getVisibility() {
        switch (this.kind) {
            case 0:
                return VisibilityLevels.DEFAULT_VISIBILITY;
            default:
                return VisibilityLevels.DEFAULT_VISIBILITY;
        }
    }
}
