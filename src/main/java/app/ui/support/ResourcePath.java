/*
 * Represents a file-system path as raw UTF-8 bytes and parses it on demand. It accepts both '/'
 * and '\' separators as well as drive prefixes such as "C:". Equality, hashing and ordering all
 * come from the bytes, so paths that differ only in separator are unequal. Navigation scans the
 * bytes directly and relies on PathUtils for the root length, the separator and building new
 * paths. Conversions to String, File and java.nio Path decode the bytes as UTF-8.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.ByteString;
import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

public final class ResourcePath implements Comparable {
    /**
     * The platform separator from File.separator. relativeTo uses it only when
     * PathUtils.separatorOf finds no separator in either path.
     */
    public static final String DIRECTORY_SEPARATOR;
    public final ByteString bytes;

    public ResourcePath(ByteString bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.bytes = bytes;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ResourcePath) && Intrinsics.areEqual(((ResourcePath) obj).bytes, this.bytes);
    }

    public final int hashCode() {
        return this.bytes.hashCode();
    }

    @Override
    public final int compareTo(Object obj) {
        ResourcePath other = (ResourcePath) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        return this.bytes.compareTo(other.bytes);
    }

    /**
     * Returns the text after the last '/', or after the last '\' only when there is no '/'. A bare
     * drive such as "C:" gives "", and a path with no separator gives the whole string. For
     * example, "a/b\c" gives "b\c" because '/' is checked first.
     */
    public final String getName() {
        ByteString name = this.bytes;
        int lastSeparator = name.lastIndexOf(PathUtils.SLASH);
        if (lastSeparator == -1) {
            lastSeparator = name.lastIndexOf(PathUtils.BACKSLASH);
        }
        if (lastSeparator != -1) {
            name = name.substring(lastSeparator + 1);
        } else if (getVolumeLetter() != null && name.size() == 2) {
            name = ByteString.EMPTY;
        }
        return name.utf8();
    }

    /**
     * Splits the path after its root into segments at every '/' or '\'. Empty segments between
     * doubled separators are kept, and a trailing separator adds nothing. For a path whose root
     * length is -1, scanning starts at 0, so "a//b/" gives ["a", "", "b"].
     */
    public final ArrayList getSegmentsBytes() {
        ArrayList arrayList = new ArrayList();
        int indexOfFirstSlash = PathUtils.rootLength(this);
        ByteString timestamp2 = this.bytes;
        if (indexOfFirstSlash == -1) {
            indexOfFirstSlash = 0;
        } else if (indexOfFirstSlash < timestamp2.size() && timestamp2.getByte(indexOfFirstSlash) == 92) {
            indexOfFirstSlash++;
        }
        int size = timestamp2.size();
        int i = indexOfFirstSlash;
        while (indexOfFirstSlash < size) {
            if (timestamp2.getByte(indexOfFirstSlash) == 47 || timestamp2.getByte(indexOfFirstSlash) == 92) {
                arrayList.add(timestamp2.substring(i, indexOfFirstSlash));
                i = indexOfFirstSlash + 1;
            }
            indexOfFirstSlash++;
        }
        // Adds the last segment when the path does not end in a separator.
        if (i < timestamp2.size()) {
            arrayList.add(timestamp2.substring(i, timestamp2.size()));
        }
        return arrayList;
    }

    /**
     * Gives a letter only when the path has no '/', its second byte is ':' (58) and its first byte
     * is an ASCII letter; '{' and '[' are the bytes just past 'z' and 'Z'. For example, "C:\x"
     * gives 'C', while "C:/x" and "1:" give null.
     */
    public final Character getVolumeLetter() {
        ByteString slash = PathUtils.SLASH;
        ByteString timestamp2 = this.bytes;
        if (timestamp2.indexOf(slash) != -1 || timestamp2.size() < 2 || timestamp2.getByte(1) != 58) {
            return null;
        }
        char letter = (char) timestamp2.getByte(0);
        if (('a' > letter || letter >= '{') && ('A' > letter || letter >= '[')) {
            return null;
        }
        return Character.valueOf(letter);
    }

    /**
     * Returns null for paths with no parent to climb to: ".", a lone separator, a bare drive, a
     * drive root such as "C:\", or a path ending in a ".." segment. Otherwise it cuts at the last
     * '/' (or the last '\' if there is none). A relative name with no separator gets "." as its
     * parent.
     */
    public final ResourcePath getParent() {
        ByteString timestamp2 = this.bytes;
        ByteString dot = PathUtils.DOT;
        if (Intrinsics.areEqual(timestamp2, dot)) {
            return null;
        }
        ByteString slash = PathUtils.SLASH;
        if (Intrinsics.areEqual(timestamp2, slash)) {
            return null;
        }
        ByteString backslash = PathUtils.BACKSLASH;
        if (Intrinsics.areEqual(timestamp2, backslash)) {
            return null;
        }
        ByteString suffix = PathUtils.DOT_DOT;
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        // A trailing ".." cannot be climbed without resolving it, so ".." alone, or ".." after a
        // separator, gives null. A name such as "a.." falls through to the normal cut.
        if (timestamp2.rangeEquals(timestamp2.size() - suffix.size(), suffix, 0, suffix.size())) {
            if (timestamp2.size() == 2) {
                return null;
            }
            if (timestamp2.rangeEquals(timestamp2.size() - 3, slash, 0, 1)) {
                return null;
            }
            if (timestamp2.rangeEquals(timestamp2.size() - 3, backslash, 0, 1)) {
                return null;
            }
        }
        int i = timestamp2.lastIndexOf(slash);
        if (i == -1) {
            i = timestamp2.lastIndexOf(backslash);
        }
        // Separator right after a drive letter: "C:\" has no parent, and "C:\a" has parent "C:\"
        // with the separator kept.
        if (i == 2 && getVolumeLetter() != null) {
            if (timestamp2.size() == 3) {
                return null;
            }
            return new ResourcePath(timestamp2.substring(0, 3));
        }
        // Last separator at index 1 in a path that starts with a backslash, as in one starting
        // with two backslashes, is a root with no parent.
        if (i == 1) {
            Intrinsics.checkNotNullParameter(backslash, "prefix");
            if (timestamp2.rangeEquals(0, backslash, 0, backslash.size())) {
                return null;
            }
        }
        // With i == 0, as in "/a", the parent is the lone root separator. With a drive letter and
        // no separator, "C:a" has parent "C:" and "C:" itself has none.
        if (i != -1 || getVolumeLetter() == null) {
            return i == -1 ? new ResourcePath(dot) : i == 0 ? new ResourcePath(timestamp2.substring(0, 1)) : new ResourcePath(timestamp2.substring(0, i));
        }
        if (timestamp2.size() == 2) {
            return null;
        }
        return new ResourcePath(timestamp2.substring(0, 2));
    }

    /**
     * Builds the path from other to this. Both roots must match, or IllegalArgumentException is
     * thrown. After the longest run of equal leading segments, it writes one ".." per segment left
     * in other, then the rest of this path's segments, each followed by the separator. For
     * example, this "a/b/c" and other "a/d" share one segment, so "../b/c/" goes to
     * PathUtils.toPath.
     */
    public final ResourcePath relativeTo(ResourcePath other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int thisRootEnd = PathUtils.rootLength(this);
        ByteString thisBytes = this.bytes;
        ResourcePath thisRoot = thisRootEnd == -1 ? null : new ResourcePath(thisBytes.substring(0, thisRootEnd));
        int otherRootEnd = PathUtils.rootLength(other);
        ByteString otherBytes = other.bytes;
        if (!Intrinsics.areEqual(thisRoot, otherRootEnd != -1 ? new ResourcePath(otherBytes.substring(0, otherRootEnd)) : null)) {
            throw new IllegalArgumentException("Paths of different roots cannot be relative to each other: " + this + " and " + other);
        }
        ArrayList segmentsBytesThis = getSegmentsBytes();
        ArrayList segmentsBytesOther = other.getSegmentsBytes();
        int commonCount = Math.min(segmentsBytesThis.size(), segmentsBytesOther.size());
        int i = 0;
        while (i < commonCount && Intrinsics.areEqual(segmentsBytesThis.get(i), segmentsBytesOther.get(i))) {
            i++;
        }
        // All shared segments match and the byte lengths agree, so the paths are treated as the
        // same and "." is returned.
        if (i == commonCount && thisBytes.size() == otherBytes.size()) {
            return PathUtils.toPath(new Buffer().writeUtf8("."), false);
        }
        // A ".." in other's unmatched tail cannot be undone by adding more "..", so such pairs are
        // rejected.
        if (segmentsBytesOther.subList(i, segmentsBytesOther.size()).indexOf(PathUtils.DOT_DOT) != -1) {
            throw new IllegalArgumentException("Impossible relative path to resolve: " + this + " and " + other);
        }
        Buffer buffer = new Buffer();
        // The separator comes from other first, then from this, then from the platform default.
        ByteString separator = PathUtils.separatorOf(other);
        if (separator == null && (separator = PathUtils.separatorOf(this)) == null) {
            separator = PathUtils.toBytes(DIRECTORY_SEPARATOR);
        }
        int size = segmentsBytesOther.size();
        for (int i2 = i; i2 < size; i2++) {
            buffer.write(PathUtils.DOT_DOT);
            buffer.write(separator);
        }
        int size2 = segmentsBytesThis.size();
        while (i < size2) {
            buffer.write((ByteString) segmentsBytesThis.get(i));
            buffer.write(separator);
            i++;
        }
        return PathUtils.toPath(buffer, false);
    }

    public final File toFile() {
        return new File(this.bytes.utf8());
    }

    @Override
    public final String toString() {
        return this.bytes.utf8();
    }

    /**
     * Turns child into a path with PathUtils.toPath, then lets PathUtils.resolve join it to this
     * path.
     */
    public final ResourcePath resolve(String child) {
        Intrinsics.checkNotNullParameter(child, "child");
        Buffer buffer = new Buffer();
        buffer.writeUtf8(child);
        return PathUtils.resolve(this, PathUtils.toPath(buffer, false), false);
    }

    static {
        String str = File.separator;
        Intrinsics.checkNotNullExpressionValue(str, "separator");
        DIRECTORY_SEPARATOR = str;
    }

    public final Path toNioPath() {
        Path path = Paths.get(this.bytes.utf8(), new String[0]);
        Intrinsics.checkNotNullExpressionValue(path, "get(...)");
        return path;
    }
}
