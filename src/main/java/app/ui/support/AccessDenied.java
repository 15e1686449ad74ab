/*
 * Holds a nullable folder, a storage type and a storage id, and builds equality, hashing and its
 * string form from exactly these three fields. Once constructed, an instance's fields cannot be
 * reassigned.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class AccessDenied extends BaseModel {
    public final TreeDocument folder;
    /**
     * hashCode calls hashCode on this field, so it must be non-null there, and equals compares it
     * by reference, so two distinct instances never match.
     */
    public final ResultCallback2 storageType;
    public final String storageId;

    public AccessDenied(TreeDocument folder, ResultCallback2 storageType, String storageId) {
        this.folder = folder;
        this.storageType = storageType;
        this.storageId = storageId;
    }

    @Override
    public final boolean equals(Object obj) {
        // folder is compared null-safely, storageType by identity and storageId by equals, so
        // storageId must be non-null.
        if (this != obj) {
            if (obj instanceof AccessDenied) {
                AccessDenied accessDenied = (AccessDenied) obj;
                if (Intrinsics.areEqual(this.folder, accessDenied.folder) && this.storageType == accessDenied.storageType && this.storageId.equals(accessDenied.storageId)) {
                    return true;
                }
            }
            // A null argument or any other type fails the instanceof check and lands here.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TreeDocument treeDocument = this.folder;
        // Computed as (folder * 31 + storageType) * 31 + storageId, with 0 for a null folder,
        // matching the fields equals checks.
        return this.storageId.hashCode() + ((this.storageType.hashCode() + ((treeDocument == null ? 0 : treeDocument.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessDenied(folder=");
        sb.append(this.folder);
        sb.append(", storageType=");
        sb.append(this.storageType);
        sb.append(", storageId=");
        // ExceptionFactory.finish receives the builder, the id and the closing parenthesis to
        // produce the final text.
        return ExceptionFactory.finish(sb, this.storageId, ")");
    }
}
