/*
 * Marker interface extending Android IInterface with no added members.
 */
package app.ui.support;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
