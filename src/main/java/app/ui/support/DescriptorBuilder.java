/*
 * Collects the fields of a ProtoFunction message in mutable form and turns them into a
 * ProtoFunction. A builder from create starts with flags 6, shared empty lists and default nested
 * messages. mergeFrom overwrites scalars, appends to lists and merges nested messages from a
 * source message, and readFromInputStream parses a message from a stream before merging it.
 * buildPartial freezes the lists the builder owns, passes every field to a new ProtoFunction and
 * packs the presence bits into that message's own mask, and build adds the isInitialized check.
 * bitField0 is the state all of these methods read and write.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DescriptorBuilder extends AbstractBuilder {
    /**
     * Per-field bits. For flags (1), version (2), tag (4), lineNumber (32768), returnType (65536),
     * returnTypeId (131072), receiverType (2097152) and expression (8388608), a set bit means the
     * field was set. For each list field, a set bit means the builder holds its own ArrayList it
     * may append to. A clear bit means the list may be the shared empty list or one taken from a
     * message, and it must be copied before any append.
     */
    public int bitField0;
    public int version;
    /**
     * Defaults to 6 in create, but bit 1 stays clear until a merge sets it, so buildPartial writes
     * 6 into the message without marking it present.
     */
    public int flags;
    public int tag;
    /**
     * Each list field starts as the one immutable empty list from create, and it is replaced,
     * never appended to, while it is empty.
     */
    public List functions;
    public List constructors;
    public List typeParams;
    public List methods;
    public List properties;
    public List enumEntries;
    public List typeAliases;
    public List nestedClasses;
    public List contextReceivers;
    public List annotations;
    public List valueParams;
    public List versionRequirements;
    public List supertypes;
    public int lineNumber;
    /**
     * returnType, receiverType and expression start as their DEFAULT_INSTANCE. mergeFrom compares
     * against that instance by identity to decide between replacing and merging.
     */
    public Duration3 returnType;
    public int returnTypeId;
    public List typeParamIds;
    public List typeParamList;
    public List valueParamIds;
    public ExpandedTypeProto receiverType;
    public ExpressionProto expression;
    public List contracts;

    public static DescriptorBuilder create() {
        // bitField0 starts at 0, so no list is owned and no scalar or nested field is marked
        // present.
        DescriptorBuilder builder = new DescriptorBuilder();
        builder.flags = 6;
        // One shared empty list serves every list field. Its immutability does no harm here
        // because mergeFrom replaces an empty list instead of appending to it.
        List emptyList = Collections.emptyList();
        builder.typeParams = emptyList;
        builder.constructors = emptyList;
        builder.methods = emptyList;
        builder.properties = emptyList;
        builder.functions = emptyList;
        builder.typeAliases = emptyList;
        builder.enumEntries = emptyList;
        builder.nestedClasses = emptyList;
        builder.annotations = emptyList;
        builder.contextReceivers = emptyList;
        builder.versionRequirements = emptyList;
        builder.valueParams = emptyList;
        builder.returnType = Duration3.DEFAULT_INSTANCE;
        builder.supertypes = emptyList;
        builder.typeParamIds = emptyList;
        builder.typeParamList = emptyList;
        builder.receiverType = ExpandedTypeProto.DEFAULT_INSTANCE;
        builder.valueParamIds = emptyList;
        builder.expression = ExpressionProto.DEFAULT_INSTANCE;
        builder.contracts = emptyList;
        return builder;
    }

    @Override
    public final BuiltMessage build() {
        // buildPartial also changes this builder: owned lists become unmodifiable and lose their
        // owned bits, even when the check below then throws.
        ProtoFunction result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException2();
    }

    @Override
    public final ProtoMessage mergeFrom(GeneratedMessageBase message) {
        // Only a ProtoFunction is accepted; any other message type fails the cast with
        // ClassCastException.
        mergeFrom((ProtoFunction) message);
        return this;
    }

    public final void mergeFrom(ProtoFunction proto) {
        // Identity check: merging the default instance changes nothing, not even extensions or
        // unknown fields. An equal but distinct empty message still goes through every step below.
        if (proto == ProtoFunction.DEFAULT_INSTANCE) {
            return;
        }
        // Scalars present in the source overwrite the builder's value and set its bit, so the last
        // merged message wins. For example, flags 6 merged with a source carrying flags 10 becomes
        // 10 with bit 1 set. Absent scalars leave the builder untouched.
        if (proto.hasFlags()) {
            int i = proto.getFlags();
            this.bitField0 |= 1;
            this.flags = i;
        }
        if (proto.hasVersion()) {
            int newVersion = proto.getVersion();
            this.bitField0 |= 2;
            this.version = newVersion;
        }
        if (proto.hasTag()) {
            int newTag = proto.getTag();
            this.bitField0 |= 4;
            this.tag = newTag;
        }
        // Repeated fields are appended, not replaced. If the builder's list is empty, it adopts
        // the source's list as is and clears bit 8 (-9 is ~8), so the adopted list is never
        // written to. Otherwise the list is copied into an ArrayList once, bit 8 is set, and the
        // source entries are appended. Example: typeParams [a] adopted from an earlier merge, then
        // merging [b]. Bit 8 is clear, so a new ArrayList [a] is made, bit 8 is set, and the list
        // becomes [a, b]; a third merge appends to that same ArrayList.
        if (!ProtoFunction.typeParamsOf(proto).isEmpty()) {
            if (this.typeParams.isEmpty()) {
                this.typeParams = ProtoFunction.typeParamsOf(proto);
                this.bitField0 &= -9;
            } else {
                if ((this.bitField0 & 8) != 8) {
                    this.typeParams = new ArrayList(this.typeParams);
                    this.bitField0 |= 8;
                }
                this.typeParams.addAll(ProtoFunction.typeParamsOf(proto));
            }
        }
        // Same adopt-or-copy-then-append rule as typeParams, with owned bit 16. Each later list
        // uses its own power of two, and the matching negative mask clears just that bit.
        if (!ProtoFunction.constructorsOf(proto).isEmpty()) {
            if (this.constructors.isEmpty()) {
                this.constructors = ProtoFunction.constructorsOf(proto);
                this.bitField0 &= -17;
            } else {
                if ((this.bitField0 & 16) != 16) {
                    this.constructors = new ArrayList(this.constructors);
                    this.bitField0 |= 16;
                }
                this.constructors.addAll(ProtoFunction.constructorsOf(proto));
            }
        }
        if (!ProtoFunction.methodsOf(proto).isEmpty()) {
            if (this.methods.isEmpty()) {
                this.methods = ProtoFunction.methodsOf(proto);
                this.bitField0 &= -33;
            } else {
                if ((this.bitField0 & 32) != 32) {
                    this.methods = new ArrayList(this.methods);
                    this.bitField0 |= 32;
                }
                this.methods.addAll(ProtoFunction.methodsOf(proto));
            }
        }
        if (!ProtoFunction.propertiesOf(proto).isEmpty()) {
            if (this.properties.isEmpty()) {
                this.properties = ProtoFunction.propertiesOf(proto);
                this.bitField0 &= -65;
            } else {
                if ((this.bitField0 & 64) != 64) {
                    this.properties = new ArrayList(this.properties);
                    this.bitField0 |= 64;
                }
                this.properties.addAll(ProtoFunction.propertiesOf(proto));
            }
        }
        if (!ProtoFunction.functionsOf(proto).isEmpty()) {
            if (this.functions.isEmpty()) {
                this.functions = ProtoFunction.functionsOf(proto);
                this.bitField0 &= -129;
            } else {
                if ((this.bitField0 & 128) != 128) {
                    this.functions = new ArrayList(this.functions);
                    this.bitField0 |= 128;
                }
                this.functions.addAll(ProtoFunction.functionsOf(proto));
            }
        }
        if (!ProtoFunction.typeAliasesOf(proto).isEmpty()) {
            if (this.typeAliases.isEmpty()) {
                this.typeAliases = ProtoFunction.typeAliasesOf(proto);
                this.bitField0 &= -257;
            } else {
                if ((this.bitField0 & 256) != 256) {
                    this.typeAliases = new ArrayList(this.typeAliases);
                    this.bitField0 |= 256;
                }
                this.typeAliases.addAll(ProtoFunction.typeAliasesOf(proto));
            }
        }
        if (!ProtoFunction.enumEntriesOf(proto).isEmpty()) {
            if (this.enumEntries.isEmpty()) {
                this.enumEntries = ProtoFunction.enumEntriesOf(proto);
                this.bitField0 &= -513;
            } else {
                if ((this.bitField0 & 512) != 512) {
                    this.enumEntries = new ArrayList(this.enumEntries);
                    this.bitField0 |= 512;
                }
                this.enumEntries.addAll(ProtoFunction.enumEntriesOf(proto));
            }
        }
        if (!ProtoFunction.nestedClassesOf(proto).isEmpty()) {
            if (this.nestedClasses.isEmpty()) {
                this.nestedClasses = ProtoFunction.nestedClassesOf(proto);
                this.bitField0 &= -1025;
            } else {
                if ((this.bitField0 & 1024) != 1024) {
                    this.nestedClasses = new ArrayList(this.nestedClasses);
                    this.bitField0 |= 1024;
                }
                this.nestedClasses.addAll(ProtoFunction.nestedClassesOf(proto));
            }
        }
        if (!ProtoFunction.contextReceiversOf(proto).isEmpty()) {
            if (this.contextReceivers.isEmpty()) {
                this.contextReceivers = ProtoFunction.contextReceiversOf(proto);
                this.bitField0 &= -2049;
            } else {
                if ((this.bitField0 & 2048) != 2048) {
                    this.contextReceivers = new ArrayList(this.contextReceivers);
                    this.bitField0 |= 2048;
                }
                this.contextReceivers.addAll(ProtoFunction.contextReceiversOf(proto));
            }
        }
        if (!ProtoFunction.annotationsOf(proto).isEmpty()) {
            if (this.annotations.isEmpty()) {
                this.annotations = ProtoFunction.annotationsOf(proto);
                this.bitField0 &= -4097;
            } else {
                if ((this.bitField0 & 4096) != 4096) {
                    this.annotations = new ArrayList(this.annotations);
                    this.bitField0 |= 4096;
                }
                this.annotations.addAll(ProtoFunction.annotationsOf(proto));
            }
        }
        if (!ProtoFunction.valueParamsOf(proto).isEmpty()) {
            if (this.valueParams.isEmpty()) {
                this.valueParams = ProtoFunction.valueParamsOf(proto);
                this.bitField0 &= -8193;
            } else {
                if ((this.bitField0 & 8192) != 8192) {
                    this.valueParams = new ArrayList(this.valueParams);
                    this.bitField0 |= 8192;
                }
                this.valueParams.addAll(ProtoFunction.valueParamsOf(proto));
            }
        }
        if (!ProtoFunction.versionRequirementsOf(proto).isEmpty()) {
            if (this.versionRequirements.isEmpty()) {
                this.versionRequirements = ProtoFunction.versionRequirementsOf(proto);
                this.bitField0 &= -16385;
            } else {
                if ((this.bitField0 & 16384) != 16384) {
                    this.versionRequirements = new ArrayList(this.versionRequirements);
                    this.bitField0 |= 16384;
                }
                this.versionRequirements.addAll(ProtoFunction.versionRequirementsOf(proto));
            }
        }
        // lineNumber takes bit 32768, so the scalar and nested bits sit between the list bits; the
        // list bits resume at 262144 for supertypes.
        if (proto.hasLineNumber()) {
            int newLineNumber = proto.getLineNumber();
            this.bitField0 |= 32768;
            this.lineNumber = newLineNumber;
        }
        // Nested message merge. When the builder has no returnType yet or still holds the default
        // instance, the incoming value is taken as is. Otherwise both are combined through a
        // Duration3 builder, existing value first, and buildPartial is used, so no initialization
        // check runs here. Bit 65536 is set in both cases.
        if (proto.hasReturnType()) {
            Duration3 newReturnType = proto.getReturnType();
            if ((this.bitField0 & 65536) != 65536 || this.returnType == Duration3.DEFAULT_INSTANCE) {
                this.returnType = newReturnType;
            } else {
                DurationBuilder returnTypeBuilder = Duration3.newBuilder(this.returnType);
                returnTypeBuilder.mergeFrom(newReturnType);
                this.returnType = returnTypeBuilder.buildPartial();
            }
            this.bitField0 |= 65536;
        }
        if (proto.hasReturnTypeId()) {
            int newReturnTypeId = proto.getReturnTypeId();
            this.bitField0 |= 131072;
            this.returnTypeId = newReturnTypeId;
        }
        if (!ProtoFunction.supertypesOf(proto).isEmpty()) {
            if (this.supertypes.isEmpty()) {
                this.supertypes = ProtoFunction.supertypesOf(proto);
                this.bitField0 &= -262145;
            } else {
                if ((this.bitField0 & 262144) != 262144) {
                    this.supertypes = new ArrayList(this.supertypes);
                    this.bitField0 |= 262144;
                }
                this.supertypes.addAll(ProtoFunction.supertypesOf(proto));
            }
        }
        if (!ProtoFunction.typeParamIdsOf(proto).isEmpty()) {
            if (this.typeParamIds.isEmpty()) {
                this.typeParamIds = ProtoFunction.typeParamIdsOf(proto);
                this.bitField0 &= -524289;
            } else {
                if ((this.bitField0 & 524288) != 524288) {
                    this.typeParamIds = new ArrayList(this.typeParamIds);
                    this.bitField0 |= 524288;
                }
                this.typeParamIds.addAll(ProtoFunction.typeParamIdsOf(proto));
            }
        }
        if (!ProtoFunction.typeParamListOf(proto).isEmpty()) {
            if (this.typeParamList.isEmpty()) {
                this.typeParamList = ProtoFunction.typeParamListOf(proto);
                this.bitField0 &= -1048577;
            } else {
                if ((this.bitField0 & 1048576) != 1048576) {
                    this.typeParamList = new ArrayList(this.typeParamList);
                    this.bitField0 |= 1048576;
                }
                this.typeParamList.addAll(ProtoFunction.typeParamListOf(proto));
            }
        }
        if (proto.hasReceiverType()) {
            ExpandedTypeProto newReceiverType = proto.getReceiverType();
            // Same replace-or-merge rule as returnType, using an ExpandedTypeProto builder and bit
            // 2097152.
            if ((this.bitField0 & 2097152) != 2097152 || this.receiverType == ExpandedTypeProto.DEFAULT_INSTANCE) {
                this.receiverType = newReceiverType;
            } else {
                ExpandedTypeBuilder receiverTypeBuilder = ExpandedTypeProto.newBuilder(this.receiverType);
                receiverTypeBuilder.mergeFrom(newReceiverType);
                this.receiverType = receiverTypeBuilder.buildPartial();
            }
            this.bitField0 |= 2097152;
        }
        if (!ProtoFunction.valueParamIdsOf(proto).isEmpty()) {
            if (this.valueParamIds.isEmpty()) {
                this.valueParamIds = ProtoFunction.valueParamIdsOf(proto);
                this.bitField0 &= -4194305;
            } else {
                if ((this.bitField0 & 4194304) != 4194304) {
                    this.valueParamIds = new ArrayList(this.valueParamIds);
                    this.bitField0 |= 4194304;
                }
                this.valueParamIds.addAll(ProtoFunction.valueParamIdsOf(proto));
            }
        }
        if (proto.hasExpression()) {
            ExpressionProto newExpression = proto.getExpression();
            // Same replace-or-merge rule, but the merge goes through a fresh ExpressionBuilder.
            // Its entries start empty, the current expression is merged in first and the incoming
            // one second, and toExpression produces the result.
            if ((this.bitField0 & 8388608) != 8388608 || this.expression == ExpressionProto.DEFAULT_INSTANCE) {
                this.expression = newExpression;
            } else {
                ExpressionBuilder expressionBuilder = new ExpressionBuilder(2);
                expressionBuilder.entries = Collections.emptyList();
                expressionBuilder.mergeFrom(this.expression);
                expressionBuilder.mergeFrom(newExpression);
                this.expression = expressionBuilder.toExpression();
            }
            this.bitField0 |= 8388608;
        }
        if (!ProtoFunction.contractsOf(proto).isEmpty()) {
            if (this.contracts.isEmpty()) {
                this.contracts = ProtoFunction.contractsOf(proto);
                this.bitField0 &= -16777217;
            } else {
                if ((this.bitField0 & 16777216) != 16777216) {
                    this.contracts = new ArrayList(this.contracts);
                    this.bitField0 |= 16777216;
                }
                this.contracts.addAll(ProtoFunction.contractsOf(proto));
            }
        }
        // Extension fields are merged after all regular fields. The source's unknown fields are
        // then appended after the builder's existing ones, so unknown fields from both sides are
        // kept.
        mergeExtensionFields(proto);
        this.unknownFields = this.unknownFields.concat(ProtoFunction.unknownFieldsOf(proto));
    }

    @Override
    public final Object clone() {
        // Copies by building and then merging into a fresh builder. The clone's lists start empty,
        // so each non-empty list of the built message is adopted, not copied. The buildPartial
        // call here also freezes this builder's owned lists, so the next append on either builder
        // makes a new copy first. Scalars absent from the built message keep the create defaults,
        // such as flags 6.
        DescriptorBuilder create = create();
        create.mergeFrom(buildPartial());
        return create;
    }

    @Override
    public final ProtoMessage readFromInputStream(CodedInputStream2 codedInputStream, ResultRegistry resultRegistry)
            throws InvalidProtocolException {
        // Holds the message read before a parse error. It stays null on success and on any failure
        // other than InvalidProtocolException.
        ProtoFunction partial = null;
        ProtoFunction parsed;
        try {
            try {
                parsed = new ProtoFunction(codedInputStream, resultRegistry);
            } catch (InvalidProtocolException e) {
                // keep whatever was read before the failure
                partial = (ProtoFunction) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable t) {
            // Fields read before the error are merged into the builder before the exception
            // propagates, so a failed read still leaves partial data here. Other failures merge
            // nothing.
            if (partial != null) {
                mergeFrom(partial);
            }
            throw t;
        }
        // Only a complete parse reaches this merge, and the builder is returned for chaining.
        mergeFrom(parsed);
        return this;
    }

    public final ProtoFunction buildPartial() {
        ProtoFunction protoFunction = new ProtoFunction(this);
        // i is a snapshot of the presence bits, taken before the list bits are cleared below; i2
        // becomes the message's own, denser mask.
        int i = this.bitField0;
        // Builder bits map to message bits as 1→1, 2→2, 4→4, 32768→8, 65536→16, 131072→32,
        // 2097152→64 and 8388608→128; list bits are not carried over. For example, bitField0 = 1 |
        // 32768 | 65536 gives i2 = 1 | 8 | 16 = 25.
        int i2 = (i & 1) != 1 ? 0 : 1;
        // Every scalar and nested value is passed to the message whether or not it was set, so an
        // unset flags still passes 6; only i2 records which ones are present.
        ProtoFunction.setFlags(protoFunction, this.flags);
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        ProtoFunction.setVersion(protoFunction, this.version);
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        ProtoFunction.setTag(protoFunction, this.tag);
        // An owned list is wrapped unmodifiable and its bit cleared before the message gets it, so
        // the builder and the message share a list neither can change. A later append in mergeFrom
        // first copies it into a new ArrayList. These checks read the live bitField0 because they
        // clear list bits as they go.
        if ((this.bitField0 & 8) == 8) {
            this.typeParams = Collections.unmodifiableList(this.typeParams);
            this.bitField0 &= -9;
        }
        ProtoFunction.setTypeParams(protoFunction, this.typeParams);
        if ((this.bitField0 & 16) == 16) {
            this.constructors = Collections.unmodifiableList(this.constructors);
            this.bitField0 &= -17;
        }
        ProtoFunction.setConstructors(protoFunction, this.constructors);
        if ((this.bitField0 & 32) == 32) {
            this.methods = Collections.unmodifiableList(this.methods);
            this.bitField0 &= -33;
        }
        ProtoFunction.setMethods(protoFunction, this.methods);
        if ((this.bitField0 & 64) == 64) {
            this.properties = Collections.unmodifiableList(this.properties);
            this.bitField0 &= -65;
        }
        ProtoFunction.setProperties(protoFunction, this.properties);
        if ((this.bitField0 & 128) == 128) {
            this.functions = Collections.unmodifiableList(this.functions);
            this.bitField0 &= -129;
        }
        ProtoFunction.setFunctions(protoFunction, this.functions);
        if ((this.bitField0 & 256) == 256) {
            this.typeAliases = Collections.unmodifiableList(this.typeAliases);
            this.bitField0 &= -257;
        }
        ProtoFunction.setTypeAliases(protoFunction, this.typeAliases);
        if ((this.bitField0 & 512) == 512) {
            this.enumEntries = Collections.unmodifiableList(this.enumEntries);
            this.bitField0 &= -513;
        }
        ProtoFunction.setEnumEntries(protoFunction, this.enumEntries);
        if ((this.bitField0 & 1024) == 1024) {
            this.nestedClasses = Collections.unmodifiableList(this.nestedClasses);
            this.bitField0 &= -1025;
        }
        ProtoFunction.setNestedClasses(protoFunction, this.nestedClasses);
        if ((this.bitField0 & 2048) == 2048) {
            this.contextReceivers = Collections.unmodifiableList(this.contextReceivers);
            this.bitField0 &= -2049;
        }
        ProtoFunction.setContextReceivers(protoFunction, this.contextReceivers);
        if ((this.bitField0 & 4096) == 4096) {
            this.annotations = Collections.unmodifiableList(this.annotations);
            this.bitField0 &= -4097;
        }
        ProtoFunction.setAnnotations(protoFunction, this.annotations);
        if ((this.bitField0 & 8192) == 8192) {
            this.valueParams = Collections.unmodifiableList(this.valueParams);
            this.bitField0 &= -8193;
        }
        ProtoFunction.setValueParams(protoFunction, this.valueParams);
        if ((this.bitField0 & 16384) == 16384) {
            this.versionRequirements = Collections.unmodifiableList(this.versionRequirements);
            this.bitField0 &= -16385;
        }
        ProtoFunction.setVersionRequirements(protoFunction, this.versionRequirements);
        if ((i & 32768) == 32768) {
            i2 |= 8;
        }
        ProtoFunction.setLineNumber(protoFunction, this.lineNumber);
        if ((i & 65536) == 65536) {
            i2 |= 16;
        }
        ProtoFunction.setReturnType(protoFunction, this.returnType);
        if ((i & 131072) == 131072) {
            i2 |= 32;
        }
        ProtoFunction.setReturnTypeId(protoFunction, this.returnTypeId);
        if ((this.bitField0 & 262144) == 262144) {
            this.supertypes = Collections.unmodifiableList(this.supertypes);
            this.bitField0 &= -262145;
        }
        ProtoFunction.setSupertypes(protoFunction, this.supertypes);
        if ((this.bitField0 & 524288) == 524288) {
            this.typeParamIds = Collections.unmodifiableList(this.typeParamIds);
            this.bitField0 &= -524289;
        }
        ProtoFunction.setTypeParamIds(protoFunction, this.typeParamIds);
        if ((this.bitField0 & 1048576) == 1048576) {
            this.typeParamList = Collections.unmodifiableList(this.typeParamList);
            this.bitField0 &= -1048577;
        }
        ProtoFunction.setTypeParamList(protoFunction, this.typeParamList);
        if ((i & 2097152) == 2097152) {
            i2 |= 64;
        }
        ProtoFunction.setReceiverType(protoFunction, this.receiverType);
        if ((this.bitField0 & 4194304) == 4194304) {
            this.valueParamIds = Collections.unmodifiableList(this.valueParamIds);
            this.bitField0 &= -4194305;
        }
        ProtoFunction.setValueParamIds(protoFunction, this.valueParamIds);
        if ((i & 8388608) == 8388608) {
            i2 |= 128;
        }
        ProtoFunction.setExpression(protoFunction, this.expression);
        if ((this.bitField0 & 16777216) == 16777216) {
            this.contracts = Collections.unmodifiableList(this.contracts);
            this.bitField0 &= -16777217;
        }
        ProtoFunction.setContracts(protoFunction, this.contracts);
        // The compact mask is stored last, after every field has been set.
        ProtoFunction.setBitField0(protoFunction, i2);
        return protoFunction;
    }
}
