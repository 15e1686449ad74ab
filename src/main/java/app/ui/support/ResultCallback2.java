package app.ui.support;

public final class ResultCallback2 extends github.tornaco.android.thanos.core.os.ICallback.Stub {
    public final String key;

    public ResultCallback2(java.lang.String key) {
        this.key = key;
    }

    @Override // github.tornaco.android.thanos.core.os.ICallback
    public final void onRes(github.tornaco.android.thanos.core.os.RR res) {
        res.toString();
        // Only a successful result passes the key and its value on; a failure is just logged.
        if (res.isSuccess()) {
            daldetor.android.sec.net.S.c(this.key, res.getK());
            res.getI();
        } else {
            AppLogger.log(null);
        }
    }
}
