/*
 * Builds a request and resolves its target activity through the package manager. It then passes
 * the request to Device.call as the argument of the executeRequest hook, whose original body is a
 * lambda that records that it ran. The returned value shows whether the hooks let the call
 * through; any hook may change the request's fields in place.
 */
package host;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

/**
 * An activity start in system_server, as the framework runs the hooked
 * ActivityStarter#executeRequest: the request holds what the start hook reads and writes of
 * ActivityStarter$Request, resolved first as ActivityStarter#execute resolves it. Robolectric's own
 * Request resolves through a task supervisor that this host lacks; here the starter's supervisor is
 * the package manager.
 */
public final class StartRequest {
  public Intent intent;
  /**
   * Left at 0, the system user, because start never sets it. resultTo likewise stays null unless a
   * hook sets it.
   */
  public int userId;
  public IBinder resultTo;
  public String callingPackage;
  /**
   * Null when no activity matches the intent. resolveActivity fills it before the hooks run.
   */
  public ActivityInfo activityInfo;

  /** What the hook reads of the ActivityStarter. */
  private static final class Starter {
    final PackageManager mSupervisor;

    Starter(PackageManager supervisor) {
      this.mSupervisor = supervisor;
    }
  }

  /** Request#resolveActivity: the activity that the intent resolves to, or null. */
  void resolveActivity(PackageManager supervisor) {
    ResolveInfo info = supervisor.resolveActivity(intent, 0);
    activityInfo = info == null ? null : info.activityInfo;
  }

  /**
   * callingPackage starts intent for user 0. Answers the request as executeRequest goes on with
   * it, or null when a hook skipped executeRequest (the start is blocked, the caller gets 0).
   */
  public static StartRequest start(Context context, String callingPackage, Intent intent) {
    StartRequest request = new StartRequest();
    request.intent = intent;
    request.callingPackage = callingPackage;
    request.resolveActivity(context.getPackageManager());
    // A one-element array lets the lambda set a flag that the enclosing method reads afterwards,
    // since a captured local variable must be effectively final.
    boolean[] executed = {false};
    // The arguments are the hooked class and method names, the starter as the receiver, the
    // original method's body, and the request as its parameter.
    Device.call("com.android.server.wm.ActivityStarter", "executeRequest", new Starter(context.getPackageManager()),
        () -> {
          executed[0] = true;
          // 0 is the original's result. start never reads it, only the flag.
          return 0;
        }, request);
    return executed[0] ? request : null;
  }
}
