/*
 * Single-method factory that builds an object from a CodedInputStream2 and a ResultRegistry.
 */
package app.ui.support;

public interface ValueProducer {
    Object create(CodedInputStream2 input, ResultRegistry registry);
}
