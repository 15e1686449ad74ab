/*
 * Builds protobuf-style messages from input streams. create maps kind 0 to 28 onto fixed
 * constructors, some of which also take the extension registry, and sends any other kind to
 * ExpressionProto. parseFrom reads a varint length prefix, limits the stream to that many bytes,
 * builds the message through create and then checks both the final tag and initialization. Errors
 * carry the partly built message, and reaching the end of the stream yields null.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Parser that builds one of several message types, chosen by {@link #kind}, from a coded input stream.
 */
public final class MessageParser implements ValueProducer
{

    static
    {
        // makes sure the registry class is initialized before the first parse
        int registryState = ResultRegistry.LOAD_STATE;
    }

    /**
     * Fixed at construction; it decides the message type for every create call.
     */
    public final int kind;

    public MessageParser(final int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object create(CodedInputStream2 codedInputStream2, ResultRegistry extensionRegistryLite) {
        switch (this.kind) {
            case 0: return new RecordTable(codedInputStream2);
            case 1: return new NamedDescMessage(codedInputStream2);
            case 2: return new MethodSignature(codedInputStream2, extensionRegistryLite);
            case 3: return new PropertySignature(codedInputStream2, extensionRegistryLite);
            case 4: return new FieldSignature(codedInputStream2);
            case 5: return new ArgumentList(codedInputStream2, extensionRegistryLite);
            case 6: return new AnnotationArgument(codedInputStream2, extensionRegistryLite);
            case 7: return new AnnotationProto(codedInputStream2, extensionRegistryLite);
            case 8: return new ProtoFunction(codedInputStream2, extensionRegistryLite);
            case 9: return new ContractProto(codedInputStream2);
            case 10: return new ConstructorProto(codedInputStream2, extensionRegistryLite);
            case 11: return new EffectProto(codedInputStream2, extensionRegistryLite);
            case 12: return new EnumEntryProto(codedInputStream2, extensionRegistryLite);
            case 13: return new PackageProto(codedInputStream2, extensionRegistryLite);
            case 14: return new PackageFragmentProto(codedInputStream2, extensionRegistryLite);
            case 15: return new PropertyProto(codedInputStream2, extensionRegistryLite);
            case 16: return new QualifiedNameProto(codedInputStream2, extensionRegistryLite);
            case 17: return new TypeAliasProto(codedInputStream2, extensionRegistryLite);
            case 18: return new TypeParameterProto(codedInputStream2, extensionRegistryLite);
            case 19: return new TypeTableProto(codedInputStream2, extensionRegistryLite);
            case 20: return new QualifiedNameTable(codedInputStream2);
            case 21: return new StringListMessage(codedInputStream2);
            case 22: return new Type2(codedInputStream2, extensionRegistryLite);
            case 23: return new TypeProjection2(codedInputStream2, extensionRegistryLite);
            case 24: return new ProtoType(codedInputStream2, extensionRegistryLite);
            case 25: return new ValueParameterProto(codedInputStream2, extensionRegistryLite);
            case 26: return new ExpandedTypeProto(codedInputStream2, extensionRegistryLite);
            case 27: return new Message2(codedInputStream2, extensionRegistryLite);
            case 28: return new VersionRequirement(codedInputStream2);
            // Any kind outside 0 to 28, negatives included, yields an ExpressionProto.
            default: return new ExpressionProto(codedInputStream2, extensionRegistryLite);
        }
    }

    /**
     * Reads a varint length prefix and parses one message from that many bytes.
     * Returns null when the stream is already at its end.
     */
    public final MessageLite parseFrom(final ByteArrayInputStream input,
                                 final ResultRegistry extensionRegistry)
    {
        // Becomes true once a byte with its high bit clear ends the varint.
        boolean done = false;
        MessageLite message = null;
        final int first;
        int size;
        try
        {
            // A value of -1 means the stream is already at its end.
            first = input.read();
            // consume varint length prefix (stops before the first byte of the
            // payload, so subsequent input.read() reaches the protobuf data).
            size = first;
            // A single-byte prefix with the high bit clear is the size itself; for example, 0x05
            // gives 5.
            if (first != -1 && (size & 0x80) != 0)
            {
                // Example: the bytes 0xAC 0x02 give 0x2C | (0x02 << 7), which is 44 + 256 = 300.
                size &= 0x7f;
                // Shifts 7, 14, 21 and 28 read up to four more bytes. At shift 28 only the low
                // four bits of the byte fit in the int.
                for (int shift = 7; shift < 32; shift += 7)
                {
                    final int b = input.read();
                    if (b == -1)
                    {
                        throw InvalidProtocolException.truncatedMessage();
                    }
                    size |= (b & 0x7f) << shift;
                    if ((b & 0x80) == 0)
                    {
                        done = true;
                        break;
                    }
                }
                if (!done)
                {
                    // Up to five further bytes are read and discarded, since the size is an int
                    // and only their terminator matters.
                    for (int shift = 32; shift < 64; shift += 7)
                    {
                        final int b = input.read();
                        if (b == -1)
                        {
                            throw InvalidProtocolException.truncatedMessage();
                        }
                        if ((b & 0x80) == 0)
                        {
                            done = true;
                            break;
                        }
                    }
                }
                if (!done)
                {
                    // Ten prefix bytes without a terminating byte make the varint malformed.
                    throw new InvalidProtocolException("CodedInputStream encountered a malformed varint.");
                }
            }
        }
        catch (IOException e)
        {
            // The IOException becomes an InvalidProtocolException that keeps the original message.
            throw new InvalidProtocolException(e.getMessage());
        }
        // at the end of the stream there is no message and null is returned
        if (first != -1)
        {
            // wrap remaining input in a length-limited stream so parseFrom
            // can't read past the message body.
            final LimitedInputStream limited = new LimitedInputStream(input, size);
            // Parsing over the limited stream stops at the prefixed length.
            final CodedInputStream2 cis = new CodedInputStream2(limited);
            // Every kind must build a MessageLite subtype, or this cast throws.
            message = (MessageLite) this.create(cis, extensionRegistry);
            try
            {
                // The parse must have ended at end of input, with a last tag of 0. Otherwise the
                // exception is rethrown with the partial message attached.
                cis.checkLastTagWas(0);
            }
            catch (InvalidProtocolException e)
            {
                e.setUnfinishedMessage(message);
                throw e;
            }
        }
        // This runs for null too; checkInitialized lets null pass, so end of stream returns null.
        checkInitialized(message);
        return message;
    }

    public static void checkInitialized(final MessageLite message)
    {
        // Null passes. A message whose isInitialized is false throws, with the message attached to
        // the exception.
        if ((message != null) && (!message.isInitialized()))
        {
            final InvalidProtocolException exception = new InvalidProtocolException(
                    (
                            new UninitializedMessageException2()
                    ).getMessage());
            exception.setUnfinishedMessage(message);
            throw exception;
        }
    }
}
