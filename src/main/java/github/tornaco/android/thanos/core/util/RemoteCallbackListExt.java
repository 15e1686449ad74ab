package github.tornaco.android.thanos.core.util;

import android.os.IInterface;
import android.os.RemoteCallbackList;

/**
 * The remote callbacks a service holds; callbacks of processes that died are dropped by the
 * platform list.
 */
public class RemoteCallbackListExt extends RemoteCallbackList<IInterface> {
}
