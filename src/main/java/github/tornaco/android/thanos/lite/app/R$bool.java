/*
 * Holds the integer resource identifiers of two boolean resources as static fields.
 */
package github.tornaco.android.thanos.lite.app;

public final class R$bool {


    public static int sub_play_enabled = 2131034119;


    public static int sub_prc_enabled = 2131034120;


    private R$bool() {}
}
