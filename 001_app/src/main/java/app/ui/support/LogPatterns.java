package app.ui.support;

import android.util.LruCache;

public abstract class LogPatterns {
    public static final int NONE;

    static {
        NONE = 0;
        new PatternWrapper("(.{14}) (.{5,}?) (.{1,5}) (.{1,5}) (.) (.+?): (.+)");
        new PatternWrapper("u(.+?).*a(.+)");
        new LruCache(200);
    }
}
