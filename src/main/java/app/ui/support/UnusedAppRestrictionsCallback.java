package app.ui.support;

import android.os.IInterface;

/**
 * Binder interface type that declares only its descriptor string.
 */
public interface UnusedAppRestrictionsCallback extends IInterface {
    /**
     * Replacing each '$' with '.' yields the dotted name used as this interface's Binder
     * descriptor.
     */
    static final String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');
}
