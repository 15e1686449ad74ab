/*
 * Holds the integer resource ID for one animation, read through a static field.
 */
package github.daldetor.android.thanos;

public final class R$anim {
    private R$anim() {
    }

    
    public static int grow_fade_in;
    static {
        grow_fade_in = 0x7f010022;
    }

}
