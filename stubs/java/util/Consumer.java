// Stand-in for the one-method consumer interface the code imports as util.Consumer (from a utility library
// not served by Maven Central): receives one value. Implemented by the app's consumers and passed to
// util.CollectionUtils.consumeRemaining.
package util;

public interface Consumer<T> {
    void accept(T t);
}
