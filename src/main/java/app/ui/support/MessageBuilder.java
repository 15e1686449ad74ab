/*
 * Builds protobuf-lite messages that carry one optional int. The builder holds the int and a
 * presence bit. build and clone copy both into a new IntValueMessage, and merging copies the int
 * only when the source has it, along with the source's extension and unknown fields.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
public final class MessageBuilder extends AbstractBuilder {
    /**
     * Bit 0 marks intValue as set. build and clone carry only that bit over to the message.
     */
    public int bitField;
    public int intValue;

    @Override
    public final MessageLite build() {
        IntValueMessage message = new IntValueMessage(this);
        int bitFieldValue = this.bitField;
        int value = 0;
        // Carries the presence bit of intValue over to the message.
        if ((bitFieldValue & 1) == 1) {
            value = 1;
        }
        IntValueMessage.setIntValue(message, this.intValue);
        IntValueMessage.setBitField(message, value);
        // The message is returned only when it reports itself initialized, and otherwise build
        // throws.
        if (message.isInitialized()) {
            return message;
        }
        throw new UninitializedMessageException2();
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedInputStream, ResultRegistry extensionRegistryLite) throws InvalidProtocolException {
        IntValueMessage message = null;
        try {
            try {
                IntValueMessage.PARSER.getClass();
                IntValueMessage parsedMessage = new IntValueMessage(codedInputStream, extensionRegistryLite);
                mergeFromMessage(parsedMessage);
                return this;
            } catch (InvalidProtocolException e) {
                // On a parse error the partly read message is kept, and the finally block merges
                // it into this builder before the exception propagates. Fields read before the
                // error are therefore not lost.
                message = (IntValueMessage) e.getUnfinishedMessage();
                throw e;
            }
        } finally {
            if (message != null) {
                mergeFromMessage(message);
            }
        }
    }

    @Override
    public final ProtoMessage mergeFrom(GeneratedMessageBase other) {
        mergeFromMessage((IntValueMessage) other);
        return this;
    }

    public final void mergeFromMessage(IntValueMessage other) {
        // Merging the default instance changes nothing, including extension and unknown fields.
        if (other == IntValueMessage.DEFAULT_INSTANCE) {
            return;
        }
        // A source without the value leaves this builder's int and presence bit as they were. A
        // set value overwrites the current one.
        if (other.hasIntValue()) {
            int intValueFieldValue = other.getIntValue();
            this.bitField |= 1;
            this.intValue = intValueFieldValue;
        }
        mergeExtensionFields(other);
        // The source's unknown fields are appended after the builder's own.
        this.unknownFields = this.unknownFields.concat(IntValueMessage.unknownFieldsOf(other));
    }

    @Override
    public final Object clone() {
        // clone copies by building a message and merging it into a fresh builder. It skips the
        // isInitialized check that build performs.
        MessageBuilder builder = new MessageBuilder();
        IntValueMessage message = new IntValueMessage(this);
        int bitFieldValue = this.bitField;
        int value = 0;
        if ((bitFieldValue & 1) == 1) {
            value = 1;
        }
        IntValueMessage.setIntValue(message, this.intValue);
        IntValueMessage.setBitField(message, value);
        builder.mergeFromMessage(message);
        return builder;
    }
}
