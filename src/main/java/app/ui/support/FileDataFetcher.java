/*
 * Wraps a file for loading from disk. provide returns a ComparisonKey built from a source opened
 * on the file, the MIME type looked up from its extension, and DataOrigin.DISK.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
import android.webkit.MimeTypeMap;

import java.io.File;

public final class FileDataFetcher implements ValueProvider {
  public final File file;

  public FileDataFetcher(File file) {
    this.file = file;
  }

  @Override
  public final Object provide(Continuation continuation) {
    String separator = ResourcePath.DIRECTORY_SEPARATOR;
    File source = this.file;
    // getMimeTypeFromExtension returns null for an unknown extension, so the type part may be
    // null.
    return new ComparisonKey(new ClosableSourceWrapper(MultiHandler.fromFile(source), FileSystems.SYSTEM, null, null), MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileReaders.getExtension(source)), DataOrigin.DISK);
  }
}
