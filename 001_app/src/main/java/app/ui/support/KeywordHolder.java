package app.ui.support;

import java.util.Arrays;
import java.util.HashSet;

public abstract class KeywordHolder {
    /**
     * Filled once when the class loads, from the factory's keywords. Duplicate keywords collapse
     * in the set.
     */
    public static final HashSet KEYWORDS = new HashSet(Arrays.asList(WebViewFactoryHolder.factory.getKeywords()));
}
