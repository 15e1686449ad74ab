package app.ui.support;

public final class ExtensionReceiverValue extends BaseMapper {

    public final ReceiverDeclaration receiver;

    public ExtensionReceiverValue(Layoutable layoutable, Product product) {
        super(requireReceiverType(product));
        this.receiver = (ReceiverDeclaration) layoutable;
    }

    // Validates the receiver type before it reaches the superclass constructor.
    private static Product requireReceiverType(Product product) {
        if (product == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "receiverType", "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>");
            throw new IllegalArgumentException(message);
        }
        return product;
    }

    @Override
    public final String toString() {
        return getType() + ": Ext {" + this.receiver + "}";
    }
}
