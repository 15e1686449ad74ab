package app.ui.support;

import android.os.RemoteException;

import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.ArrayList;
import java.util.Iterator;

public final class InfiniteZAppsLoader implements OnSuccessCallback, ValueConsumer, Task {
    public final InfiniteZViewModel service;

    public InfiniteZAppsLoader(InfiniteZViewModel infiniteZViewModel) {
        this.service = infiniteZViewModel;
    }

    @Override
    public void loadInfiniteZApps(ResultCallback resultCallback) throws RemoteException {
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
        resultCallback.onResult(arrayList);
    }

    @Override
    public void accept(Object obj) {
        EventLoader.SettingsItem value = (EventLoader.SettingsItem) obj;
        // Any incoming settings item clears the whole item list.
        this.service.items.clear();
    }

    @Override
    public void run() {
        this.service.loading.set(false);
    }
}
