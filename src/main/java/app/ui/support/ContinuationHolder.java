/*
 * Holds one shared fa3 built from the Kotlin experimental Continuation class name.
 */
package app.ui.support;

public abstract class ContinuationHolder {
  public static final fa3 EXPERIMENTAL_CONTINUATION = new fa3("kotlin.coroutines.experimental.Continuation");
}
