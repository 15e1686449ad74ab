/*
 * Runnable that hands a Shell to a GetShellCallback when run, so the delivery can be posted to
 * another thread. Action 0 uses deliverShell, and any other value uses deliverShellResult.
 */
package app.ui.support;

import com.topjohnwu.superuser.fallback.Shell;

public final class ShellCallbackRunnable implements Runnable {

   public final int action;
   public final Shell.GetShellCallback callback;
   public final Shell shell;


   public ShellCallbackRunnable(Shell.GetShellCallback callback, Shell shell, int action) {
      this.action = action;
      this.callback = callback;
      this.shell = shell;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         Shell.deliverShell(this.callback, this.shell);
         break;
      default:
         Shell.deliverShellResult(this.callback, this.shell);
      }

   }
}
