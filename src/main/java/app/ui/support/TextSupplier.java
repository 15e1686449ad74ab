/*
 * Zero-argument function that always returns the AnnotatedText captured when it was constructed.
 */
package app.ui.support;

public final class TextSupplier extends LambdaBase implements Provider2 {
    final AnnotatedText $text;

    public TextSupplier(AnnotatedText text) {
        super(0);
        this.$text = text;
    }

    @Override
    public final Object invoke() {
        return this.$text;
    }
}
