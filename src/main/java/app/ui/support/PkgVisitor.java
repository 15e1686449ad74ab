/*
 * Single-method callback that receives one Pkg through visitPackage.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.pm.Pkg;

public interface PkgVisitor {
    void visitPackage(Pkg pkg);
}
