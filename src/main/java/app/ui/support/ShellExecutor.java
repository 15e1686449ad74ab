/*
 * Runs a command string through Shell.sh and returns the result of its exec call.
 */
package app.ui.support;

import com.topjohnwu.superuser.fallback.Shell;

import github.tornaco.android.thanos.core.profile.handle.ISh;

public final class ShellExecutor implements ISh {
  @Override public Object exe(String cmd) {
    return Shell.sh(cmd).exec();
  }
}
