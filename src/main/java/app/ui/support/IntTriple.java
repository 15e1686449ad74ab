/*
 * Immutable holder of three boxed Integers, stored exactly as given, so any of them may be null.
 */
package app.ui.support;

public final class IntTriple {
    public final Integer first;
    public final Integer second;
    public final Integer third;

    public IntTriple(Integer first, Integer second, Integer third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
