/*
 * Byte-level path helpers for ResourcePath. Root detection, parsing and resolution are delegated
 * to okio.Path, converting each way through the path's UTF-8 text. The separator constants are
 * shared ByteStrings that can be compared against path bytes. Each result is a new ResourcePath,
 * and the inputs are not changed.
 */
package app.ui.support;

import okio.Buffer;
import okio.ByteString;

/**
 * The path helpers ResourcePath calls. In okio they are internal to okio.Path, so they cannot be
 * called from here; parsing, roots and resolving go through the real okio.Path (a ResourcePath is
 * held as its UTF-8 bytes, the same bytes an okio.Path holds).
 */
public final class PathUtils {
    public static final ByteString SLASH = ByteString.encodeUtf8("/");
    public static final ByteString BACKSLASH = ByteString.encodeUtf8("\\");
    public static final ByteString DOT = ByteString.encodeUtf8(".");
    public static final ByteString DOT_DOT = ByteString.encodeUtf8("..");

    private PathUtils() {
    }

    /** Byte length of the root ("/", "\", "C:\" or a UNC "\\server"), or -1 for a relative path. */
    public static int rootLength(ResourcePath path) {
        // Builds an okio.Path from the same bytes and measures its root's text in UTF-8 bytes. For
        // "/a/b" the root is "/", giving 1, and for "C:\x" it gives 3. For "a/b" getRoot is null,
        // giving -1.
        okio.Path root = new okio.Path(path.bytes).getRoot();
        return root == null ? -1 : ByteString.encodeUtf8(root.toString()).size();
    }

    /** The separator the path already uses, '/' before '\', or null when it has none. */
    public static ByteString separatorOf(ResourcePath path) {
        // Slash is checked first, so a path holding both separators reports SLASH; for example
        // "a\b/c" gives "/".
        if (path.bytes.indexOf(SLASH) != -1) {
            return SLASH;
        }
        if (path.bytes.indexOf(BACKSLASH) != -1) {
            return BACKSLASH;
        }
        return null;
    }

    /** "/" or "\" as bytes; any other string is not a directory separator. */
    public static ByteString toBytes(String separator) {
        // Compared with equals on the constant, so a null separator falls through to the exception
        // instead of throwing NullPointerException.
        if ("/".equals(separator)) {
            return SLASH;
        }
        if ("\\".equals(separator)) {
            return BACKSLASH;
        }
        throw new IllegalArgumentException("not a directory separator: " + separator);
    }

    /** Reads the whole buffer as a path; normalize also folds ".." into the segment before it. */
    public static ResourcePath toPath(Buffer buffer, boolean normalize) {
        // readUtf8 consumes the buffer, so the caller's buffer is empty afterwards.
        return fromOkio(okio.Path.get(buffer.readUtf8(), normalize));
    }

    /** child when it is absolute or has a volume letter, else child appended to parent. */
    public static ResourcePath resolve(ResourcePath parent, ResourcePath child, boolean normalize) {
        // Both paths are rebuilt as okio.Path from their bytes, and normalize is handed to okio's
        // resolve unchanged.
        return fromOkio(new okio.Path(parent.bytes).resolve(new okio.Path(child.bytes), normalize));
    }

    private static ResourcePath fromOkio(okio.Path path) {
        // Re-encodes okio's text form as UTF-8 bytes, the same form the other helpers read back.
        return new ResourcePath(ByteString.encodeUtf8(path.toString()));
    }
}
