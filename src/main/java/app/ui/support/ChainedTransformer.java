/*
 * Combines two String transformers into a single Serializable transformer; toString lists both
 * parts.
 */
package app.ui.support;

import java.io.Serializable;

public final class ChainedTransformer extends Transformer implements Serializable {
    private static final long serialVersionUID = 1;
    protected final Transformer _t1;
    protected final Transformer _t2;

    public ChainedTransformer(Transformer transformer, Transformer transformer2) {
        super(0);
        this._t1 = transformer;
        this._t2 = transformer2;
    }

    @Override
    public final String transform(String str) {
        // Order matters: _t2 runs first and _t1 receives its output, so the result is
        // _t1(_t2(str)).
        return this._t1.transform(this._t2.transform(str));
    }

    @Override // java.lang.Object
    public final String toString() {
        return "[ChainedTransformer(" + this._t1 + ", " + this._t2 + ")]";
    }
}
