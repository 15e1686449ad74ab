/*
 * Package change listener stub whose onChanged ignores every notification it receives.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.IPkgChangeListener;
import github.tornaco.android.thanos.core.pm.Pkg;

public final class PackageChangeListener2 extends IPkgChangeListener.Stub {
    @Override
    public final void onChanged(Pkg pkg) {
    }
}
