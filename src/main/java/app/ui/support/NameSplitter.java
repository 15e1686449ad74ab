/*
 * Offers a static helper that always throws RuntimeException, for code paths expected never to
 * run.
 */
package app.ui.support;

import java.util.regex.Pattern;

public abstract class NameSplitter {

  static {
    Pattern.compile("[-_./;:]");
  }

  public static final void unreachable () {
    throw new RuntimeException("Internal error: this code path should never get executed");
  }
}
