/*
 * Represents one protocol-buffer message with ten numbered fields, extensions and preserved
 * unknown bytes. The stream constructor reads tags until tag 0 or a declined unknown field. It
 * records each present scalar or single message in bitField0_, collects repeated fields into lists
 * that are made unmodifiable when parsing stops, and keeps unrecognized fields as raw bytes.
 * getSerializedSize, isInitialized and writeTo walk the same fields in field-number order and test
 * bitField0_ for presence. Size and initialization results are memoized in fields that start at
 * -1.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoType extends ExtendableMessage {
    public static final MessageParser PARSER = new MessageParser(24);
    public static final ProtoType DEFAULT_INSTANCE = new ProtoType();
    /**
     * This is a three-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, where -1 means not computed yet.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Holds the raw bytes of fields this class does not handle; writeTo re-emits them unchanged
     * after everything else.
     */
    private final ByteSequence unknownFields;
    private int flags_;
    private int name_;
    private List<TypeParameter> typeParameter_;
    private Type2 underlyingType_;
    private int underlyingTypeId_;
    private Type2 expandedType_;
    private int expandedTypeId_;
    private List<ArgumentList> annotation_;
    private List<Integer> versionRequirement_;
    private List<CompilerPluginData> compilerPluginData_;
    /**
     * Presence bits for the optional fields are 1 flags, 2 name, 4 underlyingType, 8
     * underlyingTypeId, 0x10 expandedType and 0x20 expandedTypeId. Repeated fields have no bit
     * here.
     */
    private int bitField0_;

    static {
        // The no-arg constructor sets only unknownFields, so the defaults are filled here. They
        // equal the values the parsing constructor starts from, so an absent field 1 reads back as
        // 6 either way.
        DEFAULT_INSTANCE.flags_ = 6;
        DEFAULT_INSTANCE.name_ = 0;
        // All four repeated fields share the immutable empty list until parsing gives one its own
        // ArrayList.
        List list = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.typeParameter_ = list;
        DEFAULT_INSTANCE.underlyingType_ = Type2.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.underlyingTypeId_ = 0;
        DEFAULT_INSTANCE.expandedType_ = Type2.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.expandedTypeId_ = 0;
        DEFAULT_INSTANCE.annotation_ = list;
        DEFAULT_INSTANCE.versionRequirement_ = list;
        DEFAULT_INSTANCE.compilerPluginData_ = list;
    }

    /**
     * Leaves every field except unknownFields at its Java default; DEFAULT_INSTANCE receives its
     * values in the static block.
     */
    public ProtoType() {
        this.unknownFields = ByteSequence.EMPTY;
    }

    /**
     * Takes only the unknown bytes from the builder; this constructor does not copy other fields
     * or presence bits itself.
     */
    public ProtoType(ProtoTypeBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Parses one message from the stream and passes the registry on to nested parsers and to
     * parseUnknownField.
     */
    public ProtoType(CodedInputStream2 input, ResultRegistry registry) {
        try {
            // Defaults are assigned before reading, so absent fields, and the partial message
            // attached to a thrown exception, hold the same values as DEFAULT_INSTANCE.
            this.flags_ = 6;
            int done = 0;
            this.name_ = 0;
            List list = Collections.EMPTY_LIST;
            this.typeParameter_ = list;
            Type2 defaultType = this.underlyingType_ = Type2.DEFAULT_INSTANCE;
            this.underlyingTypeId_ = 0;
            this.expandedType_ = defaultType;
            this.expandedTypeId_ = 0;
            this.annotation_ = list;
            this.versionRequirement_ = list;
            this.compilerPluginData_ = list;
            // Unhandled fields are written through this buffer into unknownFieldsOutput and become
            // unknownFields once parsing stops.
            ByteSequenceOutput unknownFieldsOutput = new ByteSequenceOutput();
            WireBuffer unknownFieldsWriter = WireBuffer.newInstance(unknownFieldsOutput, 1);
            // bits of the repeated fields that already got their own mutable list
            int mutableBitField0 = 0;
            while (done == 0) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolException) null;
                        }
                        // A tag is the field number shifted left three bits plus the wire type.
                        // For example, 26 is field 3 length-delimited and 248 is field 31 as a
                        // plain varint.
                        int tag = input.readTag();
                        Type2Builder typeBuilder = null;
                        switch (tag) {
                            // Tag 0 leaves the switch and reaches done = 1, which ends the loop.
                            case 0:
                                break;
                            // For scalar fields the last occurrence wins, and the matching
                            // presence bit is set.
                            case 8:
                                this.bitField0_ |= 1;
                                this.flags_ = input.readInt32();
                                continue;
                            case 16:
                                this.bitField0_ |= 2;
                                this.name_ = input.readInt32();
                                continue;
                            case 26:
                                {
                                    // The first element replaces the shared empty list with a
                                    // fresh ArrayList, and later elements append to it.
                                    if ((mutableBitField0 & 4) != 4) {
                                        this.typeParameter_ = new ArrayList<>();
                                        mutableBitField0 |= 4;
                                    }
                                    ((List) this.typeParameter_).add((Object) input.readMessage(TypeParameter.PARSER, registry));
                                    continue;
                                }
                            case 34:
                                {
                                    // A second occurrence of an already present message is merged
                                    // into the earlier value through a builder instead of
                                    // replacing it. Without bit 4 the parsed value is stored as
                                    // is.
                                    if ((this.bitField0_ & 4) == 4) {
                                        typeBuilder = Type2.newBuilder(this.underlyingType_);
                                    }
                                    Type2 parsed = this.underlyingType_ = (Type2) input.readMessage(Type2.PARSER, registry);
                                    if (typeBuilder != null) {
                                        typeBuilder.mergeFrom(parsed);
                                        this.underlyingType_ = typeBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 4;
                                    continue;
                                }
                            case 40:
                                this.bitField0_ |= 8;
                                this.underlyingTypeId_ = input.readInt32();
                                continue;
                            case 50:
                                {
                                    // Field 6 follows the same merge rule as field 4, using
                                    // presence bit 0x10.
                                    if ((this.bitField0_ & 0x10) == 16) {
                                        typeBuilder = Type2.newBuilder(this.expandedType_);
                                    }
                                    Type2 parsed = this.expandedType_ = (Type2) input.readMessage(Type2.PARSER, registry);
                                    if (typeBuilder != null) {
                                        typeBuilder.mergeFrom(parsed);
                                        this.expandedType_ = typeBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 0x10;
                                    continue;
                                }
                            case 56:
                                this.bitField0_ |= 0x20;
                                this.expandedTypeId_ = input.readInt32();
                                continue;
                            case 66:
                                {
                                    if ((mutableBitField0 & 0x80) != 128) {
                                        this.annotation_ = new ArrayList<>();
                                        mutableBitField0 |= 0x80;
                                    }
                                    ((List) this.annotation_).add((Object) input.readMessage(ArgumentList.PARSER, registry));
                                    continue;
                                }
                            // This is the unpacked form, one varint per tag. Tag 250 reads the
                            // packed form, and both append to the same list.
                            case 248:
                                {
                                    if ((mutableBitField0 & 0x100) != 256) {
                                        this.versionRequirement_ = new ArrayList<>();
                                        mutableBitField0 |= 0x100;
                                    }
                                    this.versionRequirement_.add(Integer.valueOf(input.readInt32()));
                                    continue;
                                }
                            case 250:
                                {
                                    // packed form of the version requirements
                                    int oldLimit = input.pushLimit(input.readInt32());
                                    // A zero-length packed block allocates nothing, leaving the
                                    // shared empty list in place.
                                    if ((mutableBitField0 & 0x100) != 256 && input.getBytesUntilLimit() > 0) {
                                        this.versionRequirement_ = new ArrayList<>();
                                        mutableBitField0 |= 0x100;
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.versionRequirement_.add(Integer.valueOf(input.readInt32()));
                                    }
                                    // Restoring the previous limit lets the outer loop read past
                                    // the packed block.
                                    input.popLimit(oldLimit);
                                    continue;
                                }
                            case 258:
                                {
                                    if ((mutableBitField0 & 0x200) != 512) {
                                        this.compilerPluginData_ = new ArrayList<>();
                                        mutableBitField0 |= 0x200;
                                    }
                                    ((List) this.compilerPluginData_).add((Object) input.readMessage(CompilerPluginData.PARSER, registry));
                                    continue;
                                }
                            default:
                                // Unhandled tags are copied into the unknown-field writer. A false
                                // return ends parsing, as tag 0 does.
                                if (!parseUnknownField(input, unknownFieldsWriter, registry, tag)) {
                                    break;
                                }
                                continue;
                        }
                        // Every handled tag uses continue, so this line is reached only through a
                        // break.
                        done = 1;
                    } catch (InvalidProtocolException e) {
                        // The exception carries the partially parsed message, so what was read so
                        // far stays reachable from it.
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e) {
                        // Other I/O failures become an InvalidProtocolException that also carries
                        // the partial message.
                        InvalidProtocolException wrapped = new InvalidProtocolException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // On any failure the collected lists and unknown bytes are frozen and
                    // makeImmutable runs before rethrowing. The message attached to the exception
                    // therefore ends in the same shape as a fully parsed one.
                    if ((mutableBitField0 & 4) == 4) {
                        this.typeParameter_ = Collections.unmodifiableList(this.typeParameter_);
                    }
                    if ((mutableBitField0 & 0x80) == 128) {
                        this.annotation_ = Collections.unmodifiableList(this.annotation_);
                    }
                    if ((mutableBitField0 & 0x100) == 256) {
                        this.versionRequirement_ = Collections.unmodifiableList(this.versionRequirement_);
                    }
                    if ((mutableBitField0 & 0x200) == 512) {
                        this.compilerPluginData_ = Collections.unmodifiableList(this.compilerPluginData_);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Flushing pushes buffered unknown-field bytes into the output before
                        // toByteString reads them.
                        unknownFieldsWriter.flush();
                    } catch (IOException ignored) {
                        // a failed flush keeps whatever unknown fields were collected
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeImmutable();
                    throw e;
                }
            }
            // Only lists that got their own ArrayList are wrapped; untouched ones are still the
            // immutable empty list.
            if ((mutableBitField0 & 4) == 4) {
                this.typeParameter_ = Collections.unmodifiableList(this.typeParameter_);
            }
            if ((mutableBitField0 & 0x80) == 128) {
                this.annotation_ = Collections.unmodifiableList(this.annotation_);
            }
            if ((mutableBitField0 & 0x100) == 256) {
                this.versionRequirement_ = Collections.unmodifiableList(this.versionRequirement_);
            }
            if ((mutableBitField0 & 0x200) == 512) {
                this.compilerPluginData_ = Collections.unmodifiableList(this.compilerPluginData_);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                unknownFieldsWriter.flush();
            } catch (IOException ignored) {
                // a failed flush keeps whatever unknown fields were collected
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeImmutable();
        } catch (Throwable error) {
            // The constructor declares no checked exceptions, so sneakyThrow lets
            // InvalidProtocolException leave it unchanged.
            throw sneakyThrow(error);
        }
    }

    /**
     * These static setters write a field without setting its presence bit; the has methods change
     * only through setBitField0.
     */
    public static void setFlags(ProtoType protoType, int i) {
        protoType.flags_ = i;
    }

    public static void setName(ProtoType protoType, int i) {
        protoType.name_ = i;
    }

    /**
     * Returns the stored list object itself, which after parsing is either unmodifiable or the
     * shared empty list.
     */
    public static List getTypeParameter(ProtoType protoType) {
        return protoType.typeParameter_;
    }

    public static void setUnderlyingType(ProtoType protoType, Type2 type) {
        protoType.underlyingType_ = type;
    }

    public static void setTypeParameter(ProtoType protoType, List list) {
        protoType.typeParameter_ = list;
    }

    public static void setUnderlyingTypeId(ProtoType protoType, int i) {
        protoType.underlyingTypeId_ = i;
    }

    public static List getVersionRequirement(ProtoType protoType) {
        return protoType.versionRequirement_;
    }

    public static void setExpandedTypeId(ProtoType protoType, int i) {
        protoType.expandedTypeId_ = i;
    }

    public static void setExpandedType(ProtoType protoType, Type2 type) {
        protoType.expandedType_ = type;
    }

    public static List getAnnotation(ProtoType protoType) {
        return protoType.annotation_;
    }

    public static void setAnnotation(ProtoType protoType, List list) {
        protoType.annotation_ = list;
    }

    public static List getCompilerPluginData(ProtoType protoType) {
        return protoType.compilerPluginData_;
    }

    public static void setVersionRequirement(ProtoType protoType, List list) {
        protoType.versionRequirement_ = list;
    }

    public static void setCompilerPluginData(ProtoType protoType, List list) {
        protoType.compilerPluginData_ = list;
    }

    public static ByteSequence getUnknownFields(ProtoType protoType) {
        return protoType.unknownFields;
    }

    public static void setBitField0(ProtoType protoType, int i) {
        protoType.bitField0_ = i;
    }

    public final List getAnnotationList() {
        return this.annotation_;
    }

    public final Type2 getExpandedType() {
        return this.expandedType_;
    }

    /**
     * Each has method reads one bit of bitField0_. For example, after parsing input that holds
     * only field 5, hasUnderlyingTypeId is true and the other five are false.
     */
    public final boolean hasUnderlyingTypeId() {
        return (this.bitField0_ & 8) == 8;
    }

    public final Type2 getUnderlyingType() {
        return this.underlyingType_;
    }

    public final int getExpandedTypeId() {
        return this.expandedTypeId_;
    }

    public final int getName() {
        return this.name_;
    }

    public final List getTypeParameterList() {
        return this.typeParameter_;
    }

    public final int getUnderlyingTypeId() {
        return this.underlyingTypeId_;
    }

    public final boolean hasExpandedType() {
        return (this.bitField0_ & 16) == 16;
    }

    public final boolean hasFlags() {
        return (this.bitField0_ & 1) == 1;
    }

    public final boolean hasExpandedTypeId() {
        return (this.bitField0_ & 32) == 32;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 2) == 2;
    }

    public final boolean hasUnderlyingType() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return this.flags_;
    }

    @Override
    public final int getSerializedSize() {
        int compute;
        // Any stored value other than -1 is returned without recomputing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = this.bitField0_ & 1;
        int i = 0;
        // Each present scalar adds its tag and varint bytes. With only flags 6 and name 3 present,
        // and no extensions or unknown bytes, the total is 2 + 2 = 4.
        if (size2 == 1) {
            compute = WireBuffer.computeTaggedUInt32Size(1, this.flags_);
        } else {
            compute = 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            compute += WireBuffer.computeTaggedUInt32Size(2, this.name_);
        }
        for (int i2 = 0; i2 < this.typeParameter_.size(); i2++) {
            compute += WireBuffer.computeTaggedMessageSize(3, this.typeParameter_.get(i2));
        }
        if ((this.bitField0_ & 4) == 4) {
            compute += WireBuffer.computeTaggedMessageSize(4, this.underlyingType_);
        }
        if ((this.bitField0_ & 8) == 8) {
            compute += WireBuffer.computeTaggedUInt32Size(5, this.underlyingTypeId_);
        }
        if ((this.bitField0_ & 16) == 16) {
            compute += WireBuffer.computeTaggedMessageSize(6, this.expandedType_);
        }
        if ((this.bitField0_ & 32) == 32) {
            compute += WireBuffer.computeTaggedUInt32Size(7, this.expandedTypeId_);
        }
        for (int i3 = 0; i3 < this.annotation_.size(); i3++) {
            compute += WireBuffer.computeTaggedMessageSize(8, this.annotation_.get(i3));
        }
        int i4 = 0;
        for (int i5 = 0; i5 < this.versionRequirement_.size(); i5++) {
            i4 += WireBuffer.computeInt32SizeNoTag(this.versionRequirement_.get(i5).intValue());
        }
        // Each version requirement is written under tag 248, which takes two varint bytes, so the
        // count is doubled. Values 1 and 300 give 2 × 2 + 1 + 2 = 7 bytes.
        int size3 = (this.versionRequirement_.size() * 2) + compute + i4;
        while (i < this.compilerPluginData_.size()) {
            size3 += WireBuffer.computeTaggedMessageSize(32, this.compilerPluginData_.get(i));
            i++;
        }
        // Extension bytes and preserved unknown bytes are added last, in the same order writeTo
        // emits them.
        int size4 = extensionsSerializedSize() + size3;
        int size5 = this.unknownFields.size();
        int i6 = size4 + size5;
        this.memoizedSerializedSize = i6;
        return i6;
    }

    @Override
    public final boolean isInitialized() {
        // A cached 1 or 0 answers at once, while -1 falls through to the full check.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Field 2 is the only field whose absence fails the check; flags and the ids may be
        // missing.
        if (!hasName()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < this.typeParameter_.size(); i++) {
            if (!this.typeParameter_.get(i).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        // Optional nested messages are checked only when present, repeated ones element by
        // element, and extensions last. The first failure caches 0.
        if (hasUnderlyingType() && !this.underlyingType_.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasExpandedType() && !this.expandedType_.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i2 = 0; i2 < this.annotation_.size(); i2++) {
            if (!this.annotation_.get(i2).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i3 = 0; i3 < this.compilerPluginData_.size(); i3++) {
            if (!this.compilerPluginData_.get(i3).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final ProtoMessage newBuilderForType() {
        return ProtoTypeBuilder.create();
    }

    @Override
    public final ProtoMessage toBuilder() {
        ProtoTypeBuilder builder = ProtoTypeBuilder.create();
        // The new builder is loaded with this message's content through mergeFrom.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(WireBuffer wireBufferOutput) {
        // The size is computed and cached before any bytes are written.
        getSerializedSize();
        SizeSpec2 extensionWriter = new SizeSpec2(this);
        // Fields are written in ascending field-number order, and each optional one only when its
        // presence bit is set.
        if ((this.bitField0_ & 1) == 1) {
            wireBufferOutput.writeTaggedUInt32(1, this.flags_);
        }
        if ((this.bitField0_ & 2) == 2) {
            wireBufferOutput.writeTaggedUInt32(2, this.name_);
        }
        for (int i = 0; i < this.typeParameter_.size(); i++) {
            wireBufferOutput.writeTaggedMessage(3, this.typeParameter_.get(i));
        }
        if ((this.bitField0_ & 4) == 4) {
            wireBufferOutput.writeTaggedMessage(4, this.underlyingType_);
        }
        if ((this.bitField0_ & 8) == 8) {
            wireBufferOutput.writeTaggedUInt32(5, this.underlyingTypeId_);
        }
        if ((this.bitField0_ & 16) == 16) {
            wireBufferOutput.writeTaggedMessage(6, this.expandedType_);
        }
        if ((this.bitField0_ & 32) == 32) {
            wireBufferOutput.writeTaggedUInt32(7, this.expandedTypeId_);
        }
        for (int i2 = 0; i2 < this.annotation_.size(); i2++) {
            wireBufferOutput.writeTaggedMessage(8, this.annotation_.get(i2));
        }
        // Version requirements are written unpacked, one tag 248 per value, even when they were
        // read in packed form.
        for (int i3 = 0; i3 < this.versionRequirement_.size(); i3++) {
            wireBufferOutput.writeTaggedUInt32(31, this.versionRequirement_.get(i3).intValue());
        }
        for (int i4 = 0; i4 < this.compilerPluginData_.size(); i4++) {
            wireBufferOutput.writeTaggedMessage(32, this.compilerPluginData_.get(i4));
        }
        // Extensions follow the declared fields, with 200 passed as the bound. The unknown bytes
        // kept from parsing go last.
        extensionWriter.writeExtensions(200, wireBufferOutput);
        wireBufferOutput.writeByteSequence(this.unknownFields);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
