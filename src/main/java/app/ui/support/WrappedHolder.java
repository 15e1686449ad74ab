/*
 * Exception that carries a message and keeps a JsonGenerator as its owner. The field is transient,
 * so serializing the exception drops the generator.
 */
package app.ui.support;

import com.fasterxml.jackson.core.JsonGenerator;

public final class WrappedHolder extends LocatedIoException {
    public final transient JsonGenerator owner;
    private static final long serialVersionUID = 123;

    public WrappedHolder(String msg, JsonGenerator g) {
        super(msg, null, null);
        this.owner = g;
    }

    @Override
    public final Object getOwner() {
        return owner;
    }
}
