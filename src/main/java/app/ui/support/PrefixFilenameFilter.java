/*
 * Filename filter that accepts only names starting with the given prefix and ignores the parent
 * directory.
 */
package app.ui.support;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File file, String str) {
        // Case-sensitive match through String.startsWith.
        return str.startsWith(prefix);
    }
}
