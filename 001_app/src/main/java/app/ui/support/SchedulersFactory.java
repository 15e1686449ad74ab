package app.ui.support;


import androidx.work.Worker;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class SchedulersFactory implements Callable {

    public final int id;

    public SchedulersFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object call() {
        // Id 0 returns the shared main-thread executor. Any other id starts a new HandlerThread on
        // every call, so each worker gets its own thread.
        switch (this.id){
            case 0:
                return MainHandlerHolder.MAIN_EXECUTOR;
            default:
                HandlerThread handlerThread = new HandlerThread("ThanosSchedulers");
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                Handler handler = new Handler(looper);
                return new HandlerScheduler.Worker(handler);
        }

    }
}
