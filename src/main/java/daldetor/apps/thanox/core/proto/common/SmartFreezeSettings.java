/*
 * Holds app-freeze settings as a protobuf message. The message has a repeated list of AppPkg
 * entries and five scalars: three booleans, a delay int, and an enum stored as its raw number. It
 * also handles wire encoding, decoding, equality and hashing. A built message never changes; all
 * edits go through the nested Builder, which records in a bit mask which scalars were set and
 * keeps the package list either as a plain list or, once nested builders are requested, inside a
 * RepeatedFieldBuilderV3. PARSER decodes by feeding a fresh Builder through
 * mergeFrom(CodedInputStream, ...), and buildPartial then copies the builder's state into a new
 * message through the static setters at the end.
 */
package daldetor.apps.thanox.core.proto.common;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.support.HashCombiner;

public final class SmartFreezeSettings extends GeneratedMessageV3 implements SmartFreezeSettingsOrBuilder {

    private static final long serialVersionUID = 0;
    public static final int FREEZEPKG_FIELD_NUMBER = 1;
    /**
     * Set to an empty list by the no-arg constructor or by buildPartial through setFreezePkg. The
     * getters below return this list directly, so the builder hands over only a list it wrapped as
     * unmodifiable, a list built by its field builder, or one shared from another message, and it
     * stops editing that list afterwards.
     */
    private List<AppPkg> freezePkg_;
    public static final int ISSCREENOFFFREEZEENABLED_FIELD_NUMBER = 2;
    private boolean isScreenOffFreezeEnabled_ = false;
    public static final int SCREENOFFFREEZEDELAY_FIELD_NUMBER = 3;
    private int screenOffFreezeDelay_ = 0;
    public static final int ISTASKREMOVEFREEZEENABLED_FIELD_NUMBER = 4;
    private boolean isTaskRemoveFreezeEnabled_ = false;
    public static final int METHOD_FIELD_NUMBER = 5;
    /**
     * Raw enum number, kept as an int so that a parsed number with no FreezeMethod constant is
     * still stored and written back out unchanged.
     */
    private int method_ = 0;
    public static final int ISDISABLEDOL_FIELD_NUMBER = 6;
    private boolean isDisableDOL_ = false;
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not; the code here only ever
     * stores 1.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used by Builder.buildPartial. It leaves freezePkg_ null until buildPartialRepeatedFields
     * assigns it, so that step must run before the message is used. Scalars keep their field
     * defaults unless buildPartial0 copies them.
     */
    private SmartFreezeSettings(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Produces the all-default state: empty list, every boolean false, delay and method 0.
     * DEFAULT_INSTANCE and newInstance both rely on it.
     */
    private SmartFreezeSettings() {
        freezePkg_ = Collections.emptyList();
        method_ = 0;
    }

    /**
     * Returns a new default-valued object, not DEFAULT_INSTANCE, for the protobuf runtime to fill.
     */
    @Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new SmartFreezeSettings();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return OuterCommon.internal_static_SmartFreezeSettings_descriptor;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is set up on the first call and reused after, giving reflective
        // get/set by field descriptor for both the message and its builder.
        return OuterCommon.internal_static_SmartFreezeSettings_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SmartFreezeSettings.class,
                        SmartFreezeSettings.Builder.class);
    }

    /**
     * Returns the stored list with no copy; callers cannot change it, because of how buildPartial
     * and mergeFrom hand it over.
     */
    @Override
    public List<AppPkg> getFreezePkgList() {
        return freezePkg_;
    }

    @Override
    public List<? extends AppPkgOrBuilder> getFreezePkgOrBuilderList() {
        return freezePkg_;
    }

    @Override
    public AppPkg getFreezePkg(int index) {
        return freezePkg_.get(index);
    }

    @Override
    public AppPkgOrBuilder getFreezePkgOrBuilder(int index) {
        return freezePkg_.get(index);
    }

    @Override
    public int getFreezePkgCount() {
        return freezePkg_.size();
    }

    @Override
    public boolean getIsScreenOffFreezeEnabled() {
        return isScreenOffFreezeEnabled_;
    }

    @Override
    public int getScreenOffFreezeDelay() {
        return screenOffFreezeDelay_;
    }

    @Override
    public boolean getIsTaskRemoveFreezeEnabled() {
        return isTaskRemoveFreezeEnabled_;
    }

    @Override
    public int getMethodValue() {
        return method_;
    }

    /**
     * forNumber gives null for a number with no matching constant, which is mapped to
     * UNRECOGNIZED; getMethodValue still returns the raw number in that case.
     */
    @Override
    public FreezeMethod getMethod() {
        FreezeMethod result = FreezeMethod.forNumber(method_);
        return result == null ? FreezeMethod.UNRECOGNIZED : result;
    }

    @Override
    public boolean getIsDisableDOL() {
        return isDisableDOL_;
    }

    /**
     * No field is required, so there is nothing to check: the first call caches 1 and every call
     * returns true, which means Builder.build never throws at its check.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each list entry is written as its own length-delimited record under field 1, in list
        // order; an empty list writes nothing.
        for (int i = 0; i < getFreezePkgList().size(); i++) {
            output.writeMessage(1, getFreezePkgList().get(i));
        }
        // Scalars holding their default are skipped, so an all-default message encodes to nothing
        // beyond its unknown fields.
        if (isScreenOffFreezeEnabled_) {
            output.writeBool(2, isScreenOffFreezeEnabled_);
        }
        if (screenOffFreezeDelay_ != 0) {
            output.writeInt32(3, screenOffFreezeDelay_);
        }
        if (isTaskRemoveFreezeEnabled_) {
            output.writeBool(4, isTaskRemoveFreezeEnabled_);
        }
        // The enum is skipped when it equals the FreezeMethod_PM_Disable number; getSerializedSize
        // uses the same test, and the two must stay in step.
        if (method_ != FreezeMethod.FreezeMethod_PM_Disable.getNumber()) {
            output.writeEnum(5, method_);
        }
        if (isDisableDOL_) {
            output.writeBool(6, isDisableDOL_);
        }
        // Unknown fields gathered during parsing are written last, so fields with no case in
        // mergeFrom survive a parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize caches the result, with -1 meaning not yet computed; caching holds because
        // a built message does not change. Each test below mirrors writeTo, since a mismatch would
        // give length prefixes that disagree with the bytes written.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < getFreezePkgList().size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, getFreezePkgList().get(i));
        }
        if (isScreenOffFreezeEnabled_) {
            size += CodedOutputStream
                    .computeBoolSize(2, isScreenOffFreezeEnabled_);
        }
        if (screenOffFreezeDelay_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, screenOffFreezeDelay_);
        }
        if (isTaskRemoveFreezeEnabled_) {
            size += CodedOutputStream
                    .computeBoolSize(4, isTaskRemoveFreezeEnabled_);
        }
        if (method_ != FreezeMethod.FreezeMethod_PM_Disable.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(5, method_);
        }
        if (isDisableDOL_) {
            size += CodedOutputStream
                    .computeBoolSize(6, isDisableDOL_);
        }
        // Unknown fields count toward the size just as writeTo emits them.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type fall back to the superclass comparison.
        if (!(obj instanceof SmartFreezeSettings)) {
            return super.equals(obj);
        }
        SmartFreezeSettings other = (SmartFreezeSettings) obj;

        // List equality is ordered, so the same packages in a different order make two messages
        // unequal.
        if (!getFreezePkgList()
                .equals(other.getFreezePkgList())) return false;
        if (getIsScreenOffFreezeEnabled()
                != other.getIsScreenOffFreezeEnabled()) return false;
        if (getScreenOffFreezeDelay()
                != other.getScreenOffFreezeDelay()) return false;
        if (getIsTaskRemoveFreezeEnabled()
                != other.getIsTaskRemoveFreezeEnabled()) return false;
        // Compares raw numbers, so two different unrecognised numbers are unequal even though
        // getMethod returns UNRECOGNIZED for both.
        if (method_ != other.method_) return false;
        if (getIsDisableDOL()
                != other.getIsDisableDOL()) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A cached 0 stands for "not computed", so a hash that works out to 0 is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from a fixed seed plus the descriptor's hash, then mixes in each field's number
        // followed by its value; field 1 is mixed in only when the list is non-empty.
        int hash = 779;
        hash = hash + getDescriptor().hashCode();
        if (getFreezePkgCount() > 0) {
            // HashCombiner.combine takes the running hash, the multipliers 37 and 53 and the field
            // number for fields 1 and 2; fields 3 to 6 use the inline form below.
            hash = HashCombiner.combine(hash, 37, 1, 53);
            hash = hash + getFreezePkgList().hashCode();
        }
        hash = HashCombiner.combine(hash, 37, 2, 53);
        hash = hash + Internal.hashBoolean(getIsScreenOffFreezeEnabled());
        // Inline mixing, traced: with hash 1 and a delay of 5, 37*1+3 = 40, then 53*40+5 = 2125.
        hash = (37 * hash) + SCREENOFFFREEZEDELAY_FIELD_NUMBER;
        hash = (53 * hash) + getScreenOffFreezeDelay();
        hash = (37 * hash) + ISTASKREMOVEFREEZEENABLED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getIsTaskRemoveFreezeEnabled());
        hash = (37 * hash) + METHOD_FIELD_NUMBER;
        hash = (53 * hash) + method_;
        hash = (37 * hash) + ISDISABLEDOL_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getIsDisableDOL());
        // Unknown fields enter the hash too, matching equals, which also compares them.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER and returns its partially built result. The
     * byte-array, ByteBuffer and ByteString forms throw only InvalidProtocolBufferException; the
     * stream forms may also throw IOException.
     */
    public static SmartFreezeSettings parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SmartFreezeSettings parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SmartFreezeSettings parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SmartFreezeSettings parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SmartFreezeSettings parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SmartFreezeSettings parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SmartFreezeSettings parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static SmartFreezeSettings parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages written one after
     * another to a stream can be read in turn.
     */
    public static SmartFreezeSettings parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static SmartFreezeSettings parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SmartFreezeSettings parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static SmartFreezeSettings parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Both newBuilder overloads start from DEFAULT_INSTANCE.toBuilder(), which yields a blank
        // Builder. The prototype overload then merges, so only its list entries and non-default
        // scalars carry over.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SmartFreezeSettings prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance needs no merge, since a blank Builder already matches it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent passed here is notified through onChanged whenever this builder changes.
        Builder builder = new Builder(parent);
        return builder;
    }

    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            SmartFreezeSettingsOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return OuterCommon.internal_static_SmartFreezeSettings_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return OuterCommon.internal_static_SmartFreezeSettings_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SmartFreezeSettings.class,
                            SmartFreezeSettings.Builder.class);
        }

        /**
         * Bit 0x1 means freezePkg_ is a private ArrayList this builder may edit in place. Bits
         * 0x2, 0x4, 0x8, 0x10 and 0x20 mean fields 2 to 6 were set and must be copied by
         * buildPartial0.
         */
        private int bitField0_;

        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        /**
         * Resets every field. If the field builder holds the list, freezePkg_ goes to null and the
         * field builder is emptied, so only one of the two ever holds the list.
         */
        @Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            if (freezePkgBuilder_ == null) {
                freezePkg_ = Collections.emptyList();
            } else {
                freezePkg_ = null;
                freezePkgBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            isScreenOffFreezeEnabled_ = false;
            screenOffFreezeDelay_ = 0;
            isTaskRemoveFreezeEnabled_ = false;
            method_ = 0;
            isDisableDOL_ = false;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return OuterCommon.internal_static_SmartFreezeSettings_descriptor;
        }

        @Override
        public SmartFreezeSettings getDefaultInstanceForType() {
            return SmartFreezeSettings.getDefaultInstance();
        }

        /**
         * isInitialized is always true here, so build behaves the same as buildPartial.
         */
        @Override
        public SmartFreezeSettings build() {
            SmartFreezeSettings result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SmartFreezeSettings buildPartial() {
            // The order matters. The constructor leaves the list unset, buildPartialRepeatedFields
            // fills it, and buildPartial0 copies only scalars whose bit is set. With no scalar
            // bits set, as on a fresh builder, the scalars stay false or 0.
            SmartFreezeSettings result = new SmartFreezeSettings(this);
            buildPartialRepeatedFields(result);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(SmartFreezeSettings result) {
            if (freezePkgBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    // Wrapping the list and clearing bit 0 hands it to the message; the builder's
                    // next edit then copies it through ensureFreezePkgIsMutable instead of
                    // changing the list the built message holds.
                    freezePkg_ = Collections.unmodifiableList(freezePkg_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                SmartFreezeSettings.setFreezePkg(result, freezePkg_);
            } else {
                SmartFreezeSettings.setFreezePkg(result, freezePkgBuilder_.build());
            }
        }

        private void buildPartial0(SmartFreezeSettings result) {
            int from_bitField0_ = bitField0_;
            // For example, after only setScreenOffFreezeDelay(30), bitField0_ is 0x4, so only the
            // delay is copied and the rest keep the message defaults. The clear methods drop their
            // bit, so a cleared field is never copied.
            if (((from_bitField0_ & 0x00000002) != 0)) {
                SmartFreezeSettings.setIsScreenOffFreezeEnabled(result, isScreenOffFreezeEnabled_);
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                SmartFreezeSettings.setScreenOffFreezeDelay(result, screenOffFreezeDelay_);
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                SmartFreezeSettings.setIsTaskRemoveFreezeEnabled(result, isTaskRemoveFreezeEnabled_);
            }
            if (((from_bitField0_ & 0x00000010) != 0)) {
                SmartFreezeSettings.setMethodValue(result, method_);
            }
            if (((from_bitField0_ & 0x00000020) != 0)) {
                SmartFreezeSettings.setIsDisableDOL(result, isDisableDOL_);
            }
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of the same type takes the typed merge below; any other Message type uses
            // the superclass's reflective merge.
            if (other instanceof SmartFreezeSettings) {
                return mergeFrom((SmartFreezeSettings)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(SmartFreezeSettings other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == SmartFreezeSettings.getDefaultInstance()) return this;
            if (freezePkgBuilder_ == null) {
                if (!SmartFreezeSettings.getFreezePkg(other).isEmpty()) {
                    // If this builder's list is empty, it adopts the other message's list by
                    // reference and clears bit 0, so nothing is copied unless a later edit calls
                    // ensureFreezePkgIsMutable. Otherwise entries are appended: [a] merged with
                    // [b, c] gives [a, b, c].
                    if (freezePkg_.isEmpty()) {
                        freezePkg_ = SmartFreezeSettings.getFreezePkg(other);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureFreezePkgIsMutable();
                        freezePkg_.addAll(SmartFreezeSettings.getFreezePkg(other));
                    }
                    onChanged();
                }
            } else {
                if (!SmartFreezeSettings.getFreezePkg(other).isEmpty()) {
                    // An empty field builder is disposed and the other message's list adopted
                    // directly. A field builder is then rebuilt around that list only when
                    // alwaysUseFieldBuilders is set.
                    if (freezePkgBuilder_.isEmpty()) {
                        freezePkgBuilder_.dispose();
                        freezePkgBuilder_ = null;
                        freezePkg_ = SmartFreezeSettings.getFreezePkg(other);
                        bitField0_ = (bitField0_ & ~0x00000001);
                        freezePkgBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getFreezePkgFieldBuilder() : null;
                    } else {
                        freezePkgBuilder_.addAllMessages(SmartFreezeSettings.getFreezePkg(other));
                    }
                }
            }
            // A scalar is overwritten only when the other message holds a non-default value, so
            // merging a message whose delay is 0 keeps a delay of 30 already set here.
            if (other.getIsScreenOffFreezeEnabled()
                    != false) {
                setIsScreenOffFreezeEnabled(other.getIsScreenOffFreezeEnabled());
            }
            if (other.getScreenOffFreezeDelay()
                    != 0) {
                setScreenOffFreezeDelay(other.getScreenOffFreezeDelay());
            }
            if (other.getIsTaskRemoveFreezeEnabled()
                    != false) {
                setIsTaskRemoveFreezeEnabled(other.getIsTaskRemoveFreezeEnabled());
            }
            // Compares the raw number, so an unrecognised method number in the other message is
            // carried over as well.
            if (SmartFreezeSettings.getMethodValue(other)
                    != 0) {
                setMethodValue(other.getMethodValue());
            }
            if (other.getIsDisableDOL()
                    != false) {
                setIsDisableDOL(other.getIsDisableDOL());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Each tag is the field number times 8 plus the wire type. 10 is field 1
                    // length-delimited (1*8+2); 16, 24, 32, 40 and 48 are fields 2 to 6 as varints
                    // (for example 5*8+0 = 40). Tag 0 marks the end of input.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            AppPkg m =
                                    input.readMessage(
                                            AppPkg.parser(),
                                            extensionRegistry);
                            // The parsed entry goes to whichever holder is active, the plain list
                            // or the field builder.
                            if (freezePkgBuilder_ == null) {
                                ensureFreezePkgIsMutable();
                                freezePkg_.add(m);
                            } else {
                                freezePkgBuilder_.addMessage(m);
                            }
                            break;
                        } // case 10
                        case 16: {
                            isScreenOffFreezeEnabled_ = input.readBool();
                            // The bit is set even when the value read is false or 0; buildPartial0
                            // then copies a value equal to the default, which changes nothing.
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        case 24: {
                            screenOffFreezeDelay_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 24
                        case 32: {
                            isTaskRemoveFreezeEnabled_ = input.readBool();
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 32
                        case 40: {
                            method_ = input.readEnum();
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 40
                        case 48: {
                            isDisableDOL_ = input.readBool();
                            bitField0_ |= 0x00000020;
                            break;
                        } // case 48
                        // Any tag without a case, including a known field number with a different
                        // wire type, is kept as an unknown field. parseUnknownField returns false
                        // on an end-group tag, which also stops the loop.
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the protobuf exception only wraps an IOException, that IOException is
                // rethrown; otherwise the exception itself is.
                throw e.unwrapIOException();
            } finally {
                // This runs on failure too, so fields read before the error stay in the builder
                // and the parent, if any, is still notified.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Starts as the shared empty list with bit 0 clear, and is null while freezePkgBuilder_
         * holds the list.
         */
        private List<AppPkg> freezePkg_ =
                Collections.emptyList();
        /**
         * Copy-on-write step: only when bit 0 is clear does it copy the current list into a new
         * ArrayList, then set the bit so later edits reuse that copy.
         */
        private void ensureFreezePkgIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                freezePkg_ = new ArrayList<AppPkg>(freezePkg_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Once created, this holds the list for the rest of the builder's life, except in
         * mergeFrom's empty case; every list method branches on whether it is null.
         */
        private RepeatedFieldBuilderV3<
                AppPkg, AppPkg.Builder, AppPkgOrBuilder> freezePkgBuilder_;

        public List<AppPkg> getFreezePkgList() {
            if (freezePkgBuilder_ == null) {
                // Read-only view, so callers cannot edit the list without going through
                // ensureFreezePkgIsMutable.
                return Collections.unmodifiableList(freezePkg_);
            } else {
                return freezePkgBuilder_.getMessageList();
            }
        }

        public int getFreezePkgCount() {
            if (freezePkgBuilder_ == null) {
                return freezePkg_.size();
            } else {
                return freezePkgBuilder_.getCount();
            }
        }

        public AppPkg getFreezePkg(int index) {
            if (freezePkgBuilder_ == null) {
                return freezePkg_.get(index);
            } else {
                return freezePkgBuilder_.getMessage(index);
            }
        }

        public Builder setFreezePkg(
                int index, AppPkg value) {
            if (freezePkgBuilder_ == null) {
                // A null value is rejected before the list is touched, so a failed call leaves the
                // list unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFreezePkgIsMutable();
                freezePkg_.set(index, value);
                onChanged();
            } else {
                freezePkgBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setFreezePkg(
                int index, AppPkg.Builder builderForValue) {
            if (freezePkgBuilder_ == null) {
                ensureFreezePkgIsMutable();
                // The given builder is built now, so later changes to that builder do not reach
                // this list.
                freezePkg_.set(index, builderForValue.build());
                onChanged();
            } else {
                freezePkgBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addFreezePkg(AppPkg value) {
            if (freezePkgBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFreezePkgIsMutable();
                freezePkg_.add(value);
                onChanged();
            } else {
                freezePkgBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addFreezePkg(
                int index, AppPkg value) {
            if (freezePkgBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFreezePkgIsMutable();
                freezePkg_.add(index, value);
                onChanged();
            } else {
                freezePkgBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addFreezePkg(
                AppPkg.Builder builderForValue) {
            if (freezePkgBuilder_ == null) {
                ensureFreezePkgIsMutable();
                freezePkg_.add(builderForValue.build());
                onChanged();
            } else {
                freezePkgBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addFreezePkg(
                int index, AppPkg.Builder builderForValue) {
            if (freezePkgBuilder_ == null) {
                ensureFreezePkgIsMutable();
                freezePkg_.add(index, builderForValue.build());
                onChanged();
            } else {
                freezePkgBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllFreezePkg(
                Iterable<? extends AppPkg> values) {
            if (freezePkgBuilder_ == null) {
                ensureFreezePkgIsMutable();
                // Values are appended after the current entries, in iteration order.
                AbstractMessageLite.Builder.addAll(
                        values, freezePkg_);
                onChanged();
            } else {
                freezePkgBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearFreezePkg() {
            if (freezePkgBuilder_ == null) {
                // Goes back to the shared empty list and gives up ownership, so nothing is copied
                // until the next edit.
                freezePkg_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                freezePkgBuilder_.clear();
            }
            return this;
        }

        public Builder removeFreezePkg(int index) {
            if (freezePkgBuilder_ == null) {
                ensureFreezePkgIsMutable();
                freezePkg_.remove(index);
                onChanged();
            } else {
                freezePkgBuilder_.remove(index);
            }
            return this;
        }

        public AppPkg.Builder getFreezePkgBuilder(
                int index) {
            // Switches the list to field-builder mode for good; the returned nested builder stays
            // linked, and its edits appear in the next build.
            return getFreezePkgFieldBuilder().getBuilder(index);
        }

        public AppPkgOrBuilder getFreezePkgOrBuilder(
                int index) {
            if (freezePkgBuilder_ == null) {
                return freezePkg_.get(index);
            } else {
                return freezePkgBuilder_.getMessageOrBuilder(index);
            }
        }

        public List<? extends AppPkgOrBuilder>
        getFreezePkgOrBuilderList() {
            if (freezePkgBuilder_ != null) {
                return freezePkgBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(freezePkg_);
            }
        }

        public AppPkg.Builder addFreezePkgBuilder() {
            // Appends a blank AppPkg entry and returns its builder for in-place editing.
            return getFreezePkgFieldBuilder().addBuilder(
                    AppPkg.getDefaultInstance());
        }

        public AppPkg.Builder addFreezePkgBuilder(
                int index) {
            return getFreezePkgFieldBuilder().addBuilder(
                    index, AppPkg.getDefaultInstance());
        }

        public List<AppPkg.Builder>
        getFreezePkgBuilderList() {
            return getFreezePkgFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                AppPkg, AppPkg.Builder, AppPkgOrBuilder>
        getFreezePkgFieldBuilder() {
            if (freezePkgBuilder_ == null) {
                // Hands the current list and its ownership flag to the field builder, then nulls
                // freezePkg_ so only one holder remains; isClean passes this builder's current
                // clean state.
                freezePkgBuilder_ = new RepeatedFieldBuilderV3<>(
                        freezePkg_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                freezePkg_ = null;
            }
            return freezePkgBuilder_;
        }

        private boolean isScreenOffFreezeEnabled_;

        public boolean getIsScreenOffFreezeEnabled() {
            return isScreenOffFreezeEnabled_;
        }

        public Builder setIsScreenOffFreezeEnabled(boolean value) {

            isScreenOffFreezeEnabled_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder clearIsScreenOffFreezeEnabled() {
            bitField0_ = (bitField0_ & ~0x00000002);
            isScreenOffFreezeEnabled_ = false;
            onChanged();
            return this;
        }

        private int screenOffFreezeDelay_;

        public int getScreenOffFreezeDelay() {
            return screenOffFreezeDelay_;
        }

        public Builder setScreenOffFreezeDelay(int value) {

            screenOffFreezeDelay_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        public Builder clearScreenOffFreezeDelay() {
            bitField0_ = (bitField0_ & ~0x00000004);
            screenOffFreezeDelay_ = 0;
            onChanged();
            return this;
        }

        private boolean isTaskRemoveFreezeEnabled_;

        public boolean getIsTaskRemoveFreezeEnabled() {
            return isTaskRemoveFreezeEnabled_;
        }

        public Builder setIsTaskRemoveFreezeEnabled(boolean value) {

            isTaskRemoveFreezeEnabled_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        public Builder clearIsTaskRemoveFreezeEnabled() {
            bitField0_ = (bitField0_ & ~0x00000008);
            isTaskRemoveFreezeEnabled_ = false;
            onChanged();
            return this;
        }

        private int method_ = 0;

        @Override
        public int getMethodValue() {
            return method_;
        }

        /**
         * Accepts any int, including numbers with no FreezeMethod constant; getMethod then returns
         * UNRECOGNIZED for them.
         */
        public Builder setMethodValue(int value) {
            method_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        @Override
        public FreezeMethod getMethod() {
            FreezeMethod result = FreezeMethod.forNumber(method_);
            return result == null ? FreezeMethod.UNRECOGNIZED : result;
        }

        /**
         * Rejects null and stores only the constant's number, marking the field as set for
         * buildPartial0.
         */
        public Builder setMethod(FreezeMethod value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            method_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * Resets to 0 and clears bit 0x10, so buildPartial0 will not copy the field.
         */
        public Builder clearMethod() {
            bitField0_ = (bitField0_ & ~0x00000010);
            method_ = 0;
            onChanged();
            return this;
        }

        private boolean isDisableDOL_;

        public boolean getIsDisableDOL() {
            return isDisableDOL_;
        }

        public Builder setIsDisableDOL(boolean value) {

            isDisableDOL_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        public Builder clearIsDisableDOL() {
            bitField0_ = (bitField0_ & ~0x00000020);
            isDisableDOL_ = false;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Built once at class load through the no-arg constructor, and shared by newBuilder,
     * getDefaultInstance and the merge short-cut.
     */
    private static final SmartFreezeSettings DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SmartFreezeSettings();
    }

    public static SmartFreezeSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<SmartFreezeSettings>
            PARSER = new AbstractParser<SmartFreezeSettings>() {
        @Override
        public SmartFreezeSettings parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parses into a fresh builder. On any failure, the thrown exception carries
            // buildPartial of what was read so far, so the caller can inspect the partial message.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // Uses buildPartial, not build, so no initialization check runs on the parsed result.
            return builder.buildPartial();
        }
    };

    public static Parser<SmartFreezeSettings> parser() {
        return PARSER;
    }

    @Override
    public Parser<SmartFreezeSettings> getParserForType() {
        return PARSER;
    }

    @Override
    public SmartFreezeSettings getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    // Field accessors the builder uses to read a source message and fill a built one.
    public static List getFreezePkg(SmartFreezeSettings smartFreezeSettings) {
        return smartFreezeSettings.freezePkg_;
    }

    /**
     * Returns the raw number, so mergeFrom carries unrecognised values over too.
     */
    public static int getMethodValue(SmartFreezeSettings smartFreezeSettings) {
        return smartFreezeSettings.method_;
    }

    /**
     * Stores the list reference as given, with no copy; buildPartial passes only a list it no
     * longer edits.
     */
    public static void setFreezePkg(SmartFreezeSettings smartFreezeSettings, List list) {
        smartFreezeSettings.freezePkg_ = list;
    }

    public static void setIsDisableDOL(SmartFreezeSettings smartFreezeSettings, boolean value) {
        smartFreezeSettings.isDisableDOL_ = value;
    }

    public static void setIsTaskRemoveFreezeEnabled(SmartFreezeSettings smartFreezeSettings, boolean value) {
        smartFreezeSettings.isTaskRemoveFreezeEnabled_ = value;
    }

    public static void setIsScreenOffFreezeEnabled(SmartFreezeSettings smartFreezeSettings, boolean value) {
        smartFreezeSettings.isScreenOffFreezeEnabled_ = value;
    }

    /**
     * Stores any int without checking it against FreezeMethod.
     */
    public static void setMethodValue(SmartFreezeSettings smartFreezeSettings, int value) {
        smartFreezeSettings.method_ = value;
    }

    public static void setScreenOffFreezeDelay(SmartFreezeSettings smartFreezeSettings, int value) {
        smartFreezeSettings.screenOffFreezeDelay_ = value;
    }
}
