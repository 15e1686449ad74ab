/*
 * Represents a protocol-buffer style message with an optional int32 id in field 1 and a repeated
 * ArgumentEntry list in field 2, keeping any other fields as raw bytes. The stream constructor
 * fills the fields tag by tag and copies unrecognized fields into unknownFields. writeTo and
 * getSerializedSize emit and measure id only when its presence bit is set, then each entry in
 * order, then those raw bytes. Size and initialization checks cache their results in the memoized
 * fields, and the static accessors let builder code read and assign fields directly.
 */
package app.ui.support;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ArgumentList extends GeneratedMessageBase implements MessageOrBuilder {
    public static final MessageParser PARSER;
    public static final ArgumentList DEFAULT_INSTANCE;
    /**
     * Presence bits: value 1 means id was read or set, and hasId, writeTo and getSerializedSize
     * all test it.
     */
    private int bitField0_;
    private int id_;
    private List<ArgumentEntry> argument_;
    /**
     * Cached isInitialized result: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached byte size; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    private final ByteSequence unknownFields;

    public ArgumentList() {
        this.unknownFields = ByteSequence.EMPTY;
    }

    public ArgumentList(CodedInputStream2 input, ResultRegistry extensionRegistry) {
        try {
            this.id_ = 0;
            this.argument_ = Collections.EMPTY_LIST;
            ByteStringOutputStream byteStringOutputStream = new ByteStringOutputStream();
            WireBuffer output = WireBuffer.newInstance(byteStringOutputStream, 1);
            boolean done = false;
            // Bit 2 records that argument_ has been swapped from the shared empty list to a
            // private ArrayList; without that swap the first add would hit the immutable empty
            // list.
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // A zero tag marks the end of input.
                        if (tag == 0) {
                            done = true;
                            continue;
                        }
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint.
                        if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.id_ = input.readInt32();
                        } else if (tag == 18) {
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.argument_ = new ArrayList<ArgumentEntry>();
                                mutable_bitField0_ |= 2;
                            }
                            ((List) this.argument_).add(input.readMessage(ArgumentEntry.PARSER, extensionRegistry));
                        } else {
                            // skipField copies the unknown field into output; a false result stops
                            // parsing.
                            if (input.skipField(tag, output)) {
                                continue;
                            }
                            done = true;
                        }
                    } catch (InvalidProtocolException e) {
                        // The partly filled message is attached so a catcher can still see what
                        // was parsed.
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolException ex = new InvalidProtocolException(e2.getMessage());
                        ex.setUnfinishedMessage(this);
                        throw ex;
                    }
                } catch (Throwable t) {
                    // Keep what was read so far before the failure propagates
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.argument_ = Collections.unmodifiableList(this.argument_);
                    }
                    try {
                        output.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = byteStringOutputStream.toByteString();
                    }
                    throw t;
                }
            }
            // Wrapped read-only so getArgumentList cannot be used to change a parsed message.
            if ((mutable_bitField0_ & 2) == 2) {
                this.argument_ = Collections.unmodifiableList(this.argument_);
            }
            // Flushing before the snapshot moves any bytes still buffered in output into the
            // stream; a flush failure is ignored, but the finally block still stores whatever was
            // written.
            try {
                output.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = byteStringOutputStream.toByteString();
            }
        } catch (Throwable t) {
            // Lets checked exceptions such as InvalidProtocolException leave a constructor that
            // declares none.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Only unknown fields come from the builder; id_, argument_ and bitField0_ stay unset here and
     * are assigned through the static setters.
     */
    public ArgumentList(ExpandedTypeBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    /**
     * The static setters write fields directly and leave the memoized size and initialization
     * flags untouched, so they must run before either is first computed.
     */
    public static void setId(ArgumentList arguments, int id) {
        arguments.id_ = id;
    }

    /**
     * Stores the list as given, without copying or wrapping it.
     */
    public static void setArgument(ArgumentList arguments, List argument) {
        arguments.argument_ = argument;
    }

    public static List getArgument(ArgumentList arguments) {
        return arguments.argument_;
    }

    public static void setBitField0(ArgumentList arguments, int bitField0) {
        arguments.bitField0_ = bitField0;
    }

    public static ByteSequence getUnknownFields(ArgumentList arguments) {
        return arguments.unknownFields;
    }

    public final int getArgumentCount() {
        return this.argument_.size();
    }

    @Override
    public final void writeTo(WireBuffer wireBuffer) {
        getSerializedSize();
        // The presence bit decides, not the value: an id set to 0 with bit 1 on is written, while
        // the default is not.
        if ((this.bitField0_ & 1) == 1) {
            wireBuffer.writeInt32(1, this.id_);
        }
        int i = 0;
        while (true) {
            if (i < this.argument_.size()) {
                wireBuffer.writeMessage(2, this.argument_.get(i));
                i++;
            } else {
                // Unknown fields always go last, after the known fields, whatever their position
                // in the input.
                wireBuffer.writeRawBytes(this.unknownFields);
                return;
            }
        }
    }

    public final List getArgumentList() {
        return this.argument_;
    }

    public final int getId() {
        return this.id_;
    }

    public final boolean hasId() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final int getSerializedSize() {
        int result = this.memoizedSerializedSize;
        if (result != -1) {
            return result;
        }

        if ((this.bitField0_ & 1) == 1) {
            result = WireBuffer.computeTaggedUInt32Size(1, this.id_);
        } else {
            result = 0;
        }
        // Each entry adds its own tagged, length-prefixed size.
        for (int i = 0; i < this.argument_.size(); i++) {
            result += WireBuffer.computeTaggedMessageSize(2, this.argument_.get(i));
        }
        result += this.unknownFields.size();
        this.memoizedSerializedSize = result;
        return result;
    }

    @Override
    public final boolean isInitialized() {
        int isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // id is required: without it the message is never initialized, whatever its entries.
        if (!hasId()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Every entry must also be initialized; the first failing one ends the scan and caches
        // false.
        for (int i = 0; i < this.argument_.size(); i++) {
            if (!this.argument_.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final ProtoMessage newBuilderForType() {
        ExpandedTypeBuilder expandedTypeBuilder = new ExpandedTypeBuilder(0);
        expandedTypeBuilder.argument = Collections.EMPTY_LIST;
        return expandedTypeBuilder;
    }

    @Override
    public final ProtoMessage toBuilder() {
        ExpandedTypeBuilder expandedTypeBuilder = new ExpandedTypeBuilder(0);
        expandedTypeBuilder.argument = Collections.EMPTY_LIST;
        // Starts from an empty builder and merges this message's contents into it.
        expandedTypeBuilder.mergeFrom(this);
        return expandedTypeBuilder;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable, checked or not, propagates
        // unchanged and no value is ever returned. The return type lets callers write throw
        // rethrowUnchecked(t).
        throw (T) thrown;
    }

    static {
        PARSER = new MessageParser(5);
        DEFAULT_INSTANCE = new ArgumentList();
        // The default instance has id 0 with no presence bit and an empty list, so hasId and
        // isInitialized are false for it.
        ArgumentList.DEFAULT_INSTANCE.id_ = 0;
        ArgumentList.DEFAULT_INSTANCE.argument_ = Collections.EMPTY_LIST;
    }
}
