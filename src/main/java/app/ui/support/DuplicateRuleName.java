/*
 * Value object holding the name of a rule that clashed during import; equality, hashing and text
 * form all depend only on that name.
 */
package app.ui.support;

import java.util.Objects;

public final class DuplicateRuleName implements ImportFailRuleWithSameNameAlreadyExists {
    public final String name;

    public DuplicateRuleName(String name) {
        // A null name is rejected here, so hashCode can call name.hashCode() with no null check.
        this.name = Objects.requireNonNull(name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DuplicateRuleName)) {
            return false;
        }
        DuplicateRuleName other = (DuplicateRuleName) o;
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        // The text form uses the interface name, not this class's name.
        return "ImportFailRuleWithSameNameAlreadyExists(name=" + this.name + ")";
    }
}
