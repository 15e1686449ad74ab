package app.ui.support;

import org.apache.commons.io.file.PathUtils;

public final class FileNameFunction implements java.util.function.Function, java.io.Serializable {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast throws ClassCastException if the argument is not a Path.
        return PathUtils.getFileNameString((java.nio.file.Path) obj);
    }
}
