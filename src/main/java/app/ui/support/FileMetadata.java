/*
 * Holds a fixed snapshot of a file's attributes for one canonical path. A second constructor uses
 * a bit mask to fill omitted fields with defaults. Timestamps, size, permissions and owner/group
 * IDs default to -1, the comment defaults to an empty string, and the nullable Long fields default
 * to null.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FileMetadata {
    public final ResourcePath canonicalPath;

    /**
     * Starts empty in both constructors; nothing here adds to it.
     */
    public final ArrayList children;
    public final Integer childCount;
    public final String comment;
    public final long createdAtMillis;
    public final Long device;
    public final Long deviceId;
    public final boolean isDirectory;
    public final long lastAccessedMillis;
    public final long lastModifiedMillis;
    public final int groupId;
    public final Integer parentId;
    public final long sizeBytes;
    public final Integer symlinkTargetId;
    public final int ownerId;
    public final int permissions;
    public final Long inode;

    public FileMetadata(ResourcePath resourcePath, boolean z, String str, long j, long j2, long j3, int i, long j4, int i2, int i3, Long l, Long l2, Long l3, Integer num, Integer num2, Integer num3) {
        Intrinsics.checkNotNullParameter(resourcePath, "canonicalPath");
        Intrinsics.checkNotNullParameter(str, "comment");
        this.canonicalPath = resourcePath;
        this.isDirectory = z;
        this.comment = str;
        this.createdAtMillis = j;
        this.lastModifiedMillis = j2;
        this.lastAccessedMillis = j3;
        this.permissions = i;
        this.sizeBytes = j4;
        this.ownerId = i2;
        this.groupId = i3;
        this.inode = l;
        this.device = l2;
        this.deviceId = l3;
        this.symlinkTargetId = num;
        this.parentId = num2;
        this.childCount = num3;
        this.children = new ArrayList();
    }

    /**
     * Bit n of the mask picks the default for the parameter at position n, counting from zero: 4
     * blanks the comment, 8 through 512 set the long and int fields to -1, and 1024 through 4096
     * null the Long fields. For example, mask 132 (4 plus 128) keeps the timestamps but gives
     * comment "" and size -1. Defaults are applied before delegating, so a null comment passes
     * when bit 4 is set. The last three Integer fields are always null.
     */
    public FileMetadata(ResourcePath resourcePath, boolean z, String str, long j, long j2, long j3, int i, long j4, int i2, int i3, Long l, Long l2, Long l3, int i4) {
        this(resourcePath, z, (i4 & 4) != 0 ? "" : str, (i4 & 8) != 0 ? -1L : j, (i4 & 16) != 0 ? -1L : j2, (i4 & 32) != 0 ? -1L : j3, (i4 & 64) != 0 ? -1 : i, (i4 & 128) != 0 ? -1L : j4, (i4 & 256) != 0 ? -1 : i2, (i4 & 512) != 0 ? -1 : i3, (i4 & 1024) != 0 ? null : l, (i4 & 2048) != 0 ? null : l2, (i4 & 4096) != 0 ? null : l3, (Integer) null, (Integer) null, (Integer) null);
    }
}
