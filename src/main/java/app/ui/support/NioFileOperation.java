/*
 * Packs many java.nio.file.Files calls into one two-argument IO function and chooses the call by
 * the operation code given at construction. Each call casts both arguments to the types that Files
 * method expects and returns its result, boxing primitive results as Long or Boolean. Arguments
 * must match the code, or a ClassCastException is raised before any file work starts.
 */
package app.ui.support;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.UserPrincipal;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOBiFunction;

public final class NioFileOperation implements IOBiFunction {
    /**
     * Codes 0 to 23 select specific calls in apply; any other value falls through to walkFileTree.
     */
    public final int operation;

    public NioFileOperation(int operation) {
        this.operation = operation;
    }

    @Override
    public final Object apply(Object arg0, Object arg1) throws IOException {
        switch (this.operation) {
            // Varargs parameters such as OpenOption, LinkOption or FileAttribute must already
            // arrive as arrays in arg1.
            case 0:
                return FileUtils.OooO0OO((Path) arg0, (IOException) arg1);
            case 1:
                return Files.setOwner((Path) arg0, (UserPrincipal) arg1);
            case 2:
                return Files.createDirectories((Path) arg0, (FileAttribute<?>[]) arg1);
            case 3:
                return Files.createLink((Path) arg0, (Path) arg1);
            case 4:
                // copy returns the number of bytes written as a long, which is boxed so the
                // function can return Object.
                return Long.valueOf(Files.copy((Path) arg0, (OutputStream) arg1));
            case 5:
                return Files.newBufferedReader((Path) arg0, (Charset) arg1);
            case 6:
                return Files.newDirectoryStream((Path) arg0, (DirectoryStream.Filter<? super Path>) arg1);
            case 7:
                return Files.getPosixFilePermissions((Path) arg0, (LinkOption[]) arg1);
            case 8:
                return Files.newDirectoryStream((Path) arg0, (String) arg1);
            case 9:
                return Files.setLastModifiedTime((Path) arg0, (FileTime) arg1);
            case 10:
                return Files.getOwner((Path) arg0, (LinkOption[]) arg1);
            case 11:
                return Files.readAllLines((Path) arg0, (Charset) arg1);
            case 12:
                // Like walk in case 18, this returns a lazily filled stream holding an open file
                // resource, which the receiver has to close.
                return Files.lines((Path) arg0, (Charset) arg1);
            case 13:
                return Files.newByteChannel((Path) arg0, (OpenOption[]) arg1);
            case 14:
                return Files.createDirectory((Path) arg0, (FileAttribute<?>[]) arg1);
            case 15:
                return Files.setPosixFilePermissions((Path) arg0, (Set) arg1);
            case 16:
                return Files.createFile((Path) arg0, (FileAttribute<?>[]) arg1);
            case 17:
                return Files.newInputStream((Path) arg0, (OpenOption[]) arg1);
            case 18:
                return Files.walk((Path) arg0, (FileVisitOption[]) arg1);
            // Unlike the other cases, the first argument here is a name prefix String, not a Path.
            case 19:
                return Files.createTempDirectory((String) arg0, (FileAttribute<?>[]) arg1);
            case 20:
                // isSameFile returns a primitive boolean, which is boxed in the same way.
                return Boolean.valueOf(Files.isSameFile((Path) arg0, (Path) arg1));
            case 21:
                return Files.getLastModifiedTime((Path) arg0, (LinkOption[]) arg1);
            case 22:
                return Files.newBufferedWriter((Path) arg0, (OpenOption[]) arg1);
            case 23:
                return Files.newOutputStream((Path) arg0, (OpenOption[]) arg1);
            // Every code outside 0 to 23, negatives included, walks the tree with arg1 as the
            // visitor.
            default:
                return Files.walkFileTree((Path) arg0, (FileVisitor<? super Path>) arg1);
        }
    }
}
