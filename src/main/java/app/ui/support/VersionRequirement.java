/*
 * Protocol-buffer style message holding a version requirement: two version ints, a Severity level,
 * an error code, a message int and a VersionKind. The stream constructor decodes tagged varints
 * into these fields, sets one presence bit per field in bitField0, and keeps unrecognised fields
 * and unknown enum numbers as raw bytes in unknownFields. getSerializedSize and writeTo walk the
 * same present fields in field-number order, with the size cached after the first call. The static
 * setters write fields and the presence mask directly from outside the instance.
 */
package app.ui.support;

import java.io.IOException;

public final class VersionRequirement extends GeneratedMessageBase implements MessageOrBuilder {
    public static final MessageParser DESCRIPTOR;
    /**
     * Built at class load with versions, error code and message 0, level ERROR, kind
     * LANGUAGE_VERSION and no presence bits set.
     */
    public static final VersionRequirement DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 version, 2 versionFull, 4 level, 8 errorCode, 16 message, 32 versionKind; a
     * field is written, and reported by its has method, only when its bit is set.
     */
    private int bitField0;
    private int errorCode;
    private Severity level;
    private int message;
    /**
     * -1 means not yet checked, 1 means initialized, 0 means not initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize caches the encoded length.
     */
    private int memoizedSerializedSize;
    /**
     * Raw bytes of unrecognised fields, appended unchanged by writeTo.
     */
    private final ByteSequence unknownFields;
    private int version;
    private int versionFull;
    private VersionKind versionKind;

    static {
        VersionRequirement versionRequirement = new VersionRequirement();
        DESCRIPTOR = new MessageParser(28);
        versionRequirement.version = 0;
        versionRequirement.versionFull = 0;
        versionRequirement.level = Severity.ERROR;
        versionRequirement.errorCode = 0;
        versionRequirement.message = 0;
        versionRequirement.versionKind = VersionKind.LANGUAGE_VERSION;
        DEFAULT_INSTANCE = versionRequirement;
    }

