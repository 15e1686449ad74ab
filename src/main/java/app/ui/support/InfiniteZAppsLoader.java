package app.ui.support;

import android.os.RemoteException;

import github.tornaco.android.thanos.core.pm.AppInfo;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The three steps of InfiniteZViewModel.loadApps: the source (the apps installed in the InfiniteZ
 * profile, as AppItem2), the subscribe step (clears the shown list) and the completion step
 * (loading ends).
 */
public final class InfiniteZAppsLoader implements SingleOnSubscribe, Consumer<Disposable>, Action {
    public final InfiniteZViewModel service;

    public InfiniteZAppsLoader(InfiniteZViewModel infiniteZViewModel) {
        this.service = infiniteZViewModel;
    }

    @Override
    public void subscribe(SingleEmitter resultCallback) throws RemoteException {
        InfiniteZViewModel infiniteZViewModel = this.service;
        // Throws NullPointerException at once if no view model was supplied.
        infiniteZViewModel.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator<AppInfo> it = infiniteZViewModel.getInfiniteZManager().getInstalledPackages().iterator();
        while (it.hasNext()) {
            AppInfo next = it.next();
            AppLogger.logWarn("getInfiniteZApps, pkg: " + next.getPkgName());
            arrayList.add(new AppItem2(next));
        }
        resultCallback.onSuccess(arrayList);
    }

    @Override
    public void accept(Disposable subscription) {
        // A new subscription clears the whole item list; the load then adds the apps anew.
        this.service.items.clear();
    }

    @Override
    public void run() {
        this.service.loading.set(false);
    }
}
