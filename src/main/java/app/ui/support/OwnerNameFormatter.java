package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class OwnerNameFormatter extends LambdaBase implements Function1 {
    final ElementCollection owner;

    public OwnerNameFormatter(ElementCollection owner) {
        super(1);
        this.owner = owner;
    }

    // The owner itself is printed as a placeholder instead of its own text.
    @Override
    public final Object invoke(Object obj) {
        // This is a reference comparison, so an equal but distinct object still goes through
        // String.valueOf.
        return obj == this.owner ? "(this)" : String.valueOf(obj);
    }
}
