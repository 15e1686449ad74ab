/*
 * Parser event spanning the start and end positions, reporting StreamEnd as its type.
 */
package app.ui.support;

public final class EndOfStreamReader extends ParserEvent {
   public EndOfStreamReader(ExceptionInfo start, ExceptionInfo end) {
      super(start, end);
   }

   @Override
   public final EventType getEventType() {
      return EventType.StreamEnd;
   }
}
