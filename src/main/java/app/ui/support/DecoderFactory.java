/*
 * A plain holder with no behaviour of its own: it records the visitor that created it and which
 * array it serves, both fixed at construction.
 */
package app.ui.support;

/**
 * The array visitor of one kotlin.Metadata array: kind 0 for "d1" and 1 for "d2" (created by
 * WebViewCompatAdapter.createHandler), 2 for "b" (MultiTargetDelegate.findHandler). owner is the
 * visitor that created it.
 */
public final class DecoderFactory implements Decoder {
    public final Object owner;
    public final int kind;

    public DecoderFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
