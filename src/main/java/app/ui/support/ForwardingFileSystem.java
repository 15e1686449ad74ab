/*
 * Wraps a BaseFileSystem and passes each call through to it, adding null checks on several
 * arguments, creating parent directories before opening a sink, returning directory listings as a
 * new sorted list and rebuilding metadata that carries a symlink target.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ForwardingFileSystem extends FileSystem {
    public final BaseFileSystem delegate;

    public ForwardingFileSystem(BaseFileSystem delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public FileHandle source(ResourcePath file) {
        return this.delegate.source(file);
    }

    @Override
    public Sink sink(ResourcePath file) {
        // Parents are created first so the delegate can open a file in a directory that does not
        // exist yet; a path whose parent is null skips this step.
        ResourcePath parent = file.parent();
        if (parent != null) {
            createDirectories(parent);
        }
        return this.delegate.sink(file);
    }

    @Override
    public StreamSource openReadWrite(ResourcePath file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return this.delegate.openReadWrite(file);
    }

    public void atomicMove(ResourcePath source, ResourcePath target) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(target, "target");
        this.delegate.atomicMove(source, target);
    }

    @Override
    public void createDirectory(ResourcePath resourcePath) {
        this.delegate.createDirectory(resourcePath);
    }

    @Override
    public void delete(ResourcePath path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.delegate.delete(path);
    }

    @Override
    public List list(ResourcePath dir) {
        Intrinsics.checkNotNullParameter(dir, "dir");
        // The delegate's list is copied entry by entry into a new ArrayList, each entry
        // null-checked, then sorted with Collections2.sort, so callers can change the result
        // without touching the delegate's list.
        List<ResourcePath> list = this.delegate.list(dir);
        ArrayList arrayList = new ArrayList();
        for (ResourcePath resourcePath : list) {
            Intrinsics.checkNotNullParameter(resourcePath, "path");
            arrayList.add(resourcePath);
        }
        Collections2.sort(arrayList);
        return arrayList;
    }

    @Override
    public FileMetadata metadataOrNull(ResourcePath path) {
        Intrinsics.checkNotNullParameter(path, "path");
        FileMetadata fileMetadataMetadata = this.delegate.metadataOrNull(path);
        if (fileMetadataMetadata == null) {
            return null;
        }
        // Without a symlink target the delegate's object is returned as is; with one, a new
        // FileMetadata is built from the same field values, and the extras map must be non-null.
        ResourcePath resourcePath = (ResourcePath) fileMetadataMetadata.symlinkTarget;
        if (resourcePath == null) {
            return fileMetadataMetadata;
        }
        Map map = (Map) fileMetadataMetadata.extras;
        Intrinsics.checkNotNullParameter(map, "extras");
        return new FileMetadata(fileMetadataMetadata.isRegularFile, fileMetadataMetadata.isDirectory, resourcePath, (Long) fileMetadataMetadata.size, (Long) fileMetadataMetadata.createdAt, (Long) fileMetadataMetadata.lastModified, (Long) fileMetadataMetadata.lastAccessed, map);
    }

    public String toString() {
        return ReflectionSupport.FACTORY.getOrCreateKotlinClass(ForwardingFileSystem.class).getSimpleName() + '(' + this.delegate + ')';
    }
}
