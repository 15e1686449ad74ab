/*
 * Binder interface whose DESCRIPTOR is built by turning each '$' into '.'.
 */
package app.ui.support;

import android.os.IInterface;

public interface UnusedAppRestrictionsService extends IInterface {
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');
}
