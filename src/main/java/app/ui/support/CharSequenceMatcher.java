/*
 * Tests a range of a character sequence against a match state and exposes a result.
 */
package app.ui.support;

public interface CharSequenceMatcher {
   boolean matches(CharSequence text, int start, int end, MatchState state);

   Object getResult();
}
