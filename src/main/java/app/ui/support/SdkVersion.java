/*
 * Reads Build.VERSION.SDK_INT through reflection at class load. SDK_INT stays null when the class
 * is absent, reflection throws, the value is not an Integer, or it is zero or below.
 */
package app.ui.support;

public abstract class SdkVersion {
    public static final Integer SDK_INT;

    static {
        Integer num;
        Integer num2;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                num = (Integer) obj;
            } else {
                num = null;
            }
            num2 = num;
        } catch (Throwable unused) {
            num2 = null;
        }
        SDK_INT = num2 != null && num2.intValue() > 0 ? num2 : null;
    }
}
