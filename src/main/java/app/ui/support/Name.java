/*
 * Holds a name that is either an ordinary identifier or a special name starting with '<', and
 * routes every null check through reportError. The factories null-check and construct, and
 * guessByFirstCharacter picks between them by the first character. isValidIdentifier is a separate
 * check that the factories do not apply. Equality and hashing use both the text and the special
 * flag.
 */
package app.ui.support;

public final class Name implements Comparable {
    public final String name;
    public final boolean isSpecial;

    public static void reportError(int i) {
        String str;
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
                str = "@NotNull method %s.%s must not return null";
                break;
            default:
                str = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
        }
        // Return messages take two format values and argument messages take three.
        Object[] objArr = new Object[(i == 1 || i == 2 || i == 3 || i == 4) ? 2 : 3];
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/name/Name";
                break;
            default:
                objArr[0] = "name";
                break;
        }
        switch (i) {
            case 1:
                objArr[1] = "asString";
                break;
            case 2:
                objArr[1] = "getIdentifier";
                break;
            case 3:
            case 4:
                objArr[1] = "asStringStripSpecialMarkers";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/name/Name";
                break;
        }
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            case 5:
                objArr[2] = "identifier";
                break;
            case 6:
                objArr[2] = "isValidIdentifier";
                break;
            case 7:
                objArr[2] = "identifierIfValid";
                break;
            case 8:
                objArr[2] = "special";
                break;
            case 9:
                objArr[2] = "guessByFirstCharacter";
                break;
            default:
                objArr[2] = "<init>";
                break;
        }
        String format = String.format(str, objArr);
        if (i != 1 && i != 2 && i != 3 && i != 4) {
            throw new IllegalArgumentException(format);
        }
        throw new IllegalStateException(format);
    }

    /**
     * Ordering uses only the text, so two Names that differ only in isSpecial compare as 0 while
     * equals returns false.
     */
    public final int compareTo(Object obj) {
        return name.compareTo(((Name) obj).name);
    }

    public final String asString() {
        String str = name;
        if (str == null) {
            reportError(1);
            throw null;
        } else {
            return str;
        }
    }

    /**
     * A special name has no identifier; the message uses toString, which is the raw text.
     */
    public final String getIdentifier() {
        if (!isSpecial) {
            String asString = asString();
            if (asString == null) {
                reportError(2);
                throw null;
            } else {
                return asString;
            }
        } else {
            throw new IllegalStateException("not identifier: " + this);
        }
    }

    public Name(String str, boolean z) {
        if (str == null) {
            reportError(0);
            throw null;
        }
        this.name = str;
        this.isSpecial = z;
    }

    /**
     * Any text starting with '<' becomes special and everything else becomes an identifier without
     * running isValidIdentifier, so "a.b" is accepted.
     */
    public static Name guessByFirstCharacter(String str) {
        if (str == null) {
            reportError(9);
            throw null;
        } else if (str.startsWith("<")) {
            return special(str);
        } else {
            return identifier(str);
        }
    }

    public static boolean isValidIdentifier(String str) {
        if (str == null) {
            reportError(6);
            throw null;
        } else if (str.isEmpty() || str.startsWith("<")) {
            return false;
        } else {
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if (charAt == '.' || charAt == '/' || charAt == '\\') {
                    return false;
                }
            }
            return true;
        }
    }

    public static Name identifier(String str) {
        if (str != null) {
            return new Name(str, false);
        }
        reportError(5);
        throw null;
    }

    public static Name special(String str) {
        if (str == null) {
            reportError(8);
            throw null;
        } else if (str.startsWith("<")) {
            return new Name(str, true);
        } else {
            // "init" is rejected here, while "<init>" is accepted.
            throw new IllegalArgumentException("special name must start with '<': ".concat(str));
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Name) && isSpecial == ((Name) obj).isSpecial && name.equals(((Name) obj).name);
    }

    public final int hashCode() {
        int hashCode = name.hashCode();
        // The flag is mixed into the text hash so hashing agrees with equals: an identifier hashes
        // to 31h and a special name to 31h + 1.
        return (hashCode * 31) + (isSpecial ? 1 : 0);
    }

    public final String toString() {
        return name;
    }
}
