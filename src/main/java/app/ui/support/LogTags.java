/*
 * A static holder: update overwrites code, and volatile makes the new value visible to any thread
 * that reads it afterwards.
 */
package app.ui.support;

/**
 * Holds the activation code restored at start-up. ThanosApp updates it only with a code that is
 * not blank and has a positive activation time.
 */
public final class LogTags {
  public static volatile String code;

  private LogTags() {
  }

  public static void update(String activationCode) {
    code = activationCode;
  }
}
