package app.ui.support;

public abstract class LogPatterns2 {
    /**
     * Group 1 captures the digits that follow "START u".
     */
    public static final PatternWrapper START_PATTERN = new PatternWrapper("\\bSTART u(\\d+)\\b");
    /**
     * Group 1 captures the text after "cmp=" up to the first slash.
     */
    public static final PatternWrapper CMP_PATTERN = new PatternWrapper("\\bcmp=([^\\s/]+)/");
}
