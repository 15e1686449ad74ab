/*
 * Holds one API reply in memory and converts it to and from the protobuf wire format. Readers use
 * the getters, which turn stored bytes into Strings on first read. Writers fill a Builder, whose
 * bit mask records which fields were set, and buildPartial copies only those fields into a new
 * message. writeTo and getSerializedSize skip default values, getSerializedSize and hashCode
 * memoize their results, and PARSER drives Builder.mergeFrom to decode bytes into a message.
 */
package daldetor.apps.thanox.core.proto.common;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import java.io.IOException;

/**
 * Reply of the app's server API as a proto message: result code (field 1, 0 on success), message
 * (field 2) and the extra values k, i, j, l and m (fields 3 to 7), in the order of
 * CommonApiResWrapper, from which DeviceApiLambda builds it; CallbackReceiver parses it from the
 * bytes a service callback delivers.
 */
public final class CommonApiRes extends GeneratedMessageV3 implements CommonApiResOrBuilder {
    private static final long serialVersionUID = 0;
    public static final int RESULT_FIELD_NUMBER = 1;
    /**
     * Field 1; 0 is the proto3 default, so a reply whose result is 0 puts no bytes for it on the
     * wire.
     */
    private int result_ = 0;
    public static final int MSG_FIELD_NUMBER = 2;
    // A String once read as text; until then the ByteString as parsed.
    private volatile Object msg_ = "";
    public static final int K_FIELD_NUMBER = 3;
    /**
     * k_, i_, j_, l_ and m_ follow the same String-or-ByteString rule as msg_; volatile makes a
     * String cached by a getter visible to other threads.
     */
    private volatile Object k_ = "";
    public static final int I_FIELD_NUMBER = 4;
    private volatile Object i_ = "";
    public static final int J_FIELD_NUMBER = 5;
    private volatile Object j_ = "";
    public static final int L_FIELD_NUMBER = 6;
    private volatile Object l_ = "";
    public static final int M_FIELD_NUMBER = 7;
    private volatile Object m_ = "";
    /**
     * -1 means not yet checked and 1 means initialized; with no required fields, isInitialized
     * only ever records 1.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used by buildPartial, which assigns the builder's field values after this constructor
     * returns.
     */
    private CommonApiRes(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private CommonApiRes() {
        msg_ = "";
        k_ = "";
        i_ = "";
        j_ = "";
        l_ = "";
        m_ = "";
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new CommonApiRes();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return OuterCommon.internal_static_CommonApiRes_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the shared table to this class and its Builder on
        // first use, which enables reflective field access through the descriptor.
        return OuterCommon.internal_static_CommonApiRes_fieldAccessorTable
                .ensureFieldAccessorsInitialized(CommonApiRes.class, CommonApiRes.Builder.class);
    }

    /**
     * Reads a stored value as text: a String is returned as is and a ByteString is decoded as
     * UTF-8. Any other type would fail the cast, so the text fields must hold only these two
     * types.
     */
    static String text(Object ref) {
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    /**
     * Gives the UTF-8 bytes of a stored value. A String is encoded afresh on every call because
     * the result is not stored back, while a ByteString is returned as is; for example "ok" yields
     * the two bytes 0x6F 0x6B.
     */
    static ByteString bytes(Object ref) {
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    @Override
    public int getResult() {
        return result_;
    }

    @Override
    public String getMsg() {
        // Decoding happens once: the String replaces the stored ByteString, so later calls return
        // it directly and getMsgBytes works from the String.
        String s = text(msg_);
        msg_ = s;
        return s;
    }

    @Override
    public ByteString getMsgBytes() {
        return bytes(msg_);
    }

    @Override
    public String getK() {
        // getK, getI, getJ, getL and getM repeat the caching of getMsg for fields 3 to 7.
        String s = text(k_);
        k_ = s;
        return s;
    }

    @Override
    public ByteString getKBytes() {
        return bytes(k_);
    }

    @Override
    public String getI() {
        String s = text(i_);
        i_ = s;
        return s;
    }

    @Override
    public ByteString getIBytes() {
        return bytes(i_);
    }

    @Override
    public String getJ() {
        String s = text(j_);
        j_ = s;
        return s;
    }

    @Override
    public ByteString getJBytes() {
        return bytes(j_);
    }

    @Override
    public String getL() {
        String s = text(l_);
        l_ = s;
        return s;
    }

    @Override
    public ByteString getLBytes() {
        return bytes(l_);
    }

    @Override
    public String getM() {
        String s = text(m_);
        m_ = s;
        return s;
    }

    @Override
    public ByteString getMBytes() {
        return bytes(m_);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call records 1 and every later call returns from the
        // cached flag.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields at their default (result 0, empty text) are not written.
        if (result_ != 0) {
            // writeInt32 writes tag 8 and then the varint; a negative result takes 10 bytes for
            // the varint, because int32 values are sign-extended to 64 bits.
            output.writeInt32(1, result_);
        }
        // isStringEmpty accepts both a String and a ByteString, so the field is tested without
        // decoding it.
        if (!GeneratedMessageV3.isStringEmpty(msg_)) {
            // writeString writes tag 18, the byte length and the UTF-8 bytes, and it takes either
            // stored form.
            GeneratedMessageV3.writeString(output, 2, msg_);
        }
        if (!GeneratedMessageV3.isStringEmpty(k_)) {
            GeneratedMessageV3.writeString(output, 3, k_);
        }
        if (!GeneratedMessageV3.isStringEmpty(i_)) {
            GeneratedMessageV3.writeString(output, 4, i_);
        }
        if (!GeneratedMessageV3.isStringEmpty(j_)) {
            GeneratedMessageV3.writeString(output, 5, j_);
        }
        if (!GeneratedMessageV3.isStringEmpty(l_)) {
            GeneratedMessageV3.writeString(output, 6, l_);
        }
        if (!GeneratedMessageV3.isStringEmpty(m_)) {
            GeneratedMessageV3.writeString(output, 7, m_);
        }
        // Fields this class does not know, kept from parsing, are written last so that a round
        // trip keeps them.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; any other value is the earlier total, returned without
        // walking the fields again.
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        if (result_ != 0) {
            // For example, result 5 costs 2 bytes (tag 8, then 5), and result 300 costs 3 bytes
            // because 300 needs a two-byte varint.
            size += CodedOutputStream.computeInt32Size(1, result_);
        }
        if (!GeneratedMessageV3.isStringEmpty(msg_)) {
            // A string field costs its tag byte, the length varint and the UTF-8 bytes: msg "ok"
            // adds 1 + 1 + 2 = 4, so a reply with result 5 and msg "ok" totals 6 bytes.
            size += GeneratedMessageV3.computeStringSize(2, msg_);
        }
        if (!GeneratedMessageV3.isStringEmpty(k_)) {
            size += GeneratedMessageV3.computeStringSize(3, k_);
        }
        if (!GeneratedMessageV3.isStringEmpty(i_)) {
            size += GeneratedMessageV3.computeStringSize(4, i_);
        }
        if (!GeneratedMessageV3.isStringEmpty(j_)) {
            size += GeneratedMessageV3.computeStringSize(5, j_);
        }
        if (!GeneratedMessageV3.isStringEmpty(l_)) {
            size += GeneratedMessageV3.computeStringSize(6, l_);
        }
        if (!GeneratedMessageV3.isStringEmpty(m_)) {
            size += GeneratedMessageV3.computeStringSize(7, m_);
        }
        // Unknown fields are counted too, matching what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // An argument that is not a CommonApiRes goes to the superclass comparison instead of
        // returning false directly.
        if (!(obj instanceof CommonApiRes)) {
            return super.equals(obj);
        }
        CommonApiRes other = (CommonApiRes) obj;
        // Fields are compared through the getters, so a value held as a ByteString in one message
        // and as a String in the other still compares equal when the text matches; as a side
        // effect, the getters convert both to String.
        if (getResult() != other.getResult()) return false;
        if (!getMsg().equals(other.getMsg())) return false;
        if (!getK().equals(other.getK())) return false;
        if (!getI().equals(other.getI())) return false;
        if (!getJ().equals(other.getJ())) return false;
        if (!getL().equals(other.getL())) return false;
        if (!getM().equals(other.getM())) return false;
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not computed, so a hash that comes out as 0 is computed again on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each field number with its value, using the multipliers
        // 19, 37, 53 and 29. Messages that are equal by equals get the same hash, because both
        // methods use the getters' String values and the unknown fields.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + RESULT_FIELD_NUMBER;
        hash = (53 * hash) + getResult();
        hash = (37 * hash) + MSG_FIELD_NUMBER;
        hash = (53 * hash) + getMsg().hashCode();
        hash = (37 * hash) + K_FIELD_NUMBER;
        hash = (53 * hash) + getK().hashCode();
        hash = (37 * hash) + I_FIELD_NUMBER;
        hash = (53 * hash) + getI().hashCode();
        hash = (37 * hash) + J_FIELD_NUMBER;
        hash = (53 * hash) + getJ().hashCode();
        hash = (37 * hash) + L_FIELD_NUMBER;
        hash = (53 * hash) + getL().hashCode();
        hash = (37 * hash) + M_FIELD_NUMBER;
        hash = (53 * hash) + getM().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Decodes a whole byte array; on malformed input PARSER throws InvalidProtocolBufferException
     * with whatever was read attached.
     */
    public static CommonApiRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the shared default, which toBuilder turns into an empty Builder without
        // merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Builder toBuilder() {
        // Any other message is copied through mergeFrom, which copies only non-default fields, so
        // default values stay unset in the new bit mask.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        // This Builder is tied to a parent builder, which is notified through onChanged when this
        // one changes.
        return new Builder(parent);
    }

    /**
     * Builder for CommonApiRes. Bits 0x1 to 0x40 of bitField0_ mark result, msg, k, i, j, l and m
     * as set.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CommonApiResOrBuilder {
        /**
         * Cleared by clear() and the clearX methods; a set bit is what makes buildPartial take the
         * builder's value over the default.
         */
        private int bitField0_;
        private int result_;
        /**
         * Like the message fields, each text field holds a String or, after a setXBytes call, a
         * ByteString.
         */
        private Object msg_ = "";
        private Object k_ = "";
        private Object i_ = "";
        private Object j_ = "";
        private Object l_ = "";
        private Object m_ = "";

        public static final Descriptors.Descriptor getDescriptor() {
            return OuterCommon.internal_static_CommonApiRes_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return OuterCommon.internal_static_CommonApiRes_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(CommonApiRes.class, CommonApiRes.Builder.class);
        }

        private Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            // After the base-class reset, every field and the whole bit mask return to their
            // defaults, so build() then yields values equal to the default message.
            super.clear();
            bitField0_ = 0;
            result_ = 0;
            msg_ = "";
            k_ = "";
            i_ = "";
            j_ = "";
            l_ = "";
            m_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return OuterCommon.internal_static_CommonApiRes_descriptor;
        }

        @Override
        public CommonApiRes getDefaultInstanceForType() {
            return CommonApiRes.getDefaultInstance();
        }

        @Override
        public CommonApiRes build() {
            // buildPartial does the work; the check cannot fail, because isInitialized always
            // returns true, so build and buildPartial give the same result.
            CommonApiRes result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CommonApiRes buildPartial() {
            // The new message is created first and its fields are assigned directly; onBuilt then
            // informs the base builder that a message was produced.
            CommonApiRes result = new CommonApiRes(this);
            int from = bitField0_;
            // A set bit takes the builder's value and a clear bit takes the default: after only
            // setMsg("x"), from is 0x2, so msg_ becomes "x" and the other six fields stay 0 or
            // empty.
            result.result_ = (from & 0x00000001) != 0 ? result_ : 0;
            // The stored object is handed over as is, String or ByteString, so builder and message
            // hold the same reference; both types are immutable.
            result.msg_ = (from & 0x00000002) != 0 ? msg_ : "";
            result.k_ = (from & 0x00000004) != 0 ? k_ : "";
            result.i_ = (from & 0x00000008) != 0 ? i_ : "";
            result.j_ = (from & 0x00000010) != 0 ? j_ : "";
            result.l_ = (from & 0x00000020) != 0 ? l_ : "";
            result.m_ = (from & 0x00000040) != 0 ? m_ : "";
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A CommonApiRes goes to the typed merge below; the base class merges any other
            // Message field by field through its descriptor.
            if (other instanceof CommonApiRes) {
                return mergeFrom((CommonApiRes) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /** Copies the fields of other that are not at their default. */
        public Builder mergeFrom(CommonApiRes other) {
            // Merging the default instance changes nothing and returns before onChanged.
            if (other == CommonApiRes.getDefaultInstance()) return this;
            // Only non-default values are copied, so a merge never resets a field: a builder with
            // result 3 keeps 3 when merged with a reply whose result is 0, and an empty msg never
            // clears a set one.
            if (other.getResult() != 0) {
                setResult(other.getResult());
            }
            if (!other.getMsg().isEmpty()) {
                setMsg(other.getMsg());
            }
            if (!other.getK().isEmpty()) {
                setK(other.getK());
            }
            if (!other.getI().isEmpty()) {
                setI(other.getI());
            }
            if (!other.getJ().isEmpty()) {
                setJ(other.getJ());
            }
            if (!other.getL().isEmpty()) {
                setL(other.getL());
            }
            if (!other.getM().isEmpty()) {
                setM(other.getM());
            }
            // Unknown fields are merged rather than replaced, and the change is then signalled
            // once.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Always true, because no field is required.
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is refused up front even though this message has no extensions to
            // look up.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                // Reads tag by tag until readTag returns 0 at the end of input, or until the
                // unknown-field handler reports an end-group tag.
                while (!done) {
                    // 8 is field 1 as a varint; 18, 26, 34, 42, 50 and 58 are fields 2 to 7
                    // length-delimited.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            // A later occurrence of the same field overwrites the earlier one,
                            // since proto3 scalars keep the last value; the bit is set even when
                            // the value read is 0.
                            result_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        case 18:
                            // readStringRequireUtf8 throws on invalid UTF-8, so bad text fails the
                            // whole parse.
                            msg_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000002;
                            break;
                        case 26:
                            k_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000004;
                            break;
                        case 34:
                            i_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000008;
                            break;
                        case 42:
                            j_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000010;
                            break;
                        case 50:
                            l_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000020;
                            break;
                        case 58:
                            m_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000040;
                            break;
                        default:
                            // Unrecognised tags are kept as unknown fields; false means an
                            // end-group tag was reached, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If an IOException was carried inside the protobuf exception, callers receive
                // that I/O failure itself.
                throw e.unwrapIOException();
            } finally {
                // onChanged runs even on failure, because the fields read before the error are
                // already stored in the builder.
                onChanged();
            }
            return this;
        }

        @Override
        public int getResult() {
            return result_;
        }

        /**
         * Every setter stores the value, sets its bit and calls onChanged; setting 0 still sets
         * bit 0x1, though the output of buildPartial is then the same as when the field is unset.
         */
        public Builder setResult(int value) {
            result_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        public Builder clearResult() {
            // Clearing restores both the default value and the bit, so buildPartial uses the
            // default again.
            result_ = 0;
            bitField0_ &= ~0x00000001;
            onChanged();
            return this;
        }

        @Override
        public String getMsg() {
            String s = text(msg_);
            msg_ = s;
            return s;
        }

        @Override
        public ByteString getMsgBytes() {
            return bytes(msg_);
        }

        public Builder setMsg(String value) {
            // Null is rejected with NullPointerException; the empty string is allowed and, like
            // the default, is not written.
            if (value == null) {
                throw new NullPointerException();
            }
            msg_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, so text() can decode
            // them later; the ByteString is stored without decoding.
            checkByteStringIsUtf8(value);
            msg_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder clearMsg() {
            msg_ = "";
            bitField0_ &= ~0x00000002;
            onChanged();
            return this;
        }

        @Override
        public String getK() {
            String s = text(k_);
            k_ = s;
            return s;
        }

        @Override
        public ByteString getKBytes() {
            return bytes(k_);
        }

        /**
         * setK through clearM below repeat the msg pattern, using bits 0x4 to 0x40.
         */
        public Builder setK(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            k_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        public Builder setKBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            k_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        public Builder clearK() {
            k_ = "";
            bitField0_ &= ~0x00000004;
            onChanged();
            return this;
        }

        @Override
        public String getI() {
            String s = text(i_);
            i_ = s;
            return s;
        }

        @Override
        public ByteString getIBytes() {
            return bytes(i_);
        }

        public Builder setI(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            i_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        public Builder setIBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            i_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        public Builder clearI() {
            i_ = "";
            bitField0_ &= ~0x00000008;
            onChanged();
            return this;
        }

        @Override
        public String getJ() {
            String s = text(j_);
            j_ = s;
            return s;
        }

        @Override
        public ByteString getJBytes() {
            return bytes(j_);
        }

        public Builder setJ(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            j_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        public Builder setJBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            j_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        public Builder clearJ() {
            j_ = "";
            bitField0_ &= ~0x00000010;
            onChanged();
            return this;
        }

        @Override
        public String getL() {
            String s = text(l_);
            l_ = s;
            return s;
        }

        @Override
        public ByteString getLBytes() {
            return bytes(l_);
        }

        public Builder setL(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            l_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        public Builder setLBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            l_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        public Builder clearL() {
            l_ = "";
            bitField0_ &= ~0x00000020;
            onChanged();
            return this;
        }

        @Override
        public String getM() {
            String s = text(m_);
            m_ = s;
            return s;
        }

        @Override
        public ByteString getMBytes() {
            return bytes(m_);
        }

        public Builder setM(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            m_ = value;
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }

        public Builder setMBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            m_ = value;
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }

        /**
         * The last of the seven fields: bit 0x40, matching tag 58 in mergeFrom.
         */
        public Builder clearM() {
            m_ = "";
            bitField0_ &= ~0x00000040;
            onChanged();
            return this;
        }
    }

    /**
     * The all-default reply returned by getDefaultInstance and used by newBuilder; the static
     * block assigns it before PARSER is initialised.
     */
    private static final CommonApiRes DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CommonApiRes();
    }

    public static CommonApiRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom fills a fresh Builder and returns buildPartial without an initialization
     * check; on every failure it attaches the partly filled message to the exception, so callers
     * can see what was read.
     */
    private static final Parser<CommonApiRes> PARSER = new AbstractParser<CommonApiRes>() {
        @Override
        public CommonApiRes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // UninitializedMessageException is converted to the protobuf exception type, so
                // callers handle a single exception type.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O error is wrapped in the same way.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * The one shared parser, also returned by getParserForType.
     */
    public static Parser<CommonApiRes> parser() {
        return PARSER;
    }

    @Override
    public Parser<CommonApiRes> getParserForType() {
        return PARSER;
    }

    @Override
    public CommonApiRes getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
