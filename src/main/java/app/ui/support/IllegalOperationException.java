package app.ui.support;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown where a branch on a closed set of cases (an enum ordinal, a sealed type, a mode number)
 * meets a value outside that set; the no-argument form is Kotlin's exhaustive-when failure. The
 * message form reports malformed input found while reading.
 */
public class IllegalOperationException extends NoWhenBranchMatchedException {
    public IllegalOperationException() {
        super();
    }

    public IllegalOperationException(String message) {
        super(message);
    }
}
