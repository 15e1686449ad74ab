/*
 * Receives values one at a time through accept.
 */
package app.ui.support;

public interface ValueSink {
   void accept(Object value);
}
