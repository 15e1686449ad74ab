/*
 * Holds a list of buffered-property handlers and replays one token buffer into each of them
 * against the same target object.
 */
package app.ui.support;

import java.util.ArrayList;

public final class CallbackList {
    public final ArrayList items;

    public CallbackList() {
        this.items = new ArrayList();
    }

    public CallbackList(ArrayList items) {
        this.items = items;
    }

    /**
     * Each item gets a fresh parser over the same buffered tokens, and nextToken moves it onto the
     * first token before deserializeAndSet reads it, so every property starts from the beginning
     * of the buffer.
     */
    public final void invokeAll(DeserializeContext deserializeContext, Object obj, BufferedTokens tokenBuffer) {
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            BeanProperty2 property = (BeanProperty2) arrayList.get(i);
            BufferedParser parser = tokenBuffer.asParser(tokenBuffer.codec);
            parser.nextToken();
            property.deserializeAndSet(parser, deserializeContext, obj);
        }
    }
}
