/*
 * One method maps a long id, package, text and limit to a String.
 */
package app.ui.support;

public interface LongKeyStringResolver {
        String resolve(long pkgId, String pkg, String disabledText, int maxLength);
    }
