package app.ui.support;


import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.HandlerThread;

import java.util.concurrent.Callable;

public final class SchedulersFactory implements Callable {

    public final int id;

    public SchedulersFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object call() {
        // Id 0 returns the shared main-thread scheduler. Any other id starts a new HandlerThread on
        // every call, so each scheduler gets its own thread.
        switch (this.id){
            case 0:
                return AndroidSchedulers.mainThread();
            default:
                HandlerThread handlerThread = new HandlerThread("ThanosSchedulers");
                handlerThread.start();
                return AndroidSchedulers.from(handlerThread.getLooper());
        }

    }
}
