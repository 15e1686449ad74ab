package app.ui.support;

import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated;

import java.util.HashSet;

public abstract class KeywordHolder {
    /**
     * Filled once when the class loads, from kotlin-reflect's generated keyword set. Duplicate
     * keywords collapse in the set.
     */
    public static final HashSet KEYWORDS = new HashSet(KeywordStringsGenerated.KEYWORDS);
}
