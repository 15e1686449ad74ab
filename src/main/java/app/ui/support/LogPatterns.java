/*
 * Defines one int constant, NONE, set to zero in a static initializer that also builds two regexes
 * and a cache.
 */
package app.ui.support;


import kotlin.text.Regex;
import android.util.LruCache;

public abstract class LogPatterns {
    /**
     * Because it is assigned in the static block, this is not a compile-time constant and cannot
     * serve as a switch label.
     */
    public static final int NONE;

    static {
        NONE = 0;
        new Regex("(.{14}) (.{5,}?) (.{1,5}) (.{1,5}) (.) (.+?): (.+)");
        new Regex("u(.+?).*a(.+)");
        new LruCache(200);
    }
}
