/*
 * Map key made of a raw class, its type arguments and a precomputed hash; two keys are equal when
 * the hash, the class reference and each argument match.
 */
package app.ui.support;

public final class TypeKey {
    public final Class rawType;
    public final ConfigContext[] typeArgs;
    /**
     * The hash is supplied by the caller and returned as is; equals compares it first, so it has
     * to be derived the same way for keys meant to match.
     */
    public final int hash;

    public TypeKey(Class rawType, ConfigContext[] typeArgs, int hash) {
        this.rawType = rawType;
        this.typeArgs = typeArgs;
        this.hash = hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class check, so even a subclass instance never equals a TypeKey.
        if (obj.getClass() != TypeKey.class) {
            return false;
        }
        TypeKey typeKey = (TypeKey) obj;
        // The raw type is compared by reference, which suffices because each class is represented
        // by one Class object per loader.
        if (this.hash != typeKey.hash || this.rawType != typeKey.rawType) {
            return false;
        }
        ConfigContext[] genericContextArr = this.typeArgs;
        int length = genericContextArr.length;
        ConfigContext[] genericContextArr2 = typeKey.typeArgs;
        if (length != genericContextArr2.length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            // Arguments are compared pairwise with equals, so a null entry in this array throws
            // NullPointerException here.
            if (!genericContextArr[i].equals(genericContextArr2[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    public final String toString() {
        // Prints only the raw class name followed by "<>", for example java.util.List<>, without
        // the arguments.
        return this.rawType.getName().concat("<>");
    }
}
