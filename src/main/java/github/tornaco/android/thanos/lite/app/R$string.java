/*
 * Holds the integer resource identifier of the app name string resource.
 */
package github.tornaco.android.thanos.lite.app;

public final class R$string {


    public static int thanox_lite_app_name = 2131887431;


    private R$string() {}
}
