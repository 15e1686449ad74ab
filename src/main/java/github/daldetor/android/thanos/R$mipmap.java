/*
 * Holds the static int IDs of four mipmap resources, assigned in the static initializer under the
 * shared prefix 0x7f0f.
 */
package github.daldetor.android.thanos;

public final class R$mipmap {
    private R$mipmap() {
    }

    
    public static int ic_boost;
    public static int ic_boost_round;
    public static int ic_launcher;
    public static int ic_launcher_round;
    static {
        ic_boost = 0x7f0f0000;
        ic_boost_round = 0x7f0f0001;
        ic_launcher = 0x7f0f0003;
        ic_launcher_round = 0x7f0f0004;
    }

}
