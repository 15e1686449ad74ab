/*
 * Wraps a file and a long threshold as an IOBooleanSupplier, running one of two FileUtils checks
 * chosen by mode each time getAsBoolean is called.
 */
package app.ui.support;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOBooleanSupplier;

public final class FileAgeCondition implements IOBooleanSupplier {
   public final int mode;
   public final File file;
   public final long threshold;

   public FileAgeCondition(File file, long threshold, int mode) {
      this.mode = mode;
      this.file = file;
      this.threshold = threshold;
   }

   @Override
   public final boolean getAsBoolean() throws IOException {
      // Only mode 0 selects the first check; every other value, negative ones included, falls
      // through to the second.
      switch (this.mode) {
         case 0:
            return FileUtils.OooO0O0(this.file, this.threshold);
         default:
            return FileUtils.OooOOOo(this.file, this.threshold);
      }
   }
}
