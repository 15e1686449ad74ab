/*
 * Mutable builder for StyleState protocol messages with five sub-message fields: stroke, margin,
 * border, padding and shadow. Each field has a presence bit in flags, which mergeFromState sets
 * when the incoming message has that field. buildPartial copies all five fields and the matching
 * bits into a new StyleState, and build adds the initialization check on top. The mergeFrom
 * overloads parse or accept a StyleState and fold it in through mergeFromState. clone round-trips
 * through buildPartial into a fresh builder.
 */
package app.ui.support;

/**
 * Builder for {@link StyleState}.
 */
public final class StyleBuilder2
        extends ProtoMessage
        implements MessageBuilderApi {
    /**
     * Presence bits: 0x1 stroke, 0x2 margin, 0x4 border, 0x8 padding, 0x10 shadow.
     */
    public int flags;
    public StrokeMessage stroke;
    public NamedDescMessage margin;
    public NamedDescMessage border;
    public NamedDescMessage padding;
    public NamedDescMessage shadow;

    /*
     * Creates a builder with every sub-message set to its default instance.
     * */
    public static StyleBuilder2 create() {
        // Fields start at default instances rather than null, so buildPartial and mergeFromState
        // see no null sub-message unless a caller assigns one.
        var builder = new StyleBuilder2();

        builder.stroke = StrokeMessage.DEFAULT_INSTANCE;
        builder.margin = NamedDescMessage.DEFAULT_INSTANCE;
        builder.padding = NamedDescMessage.DEFAULT_INSTANCE;
        builder.border = NamedDescMessage.DEFAULT_INSTANCE;
        builder.shadow = NamedDescMessage.DEFAULT_INSTANCE;

        return builder;
    }

    /**
     * Builds the message, failing if it is not initialized.
     */
    @Override
    public final BuiltMessage build() {
        var result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException2();
        return result;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream2 input,
                                   ResultRegistry extensionRegistry
    ) throws InvalidProtocolException {
        // If parsing fails part way, the finally block still merges the partly parsed message
        // taken from the exception before the exception leaves. Fields read before the error are
        // therefore kept.
        StyleState parsedMessage = null;
        try {
            parsedMessage = new StyleState(input,
                    extensionRegistry);
        } catch (InvalidProtocolException e) {
            // keep whatever was parsed before the failure
            parsedMessage = (StyleState) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromState(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public final ProtoMessage mergeFrom(AbstractMessage2 other) {
        mergeFromState((StyleState) other);
        return this;
    }

    public final StyleState buildPartial() {
        var result = new StyleState(this);
        var from_bitField0_ = flags;
        // Only the five low bits carry over, each one to one, so flags 0x25 yields 0x05 with
        // stroke and border marked present. Every field value is copied whatever its bit.
        var to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) == 0x00000001) {
            to_bitField0_ |= 0x00000001;
        }
        StyleState.setStroke(result, stroke);
        if ((from_bitField0_ & 0x00000002) == 0x00000002) {
            to_bitField0_ |= 0x00000002;
        }
        StyleState.setMargin(result, margin);
        if ((from_bitField0_ & 0x00000004) == 0x00000004) {
            to_bitField0_ |= 0x00000004;
        }
        StyleState.setBorder(result, border);
        if ((from_bitField0_ & 0x00000008) == 0x00000008) {
            to_bitField0_ |= 0x00000008;
        }
        StyleState.setPadding(result, padding);
        if ((from_bitField0_ & 0x00000010) == 0x00000010) {
            to_bitField0_ |= 0x00000010;
        }
        StyleState.setShadow(result, shadow);
        StyleState.setFlags(result, to_bitField0_);
        return result;
    }

    public final void mergeFromState(StyleState other) {
        // Merging the default instance does nothing, including to unknown fields.
        if (other == StyleState.DEFAULT_INSTANCE) return;
        if (other.hasStroke()) {
            final var value = other.getStroke();

            // The incoming stroke is merged into the current one only when its bit is set and the
            // current value is not the default; otherwise it replaces it. A first merge therefore
            // assigns, and a second merge combines both through a SubMessageBuilder.
            if ((flags & 0x00000001) == 0x00000001 && this.stroke != StrokeMessage.DEFAULT_INSTANCE) {
                var builder = new SubMessageBuilder(0);
                builder.mergeStroke(this.stroke);
                builder.mergeStroke(value);
                this.stroke = builder.buildStroke();
            } else {
                this.stroke = value;
            }
            flags |= 0x00000001;
        }
        if (other.hasMargin()) {
            NamedDescMessage value = other.getMargin();

            // Margin, border, padding and shadow follow the same rule, merging through
            // NamedDescMessage.newBuilder seeded with the current value.
            if ((flags & 0x00000002) == 0x00000002 && this.margin != NamedDescMessage.DEFAULT_INSTANCE) {
                var builder = NamedDescMessage.newBuilder(this.margin);
                builder.mergeDesc(value);
                this.margin = builder.buildDesc();
            } else {
                this.margin = value;
            }
            flags |= 0x00000002;
        }
        if (other.hasBorder()) {
            NamedDescMessage value = other.getBorder();

            if ((flags & 0x00000004) == 0x00000004 && this.border != NamedDescMessage.DEFAULT_INSTANCE) {
                var builder = NamedDescMessage.newBuilder(this.border);
                builder.mergeDesc(value);
                this.border = builder.buildDesc();
            } else {
                this.border = value;
            }
            flags |= 0x00000004;
        }
        if (other.hasPadding()) {
            NamedDescMessage value = other.getPadding();

            if ((flags & 0x00000008) == 0x00000008 && this.padding != NamedDescMessage.DEFAULT_INSTANCE) {
                var builder = NamedDescMessage.newBuilder(this.padding);
                builder.mergeDesc(value);
                this.padding = builder.buildDesc();
            } else {
                this.padding = value;
            }
            flags |= 0x00000008;
        }
        if (other.hasShadow()) {
            NamedDescMessage value = other.getShadow();

            if ((flags & 0x00000010) == 0x00000010 && this.shadow != NamedDescMessage.DEFAULT_INSTANCE) {
                var builder = NamedDescMessage.newBuilder(this.shadow);
                builder.mergeDesc(value);
                this.shadow = builder.buildDesc();
            } else {
                this.shadow = value;
            }
            flags |= 0x00000010;
        }
        // Unknown fields accumulate across merges instead of being replaced.
        unknownFields = unknownFields.concat(StyleState.getUnknownFields(other));
    }

    @Override
    public final Object clone() {
        var result = create();
        // The copy starts from defaults and takes this builder's fields through a normal merge of
        // a buildPartial snapshot.
        result.mergeFromState(this.buildPartial());
        return result;
    }
}
