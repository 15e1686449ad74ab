/*
 * Declares a single callback that receives another CompletionListener on completion.
 */
package app.ui.support;

public interface CompletionListener {
    void onComplete(CompletionListener keyboardActionHandler);
}
