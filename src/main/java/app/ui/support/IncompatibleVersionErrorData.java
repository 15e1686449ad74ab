/*
 * Immutable record of a version mismatch for one file and class, with value equality over all six
 * fields. equals and hashCode treat compilerVersion and languageVersion as nullable: they compare
 * them through areEqual and hash null as 0. The other fields use their own equals and hashCode.
 * toString lists every field in declaration order.
 */
package app.ui.support;

public final class IncompatibleVersionErrorData {
   public final Object actualVersion;
   public final KotlinVersionInfo compilerVersion;
   public final KotlinVersionInfo languageVersion;
   public final KotlinVersionInfo expectedVersion;
   public final String filePath;
   public final ClassId classId;


   /**
    * Only filePath is checked for null here; the other values are stored as given.
    */
   public IncompatibleVersionErrorData(Object actualVersion, KotlinVersionInfo compilerVersion, KotlinVersionInfo languageVersion, KotlinVersionInfo expectedVersion, String filePath, ClassId classId) {
      KotlinSupport.checkNotNullParameter(filePath, "filePath");
      this.actualVersion = actualVersion;
      this.compilerVersion = compilerVersion;
      this.languageVersion = languageVersion;
      this.expectedVersion = expectedVersion;
      this.filePath = filePath;
      this.classId = classId;
   }


   @Override
   public final boolean equals(Object other) {
      // Fields are checked in declaration order, and the check stops at the first difference.
      return this == other || other instanceof IncompatibleVersionErrorData && this.actualVersion.equals(((IncompatibleVersionErrorData)other).actualVersion) && KotlinSupport.areEqual(this.compilerVersion, ((IncompatibleVersionErrorData)other).compilerVersion) && KotlinSupport.areEqual(this.languageVersion, ((IncompatibleVersionErrorData)other).languageVersion) && this.expectedVersion.equals(((IncompatibleVersionErrorData)other).expectedVersion) && KotlinSupport.areEqual(this.filePath, ((IncompatibleVersionErrorData)other).filePath) && this.classId.equals(((IncompatibleVersionErrorData)other).classId);
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier chain in field order, so two records that are equal under
      // equals always get the same hash.
      int result = this.actualVersion.hashCode();
      int languageHash = 0;
      result = result * 31 + (this.compilerVersion == null ? 0 : this.compilerVersion.hashCode());
      if (this.languageVersion != null) {
         languageHash = this.languageVersion.hashCode();
      }

      return (((result * 31 + languageHash) * 31 + this.expectedVersion.hashCode()) * 31 + this.filePath.hashCode()) * 31 + this.classId.hashCode();
   }

   @Override
   public final String toString() {
      return "IncompatibleVersionErrorData(actualVersion=" + this.actualVersion + ", compilerVersion=" + this.compilerVersion + ", languageVersion=" + this.languageVersion + ", expectedVersion=" + this.expectedVersion + ", filePath=" + this.filePath + ", classId=" + this.classId + ')';
   }
}
