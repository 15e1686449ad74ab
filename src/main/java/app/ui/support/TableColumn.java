package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

/**
 * Describes a table column by name, declared type, not-null flag, primary-key position, default
 * value and an integer source tag, and derives an integer affinity from the type text. Equality
 * and hashing go by name, affinity and not-null flag, with default values compared only for
 * certain pairings of the source tags.
 */
public final class TableColumn {
    public final int affinity;
    public final int createdFrom;
    public final String defaultValue;
    public final String name;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String type;

    public TableColumn(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
        // Locale.ROOT keeps upper-casing independent of the device language.
        String upperCase = type.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Substring checks run in order on the upper-cased type and the first match wins: INT
        // gives 3, then CHAR, CLOB or TEXT 2, BLOB 5, REAL, FLOA or DOUB 4, else 1; "POINT"
        // contains INT and yields 3, "VARCHAR(10)" yields 2.
        this.affinity = TextSearch.contains(upperCase, "INT", false) ? 3 : (TextSearch.contains(upperCase, "CHAR", false) || TextSearch.contains(upperCase, "CLOB", false) || TextSearch.contains(upperCase, "TEXT", false)) ? 2 : TextSearch.contains(upperCase, "BLOB", false) ? 5 : (TextSearch.contains(upperCase, "REAL", false) || TextSearch.contains(upperCase, "FLOA", false) || TextSearch.contains(upperCase, "DOUB", false)) ? 4 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Primary-key membership is compared as yes or no (position above 0), not by exact
        // position.
        if (!(obj instanceof TableColumn) || this.primaryKeyPosition > 0 != ((TableColumn) obj).primaryKeyPosition > 0 || !Intrinsics.areEqual(this.name, ((TableColumn) obj).name) || this.notNull != ((TableColumn) obj).notNull) {
            return false;
        }
        int otherCreatedFrom = ((TableColumn) obj).createdFrom;
        String otherDefaultValue = ((TableColumn) obj).defaultValue;
        int createdFrom = this.createdFrom;
        String defaultValue = this.defaultValue;
        // Default values are checked in just three cases: tags 1 and 2 paired where the tag-1
        // side's default is non-null, checked against the other's in either order; or equal
        // nonzero tags, where defaults must match or both be null. Tag 0 or any other pairing
        // skips the default check, and affinity must match in all cases.
        return (createdFrom != 1 || otherCreatedFrom != 2 || defaultValue == null || ColumnDefaults.defaultValueEquals(defaultValue, otherDefaultValue)) && (createdFrom != 2 || otherCreatedFrom != 1 || otherDefaultValue == null || ColumnDefaults.defaultValueEquals(otherDefaultValue, defaultValue)) && ((createdFrom == 0 || createdFrom != otherCreatedFrom || (defaultValue != null ? ColumnDefaults.defaultValueEquals(defaultValue, otherDefaultValue) : otherDefaultValue == null)) && this.affinity == ((TableColumn) obj).affinity);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return ((((((this.name.hashCode() * 31) + this.affinity) * 31) + (this.notNull ? 1231 : 1237)) * 31) + this.primaryKeyPosition);
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.type;
        // Builds lines that start with a bar, then trims indent and margin; a null default prints
        // as undefined.
        return Text.trimMargin(Text.trimIndent("\n            |Column {\n            |   name = '" + str + "',\n            |   type = '" + str2 + "',\n            |   affinity = '" + this.affinity + "',\n            |   notNull = '" + this.notNull + "',\n            |   primaryKeyPosition = '" + this.primaryKeyPosition + "',\n            |   defaultValue = '" + (this.defaultValue != null ? this.defaultValue : "undefined") + "'\n            |}\n        "));
    }
}
