/*
 * Adds no behaviour of its own and builds an HttpException2 from a TaggedValue under a separate
 * type.
 */
package app.ui.support;

public final class DefaultWrapper extends HttpException2 {
    public DefaultWrapper(TaggedValue taggedValue) {
        super(taggedValue);
    }
}
