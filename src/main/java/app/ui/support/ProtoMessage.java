/*
 * Abstract base for message builders: subclasses build a MessageLite and merge input either from a
 * coded stream with an extension registry or from another message.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
public abstract class ProtoMessage implements Cloneable, MessageOrBuilder {
    public ByteSequence options = ByteSequence.EMPTY;

    public abstract MessageLite build();

    public abstract ProtoMessage mergeFrom(CodedInputStream2 codedInputStream, ResultRegistry extensionRegistryLite) throws InvalidProtocolException;

    public abstract ProtoMessage mergeFrom(GeneratedMessageBase abstractMessageLite);
}
