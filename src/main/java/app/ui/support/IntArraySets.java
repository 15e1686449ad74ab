/*
 * Hands out the set returned by ComposeUtils.loadEmojiConsistencySet, calling it again on each
 * request.
 */
package app.ui.support;

import java.util.Set;

public abstract class IntArraySets {


    public static Set<int[]> newIntArraySet() {
        return ComposeUtils.loadEmojiConsistencySet();
    }
}
