/*
 * Delivers a start position and text to a PromptController when run, by one of two routes chosen
 * by mode.
 */
package app.ui.support;

public final class TextEditTask implements Runnable {
    public final int mode;
    public final PromptController target;
    public final int start;
    public final CharSequence text;
    
    public TextEditTask(final PromptController target, final int start, final CharSequence text, final int mode) {
        this.mode = mode;
        this.target = target;
        this.start = start;
        this.text = text;
    }
    
    @Override
    public final void run() {
        // Mode 0 goes through showMessage. Any other mode writes straight to the state's
        // MessageHolder, first creating and storing one if it is missing, so later runs reuse that
        // holder.
        switch (this.mode) {
                case 0: {
                    this.target.showMessage(this.start, this.text);
                    break;
                }
                default: {
                    final PromptController target = this.target;
                    if (target.state.messageHolder == null) {
                        target.state.messageHolder = new MessageHolder();
                    }
                    final MessageHolder holder = this.target.state.messageHolder;
                    final int start = this.start;
                    final CharSequence text = this.text;
                    holder.setMessage(start, text);
                    break;
                }
            }
    }
}
