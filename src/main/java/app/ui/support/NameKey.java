/*
 * Key that pairs a Name with an optional ReflectClass. equals and hashCode use only name, so keys
 * with the same name but different values compare equal.
 */
package app.ui.support;

public final class NameKey {
    public final Name name;
    public final ReflectClass value;

    public NameKey(Name name, ReflectClass reflectClass) {
        ObjectChecks.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = reflectClass;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof NameKey)) {
            return false;
        }
        NameKey nameKey = (NameKey) obj;
        return ObjectChecks.areEqual(this.name, nameKey.name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }
}
