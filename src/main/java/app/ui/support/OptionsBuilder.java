/*
 * Mutable builder for Options messages. begin is a bit set recording which of offset (1), length
 * (2) and kind (4) are present. Fields are filled by merging from a parsed stream or from another
 * Options. buildPartial copies values and present-bits into a new Options, which build then checks
 * for required fields. create supplies the defaults: offset -1 and kind PACKAGE.
 */
package app.ui.support;

public final class OptionsBuilder extends ProtoMessage implements MessageOrBuilder {
    public int begin;
    public int offset;
    public int length;
    public Visibility2 kind;

    public static OptionsBuilder create() {
        OptionsBuilder builder = new OptionsBuilder();
        builder.offset = -1;
        builder.kind = Visibility2.PACKAGE;
        return builder;
    }

    @Override
    public final MessageLite build() {
        Options result = buildPartial();
        if (!result.isInitialized()) {
            throw new MissingFieldsException();
        }
        return result;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream2 input, ResultRegistry extensionRegistry)
            throws InvalidProtocolException {
        Options parsedMessage = null;
        try {
            Options.PARSER.getClass();
            parsedMessage = new Options(input);
        } catch (InvalidProtocolException e) {
            // On a parse error the partly read message is taken from the exception, so the finally
            // block still merges the fields read so far before the error is rethrown.
            parsedMessage = (Options) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public final ProtoMessage mergeFrom(GeneratedMessageBase other) {
        mergeFrom((Options) other);
        return this;
    }

    public final Options buildPartial() {
        Options result = new Options(this);
        // Present-bits are carried over one by one, while the three values are copied
        // unconditionally. An unset field therefore still carries its builder default, for example
        // offset -1 after create.
        int from_bitField0_ = begin;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) == 0x00000001) {
            to_bitField0_ |= 0x00000001;
        }
        Options.setOffset(result, offset);
        if ((from_bitField0_ & 0x00000002) == 0x00000002) {
            to_bitField0_ |= 0x00000002;
        }
        Options.setLength(result, length);
        if ((from_bitField0_ & 0x00000004) == 0x00000004) {
            to_bitField0_ |= 0x00000004;
        }
        Options.setKind(result, kind);
        Options.setFlags(result, to_bitField0_);
        return result;
    }

    public final void mergeFrom(Options other) {
        // Merging the default instance changes nothing, so it returns at once. Otherwise only
        // fields the other message reports as present overwrite this builder and set their bit,
        // and the other message's unknown fields are appended.
        if (other == Options.DEFAULT_INSTANCE) return;
        if (other.hasOffset()) {
            int value = other.getOffset();
            begin |= 0x00000001;
            offset = value;
        }
        if (other.hasLength()) {
            int value = other.getLength();
            begin |= 0x00000002;
            length = value;
        }
        if (other.hasKind()) {
            Visibility2 value = other.getKind();
            if (value == null) {
                throw new NullPointerException();
            }
            begin |= 0x00000004;
            kind = value;
        }
        this.options = this.options.concat(Options.getUnknownFields(other));
    }

    @Override
    public final Object clone() {
        // The copy starts from create's defaults and takes over only the fields the built message
        // reports as present.
        OptionsBuilder builder = create();
        builder.mergeFrom(buildPartial());
        return builder;
    }
}
