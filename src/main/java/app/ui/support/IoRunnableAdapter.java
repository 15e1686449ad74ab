/*
 * Adapts an IORunnable to a plain Runnable, choosing one of two static helpers by the variant
 * code.
 */
package app.ui.support;

import org.apache.commons.io.function.IOBaseStream;
import org.apache.commons.io.function.IORunnable;

public final class IoRunnableAdapter implements Runnable {

  public final int variant;

  public final IORunnable runnable;

  public IoRunnableAdapter(IORunnable runnable, int variant) {
    this.variant = variant;
    this.runnable = runnable;
  }

  @Override
  public void run() {
    // Variant 0 uses the IOBaseStream helper; any other value uses the IORunnable one.
    switch (variant) {
      case 0:
        IOBaseStream.o0OO00O(runnable);
        return;
      default:
        IORunnable.OooO00o(runnable);
        return;
    }
  }
}
