/*
 * Function applied to successive regex matches that records where the first match starts and where
 * the last one ends, returning an empty string for each match.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
public final class MatchRangeCapture extends LambdaBase implements Function1 {
    final IndexCounter firstMatchStart;
    final IndexCounter lastMatchEnd;

    public MatchRangeCapture(IndexCounter firstMatchStart, IndexCounter lastMatchEnd) {
        super(1);
        this.firstMatchStart = firstMatchStart;
        this.lastMatchEnd = lastMatchEnd;
    }

    @Override
    public final Object invoke(Object obj) {
        MatchResult matchResult = (MatchResult) obj;
        // The -1 sentinel makes only the first match set the start; matches at 2..4 and 7..9 leave
        // start 2 and end 10.
        if (firstMatchStart.element == -1) {
            firstMatchStart.element = matchResult.getRange().getFirst();
        }
        // Stored end-exclusive, so it is the last range index plus one.
        lastMatchEnd.element = matchResult.getRange().getLast() + 1;
        return "";
    }
}