    public VersionRequirement() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteSequence.EMPTY;
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField returns false; every field
     * starts at the same defaults as DEFAULT_INSTANCE and only fields actually read get their
     * presence bit.
     */
    public VersionRequirement(CodedInputStream2 input) throws InvalidProtocolException {
        boolean done;
        Severity valueOf;
        VersionKind valueOf2;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        done = false;
        this.version = 0;
        this.versionFull = 0;
        this.level = Severity.ERROR;
        this.errorCode = 0;
        this.message = 0;
        this.versionKind = VersionKind.LANGUAGE_VERSION;
        // Unknown data collects in this stream and becomes unknownFields when parsing stops,
        // whether it ends normally or by an exception.
        ByteStringOutputStream unknownFieldsOutput = new ByteStringOutputStream();
        WireBuffer newInstance = WireBuffer.newInstance(unknownFieldsOutput, 1);
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0 |= 1;
                        this.version = input.readInt32();
                    } else if (tag == 16) {
                        this.bitField0 |= 2;
                        this.versionFull = input.readInt32();
                    } else if (tag == 24) {
                        int value = input.readInt32();
                        // Only 0, 1 and 2 map to a Severity; any other number, say 7, is written
                        // with its tag into the unknown-field buffer and the level bit stays
                        // clear.
                        if (value == 0) {
                            valueOf = Severity.WARNING;
                        } else if (value == 1) {
                            valueOf = Severity.ERROR;
                        } else if (value != 2) {
                            valueOf = null;
                        } else {
                            valueOf = Severity.HIDDEN;
                        }
                        if (valueOf == null) {
                            newInstance.writeRawVarint32(tag);
                            newInstance.writeRawVarint32(value);
                        } else {
                            this.bitField0 |= 4;
                            this.level = valueOf;
                        }
                    } else if (tag == 32) {
                        this.bitField0 |= 8;
                        this.errorCode = input.readInt32();
                    } else if (tag == 40) {
                        this.bitField0 |= 16;
                        this.message = input.readInt32();
                    } else if (tag == 48) {
                        int value2 = input.readInt32();
                        // Same rule for VersionKind: values outside 0 to 2 are kept as unknown
                        // bytes rather than dropped.
                        if (value2 == 0) {
                            valueOf2 = VersionKind.LANGUAGE_VERSION;
                        } else if (value2 == 1) {
                            valueOf2 = VersionKind.COMPILER_VERSION;
                        } else if (value2 != 2) {
                            valueOf2 = null;
                        } else {
                            valueOf2 = VersionKind.API_VERSION;
                        }
                        if (valueOf2 == null) {
                            newInstance.writeRawVarint32(tag);
                            newInstance.writeRawVarint32(value2);
                        } else {
                            this.bitField0 |= 32;
                            this.versionKind = valueOf2;
                        }
                    } else if (!input.parseUnknownField(tag, newInstance)) {
                        done = true;
                    }
                } catch (InvalidProtocolException e) {
                    // The partly filled message is attached so a caller can see what was read
                    // before the error.
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e2) {
                    // Plain I/O errors are rewrapped as InvalidProtocolException carrying the same
                    // partial message.
                    InvalidProtocolException e = new InvalidProtocolException(e2.getMessage());
                    e.setUnfinishedMessage(this);
                    throw e;
                }
            } catch (Throwable th) {
                try {
                    // A flush error is ignored here so the original exception is the one rethrown;
                    // the finally still stores the bytes gathered so far.
                    newInstance.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                throw th;
            }
        }
        try {
            // Normal end: the finally stores unknownFields even when the flush fails and the
            // constructor returns early.
            newInstance.flush();
        } catch (IOException e) {
            return;
        } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
        }
    }

    /**
     * Copies only the builder's unknownFields; every other field keeps its Java default, 0 or null
     * for level and versionKind, until the static setters assign it.
     */
    public VersionRequirement(VersionRequirementBuilder builder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    /**
     * These static setters change a field without touching bitField0; setBitField must also set
     * the matching bit for the value to be written or reported as present.
     */
    public static void setVersionKind(VersionRequirement versionKind, VersionKind versionKind2) {
        versionKind.versionKind = versionKind2;
    }

    public static void setVersion(VersionRequirement version, int version2) {
        version.version = version2;
    }

    public static void setLevel(VersionRequirement level, Severity level2) {
        level.level = level2;
    }

    public static void setVersionFull(VersionRequirement versionFull, int versionFull2) {
        versionFull.versionFull = versionFull2;
    }

    public static void setErrorCode(VersionRequirement errorCode, int errorCode2) {
        errorCode.errorCode = errorCode2;
    }

    public static void setMessage(VersionRequirement message, int message2) {
        message.message = message2;
    }

    public static void setBitField(VersionRequirement bitField0, int bitField1) {
        bitField0.bitField0 = bitField1;
    }

    public static ByteSequence getUnknownFields(VersionRequirement unknownFields) {
        return unknownFields.unknownFields;
    }

    @Override
    public void writeTo(WireBuffer output) {
        // Called first so memoizedSerializedSize is filled before any field is written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            // Fields go out in number order 1 to 6, each only if its bit is set; enums are written
            // by their numeric value, and the unknown bytes follow last.
            output.writeTaggedUInt32(1, this.version);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeTaggedUInt32(2, this.versionFull);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeTaggedInt32(3, this.level.getNumber());
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeTaggedUInt32(4, this.errorCode);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeTaggedUInt32(5, this.message);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeTaggedInt32(6, this.versionKind.getNumber());
        }
        output.writeByteSequence(this.unknownFields);
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public int getMessage() {
        return this.message;
    }

    public Severity getLevel() {
        return this.level;
    }

    public int getVersion() {
        return this.version;
    }

    public int getVersionFull() {
        return this.versionFull;
    }

    /**
     * Each has method tests one presence bit; the getters return the stored value whether or not
     * its bit is set.
     */
    public boolean hasErrorCode() {
        if ((this.bitField0 & 8) == 8) {
            return true;
        }
        return false;
    }

    public VersionKind getVersionKind() {
        return this.versionKind;
    }

    public boolean hasLevel() {
        if ((this.bitField0 & 4) == 4) {
            return true;
        }
        return false;
    }

    public boolean hasVersion() {
        if ((this.bitField0 & 1) == 1) {
            return true;
        }
        return false;
    }

    public boolean hasMessage() {
        if ((this.bitField0 & 16) == 16) {
            return true;
        }
        return false;
    }

    public boolean hasVersionFull() {
        if ((this.bitField0 & 2) == 2) {
            return true;
        }
        return false;
    }

    public boolean hasVersionKind() {
        if ((this.bitField0 & 32) == 32) {
            return true;
        }
        return false;
    }

    @Override
    public int getSerializedSize() {
        int size;
        // Returns the cached size when present; otherwise sums the tagged size of each present
        // field plus the unknown bytes, so a second call returns at once without recomputing.
        size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        if ((this.bitField0 & 1) == 1) {
            size = WireBuffer.computeTaggedUInt32Size(1, this.version);
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += WireBuffer.computeTaggedUInt32Size(2, this.versionFull);
        }
        if ((this.bitField0 & 4) == 4) {
            size += WireBuffer.computeTaggedInt32Size(3, this.level.getNumber());
        }
        if ((this.bitField0 & 8) == 8) {
            size += WireBuffer.computeTaggedUInt32Size(4, this.errorCode);
        }
        if ((this.bitField0 & 16) == 16) {
            size += WireBuffer.computeTaggedUInt32Size(5, this.message);
        }
        if ((this.bitField0 & 32) == 32) {
            size += WireBuffer.computeTaggedInt32Size(6, this.versionKind.getNumber());
        }
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public boolean isInitialized() {
        byte isInitialized;
        // No required fields are checked, so the first call marks the message initialized and
        // every later call returns true from the cache.
        isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public ProtoMessage newBuilderForType() {
        // Returns a fresh, empty builder for this message type.
        return VersionRequirementBuilder.create();
    }

    @Override
    public ProtoMessage toBuilder() {
        VersionRequirementBuilder builder;
        // The new builder is merged from this message, so it starts from this message's values.
        builder = VersionRequirementBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }
}
