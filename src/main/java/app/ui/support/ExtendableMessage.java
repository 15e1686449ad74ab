/*
 * Base for protobuf-style messages that keep extension fields in an ExtensionFieldSet. The builder
 * constructor freezes the builder's set and takes it over. Each accessor first checks with
 * verifyContainingType that the extension belongs to this message type, then reads the set's
 * BoundedSortedMap and converts stored values through the accessor. parseExtension decodes one
 * tagged field: it looks up the extension in the registry by field number and default instance,
 * then stores the value, merges a nested message, or skips a field it cannot match.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ExtendableMessage extends AbstractMessage2 implements MessageOrBuilder {
    private final ExtensionFieldSet extensions;

    public ExtendableMessage() {
        this.extensions = new ExtensionFieldSet();
    }

    /**
     * The builder's set is made immutable and the builder is marked non-mutable before the set is
     * shared, so the builder cannot change the message's extensions afterwards.
     */
    public ExtendableMessage(AbstractBuilder builder) {
        builder.extensions.makeImmutable();
        builder.isMutable = false;
        this.extensions = builder.extensions;
    }

    public static ExtensionFieldSet getExtensions(ExtendableMessage extendableMessage) {
        return extendableMessage.extensions;
    }

    /**
     * Returns 0 when the extension has no stored list. Calling it with a non-repeated extension
     * throws IllegalArgumentException.
     */
    public final int getRepeatedFieldCount(ProtoEnumAccessor accessor) {
        verifyContainingType(accessor);
        ExtensionFieldSet fieldSet = this.extensions;
        // getClass() here only forces a NullPointerException if the set is null.
        fieldSet.getClass();
        ExtensionFieldInfo fieldInfo = accessor.fieldInfo;
        if (!fieldInfo.isRepeated) {
            throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
        }
        Object obj = fieldSet.fields.get(fieldInfo);
        return obj == null ? 0 : ((List) obj).size();
    }

    /**
     * Sums the per-field sizes across both parts of the map: first the indexed sortedList, then
     * the entries from iterableEntries(). For example, two entries costing 3 and 5 bytes give 8,
     * and an empty set gives 0.
     */
    public final int extensionsSerializedSize() {
        ExtensionFieldSet fieldSet = this.extensions;
        int i = 0;
        int i2 = 0;
        BoundedSortedMap boundedSortedMap;
        while (true) {
            boundedSortedMap = fieldSet.fields;
            if (i >= boundedSortedMap.sortedList.size()) {
                break;
            }
            Map.Entry entry = (Map.Entry) boundedSortedMap.sortedList.get(i);
            i2 += ExtensionFieldSet.computeFieldSize((ExtensionFieldInfo) entry.getKey(), entry.getValue());
            i++;
        }
        for (Map.Entry entry2 : (Iterable<Map.Entry>) boundedSortedMap.iterableEntries()) {
            i2 += ExtensionFieldSet.computeFieldSize((ExtensionFieldInfo) entry2.getKey(), entry2.getValue());
        }
        return i2;
    }

    /**
     * Checks the same two parts of the map as extensionsSerializedSize and returns false at the
     * first uninitialized entry. An empty set returns true.
     */
    public final boolean extensionsAreInitialized() {
        ExtensionFieldSet fieldSet = this.extensions;
        int i = 0;
        while (true) {
            BoundedSortedMap boundedSortedMap = fieldSet.fields;
            if (i >= boundedSortedMap.sortedList.size()) {
                Iterator it = boundedSortedMap.iterableEntries().iterator();
                while (it.hasNext()) {
                    if (!ExtensionFieldSet.isEntryInitialized((Map.Entry) it.next())) {
                        return false;
                    }
                }
                return true;
            }
            if (!ExtensionFieldSet.isEntryInitialized((Map.Entry) boundedSortedMap.sortedList.get(i))) {
                return false;
            }
            i++;
        }
    }

    /**
     * An absent extension returns accessor.defaultInstance. A singular value is converted with
     * toEnumValue. A repeated value is returned as stored unless its Java type is ENUM, in which
     * case a new list is built with each element converted.
     */
    public final Object getField(ProtoEnumAccessor accessor) {
        verifyContainingType(accessor);
        BoundedSortedMap boundedSortedMap = this.extensions.fields;
        ExtensionFieldInfo fieldInfo = accessor.fieldInfo;
        Object obj = boundedSortedMap.get(fieldInfo);
        if (obj == null) {
            return accessor.defaultInstance;
        }
        if (!fieldInfo.isRepeated) {
            return accessor.toEnumValue(obj);
        }
        if (fieldInfo.type.getJavaType() != WireJavaType.ENUM) {
            return obj;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = ((List) obj).iterator();
        while (it.hasNext()) {
            arrayList.add(accessor.toEnumValue(it.next()));
        }
        return arrayList;
    }

    /**
     * A missing list throws IndexOutOfBoundsException even for index 0. Otherwise bounds checking
     * is left to List.get.
     */
    public final Object getRepeatedField2(ProtoEnumAccessor accessor, int index) {
        verifyContainingType(accessor);
        ExtensionFieldSet fieldSet = this.extensions;
        fieldSet.getClass();
        ExtensionFieldInfo fieldInfo = accessor.fieldInfo;
        if (!fieldInfo.isRepeated) {
            throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
        }
        Object obj = fieldSet.fields.get(fieldInfo);
        if (obj == null) {
            throw new IndexOutOfBoundsException();
        }
        return accessor.toEnumValue(((List) obj).get(index));
    }

    /**
     * Presence is defined only for singular extensions: a stored non-null value means the field is
     * set.
     */
    public final boolean hasField2(ProtoEnumAccessor accessor) {
        verifyContainingType(accessor);
        ExtensionFieldSet fieldSet = this.extensions;
        fieldSet.getClass();
        ExtensionFieldInfo fieldInfo = accessor.fieldInfo;
        if (fieldInfo.isRepeated) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        return fieldSet.fields.get(fieldInfo) != null;
    }

    public final void makeImmutable() {
        this.extensions.makeImmutable();
    }

    /**
     * The tag's low three bits are the wire type and the remaining bits are the field number. For
     * example, tag 26 gives field 3 with wire type 2.
     */
    public final boolean parseExtension(CodedInput input, WireBuffer output, ResultRegistry extensionRegistry, int tag) {
        try {
            ExtensionFieldSet fieldSet = this.extensions;
            MessageLite containingTypeDefaultInstance = getDefaultInstanceForType();
            int wireType = tag & 7;
            extensionRegistry.getClass();
            ViewCacheKey key = new ViewCacheKey(tag >>> 3, containingTypeDefaultInstance);
            ProtoEnumAccessor extension = (ProtoEnumAccessor) extensionRegistry.entries.get(key);
            boolean packed;
            boolean unknown;
            if (extension != null) {
                ExtensionFieldInfo fieldDescriptor = extension.fieldInfo;
                WireFieldType fieldType = fieldDescriptor.type;
                ExtensionFieldSet defaultSet = ExtensionFieldSet.DEFAULT_INSTANCE;
                // A matching wire type means a normal read. A repeated packable field arriving
                // with wire type 2 is read as packed. Anything else, including an unregistered
                // extension, is skipped through skipField into output.
                if (wireType == fieldType.getWireType()) {
                    unknown = false;
                    packed = false;
                } else if (fieldDescriptor.isRepeated && fieldDescriptor.type.isPackable() && wireType == 2) {
                    unknown = false;
                    packed = true;
                } else {
                    packed = false;
                    unknown = true;
                }
            } else {
                packed = false;
                unknown = true;
            }
            if (unknown) {
                return input.skipField(tag, output);
            }
            ProtoMessage protoMessage = null;
            if (packed) {
                // For packed data, a limit of the declared length is pushed, elements are read
                // until that limit is used up, and then the outer limit is restored.
                int oldLimit = input.pushLimit(input.readRawVarint32());
                ExtensionFieldInfo fieldDescriptor = extension.fieldInfo;
                if (fieldDescriptor.type == WireFieldType.ENUM) {
                    if (input.getBytesUntilLimit() > 0) {
                        input.readRawVarint32();
                        throw null;
                    }
                } else {
                    while (input.getBytesUntilLimit() > 0) {
                        fieldSet.addRepeatedField(fieldDescriptor, ExtensionFieldSet.readPrimitiveField(input, fieldDescriptor.type));
                    }
                }
                input.popLimit(oldLimit);
                return true;
            }
            int ordinal = extension.fieldInfo.type.getJavaType().ordinal();
            ExtensionFieldInfo fieldDescriptor2 = extension.fieldInfo;
            if (ordinal == 7) {
                input.readRawVarint32();
                fieldDescriptor2.getClass();
                throw null;
            }
            Object value;
            // Ordinal 8 is handled as a nested message built with a builder; other ordinals are
            // read as primitive fields.
            if (ordinal != 8) {
                value = ExtensionFieldSet.readPrimitiveField(input, fieldDescriptor2.type);
            } else {
                // A singular message that already has a value is merged into through toBuilder, so
                // repeated occurrences on the wire combine. Repeated fields always start from a
                // fresh builder.
                if (!fieldDescriptor2.isRepeated) {
                    MessageLite existing = (MessageLite) fieldSet.fields.get(fieldDescriptor2);
                    if (existing != null) {
                        protoMessage = existing.toBuilder();
                    }
                }
                if (protoMessage == null) {
                    protoMessage = extension.messageDefaultInstance.newBuilderForType();
                }
                GroupWireFieldType groupType = WireFieldType.GROUP;
                // A group has no length prefix and ends with an end-group tag of number<<3|4, for
                // example 44 for field 5. Nesting is capped at 64 levels in both branches.
                if (fieldDescriptor2.type == groupType) {
                    int depth = input.recursionDepth;
                    if (depth >= 64) {
                        throw new InvalidProtocolException("Protocol message had too many levels of nesting.  May be malicious.  Use CodedInputStream.setRecursionLimit() to increase the depth limit.");
                    }
                    input.recursionDepth = depth + 1;
                    protoMessage.mergeFrom(input, extensionRegistry);
                    input.checkLastTagWas(fieldDescriptor2.number << 3 | 4);
                    input.recursionDepth--;
                } else {
                    // A length-delimited message is read within a pushed limit. checkLastTagWas(0)
                    // confirms that parsing stopped at that limit and not on a stray end-group
                    // tag.
                    int length = input.readRawVarint32();
                    if (input.recursionDepth >= 64) {
                        throw new InvalidProtocolException("Protocol message had too many levels of nesting.  May be malicious.  Use CodedInputStream.setRecursionLimit() to increase the depth limit.");
                    }
                    int oldLimit = input.pushLimit(length);
                    input.recursionDepth++;
                    protoMessage.mergeFrom(input, extensionRegistry);
                    input.checkLastTagWas(0);
                    input.recursionDepth--;
                    input.popLimit(oldLimit);
                }
                value = protoMessage.build();
            }
            // Repeated extensions append the value; singular extensions replace any earlier value.
            if (fieldDescriptor2.isRepeated) {
                fieldSet.addRepeatedField(fieldDescriptor2, extension.toProtocolValue(value));
                return true;
            }
            fieldSet.setField(fieldDescriptor2, extension.toProtocolValue(value));
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void verifyContainingType(ProtoEnumAccessor accessor) {
        // Identity comparison: the extension must be bound to exactly this type's default
        // instance.
        if (accessor.containingTypeDefault != getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
