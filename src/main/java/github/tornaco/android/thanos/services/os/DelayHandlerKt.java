/*
 * Holds a single private request-code constant.
 */
package github.tornaco.android.thanos.services.os;

public final class DelayHandlerKt {
    private static final int REQUEST_CODE = 2000;
}
