/*
 * Value-style UI event carrying a name. The null check keeps name non-null, so hashCode never
 * fails. Equality and hashing both depend on name alone.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class SameNameImportFailRule implements UiEvent {
    public final String name;

    public SameNameImportFailRule(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Instances are equal only when both are this exact class and have equal names.
        if (!(other instanceof SameNameImportFailRule) || !Intrinsics.areEqual(this.name, ((SameNameImportFailRule) other).name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        // Prints as ImportFailRuleWithSameNameAlreadyExists(name=...).
        return ExceptionFactory.append(new StringBuilder("ImportFailRuleWithSameNameAlreadyExists(name="), this.name, ")");
    }
}
