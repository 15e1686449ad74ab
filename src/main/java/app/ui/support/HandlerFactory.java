/*
 * Wraps Handler.createAsync, whose messages are not held back by synchronization barriers in the
 * looper.
 */
package app.ui.support;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {
   public static Handler createAsyncHandler(Looper looper) {
      return Handler.createAsync(looper);
   }
}
