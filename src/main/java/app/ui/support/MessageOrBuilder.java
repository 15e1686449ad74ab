package app.ui.support;


import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
/**
 * Contract for message types that expose their default instance and initialization state.
 */
public interface MessageOrBuilder {
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
