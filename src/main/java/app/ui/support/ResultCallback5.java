/*
 * Callback that, on a successful result, passes its stored name and the result's getK() value to
 * S.c, and logs an error otherwise.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.os.ICallback;
import github.tornaco.android.thanos.core.os.RR;

import daldetor.android.sec.net.S;

public final class ResultCallback5 extends ICallback.Stub {

   public final String name;


   public ResultCallback5(String name) {
      this.name = name;
   }

   @Override
   public final void onRes(RR res) {
      NullChecks.checkNotNullParameter(res, "res");
      int level = AppLogger.defaultConfig.level;
      res.toString();
      if(res.isSuccess()) {
         S.c(this.name, res.getK());
         NullChecks.checkNotNullExpressionValue(res.getI(), "getI(...)");
      } else {
         // A failed result is logged with a null message, so nothing from res reaches the log.
         AppLogger.logError((String)null);
      }
   }
}
