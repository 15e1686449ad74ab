/*
 * Forwards a fixed message to a MessageSink through one of three send methods, chosen by a type
 * code set at construction.
 */
package app.ui.support;

public final class SinkDispatcher implements SinkAction {
    public final String message;
    public final int type;
    public final MessageSink sink;

    @Override
    public final void run() {
        // 0 sends a message, 1 sends a notice, and any other value sends the final message.
        switch (this.type) {
            case 0:
                this.sink.sendMessage(this.message);
                return;
            case 1:
                this.sink.sendNotice(this.message);
                return;
            default:
                this.sink.sendFinal(this.message);
                return;
        }
    }

    public SinkDispatcher(MessageSink messageSink, String str, int i) {
        this.type = i;
        this.sink = messageSink;
        this.message = str;
    }
}
