/*
 * Matches a component's class name against a fixed, unmodifiable list of package prefixes. The
 * test is a plain string prefix check in list order that stops at the first hit. Which app the
 * component belongs to plays no part, only the package its class lives in.
 */
package app.ui.support;

import android.content.ComponentName;
import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The push SDKs apps embed, by the Java package their classes live in. Such SDKs start activities
 * of other apps that carry the same SDK to wake them up; StartCheckJob blocks a block-listed
 * package's start only when its target is one of those push activities.
 */
public final class PushSdkVendors {
    /** The package prefixes of the push SDKs' classes, one or more per vendor. */
    public static final List<String> VENDORS = Collections.unmodifiableList(Arrays.asList(
            "com.xiaomi.mipush.sdk.",          // Xiaomi
            "com.xiaomi.push.",
            "com.huawei.hms.support.api.push.", // Huawei
            "com.huawei.android.pushagent.",
            "com.meizu.cloud.pushsdk.",        // Meizu
            "com.heytap.msp.push.",            // OPPO
            "com.coloros.mcssdk.",
            "com.vivo.push.",                  // vivo
            "cn.jpush.android.",               // JPush
            "com.igexin.",                     // Getui
            "com.umeng.message.",              // Umeng
            "org.android.agoo.",               // Alibaba (Agoo/ACCS)
            "com.taobao.accs.",
            "com.tencent.android.tpush.",      // Tencent
            "com.baidu.android.pushservice."   // Baidu
    ));

    /**
     * No instances: the list and the check are used statically.
     */
    private PushSdkVendors() {
    }

    /**
     * Whether the component's class belongs to one of the push SDKs. The class name decides it
     * alone; the context is the caller's and is not needed for that.
     */
    public static boolean maybePushActivity(Context context, ComponentName component) {
        // Every prefix ends with a dot, so a class must sit in that package or below it:
        // com.igexin.Foo matches, while com.igexinx.Foo does not. component must not be null.
        String className = component.getClassName();
        for (String prefix : VENDORS) {
            if (className.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
