package app.ui.support;


import kotlin.text.Regex;
public abstract class LogPatterns2 {
    /**
     * Group 1 captures the digits that follow "START u".
     */
    public static final Regex START_PATTERN = new Regex("\\bSTART u(\\d+)\\b");
    /**
     * Group 1 captures the text after "cmp=" up to the first slash.
     */
    public static final Regex CMP_PATTERN = new Regex("\\bcmp=([^\\s/]+)/");
}
