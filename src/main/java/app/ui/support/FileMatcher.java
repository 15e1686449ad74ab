/*
 * Declares a single test reporting whether a given file counts as expired.
 */
package app.ui.support;

import java.io.File;

public interface FileMatcher {
    boolean isFileExpired(File file);
}
