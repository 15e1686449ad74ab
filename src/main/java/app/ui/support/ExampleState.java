/*
 * A value holder for a list of examples that compares by content. Two states are equal when their
 * lists compare equal through ObjectChecks.areEqual, and both the hash and the string form come
 * from the list itself.
 */
package app.ui.support;

import java.util.List;

public final class ExampleState {
    public final List examples;

    public ExampleState(List examples) {
        this.examples = examples;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExampleState)) {
            return false;
        }
        ExampleState other = (ExampleState) object;
        return ObjectChecks.areEqual(this.examples, other.examples);
    }

    @Override
    public final int hashCode() {
        return this.examples.hashCode();
    }

    @Override
    public final String toString() {
        return "ExampleState(examples=" + this.examples + ")";
    }
}
