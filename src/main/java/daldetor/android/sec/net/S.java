/*
 * c takes a token and an answer and always throws IllegalStateException, so no answer is kept and
 * code after a call to c never runs.
 */
package daldetor.android.sec.net;

/**
 * Keeps the activation service's answer for a token (ServiceSetupTask, ResultCallback2:
 * c(token, answer) after a successful result). Where and how it is kept depends on values the code
 * hides; they are not in this tree, so c fails with IllegalStateException instead of storing under
 * a made-up key, and the activation stays unconfirmed.
 */
public final class S {
    private S() {
    }

    public static void c(String token, String answer) {
        throw new IllegalStateException("S: the store of the activation answer is a hidden value that this build does not hold");
    }
}
