/*
 * Scoped cache holding a map field. Loading the class compiles a line-separator regular
 * expression.
 */
package app.ui.support;

import java.util.Map;
import java.util.regex.Pattern;

public final class LineSeparatorPattern extends ScopedCache {
    public Map map;

    static {
        Pattern.compile("\n|\u0085|\u2028|\u2029");
    }
}
