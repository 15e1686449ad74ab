/*
 * Glide model loader for AppInfo. It builds load data whose cache key joins the package name, uid,
 * version code and disabled flag, and it hands the actual fetch to AppIconFetcher with the stored
 * context.
 */
package app.ui.support;

import android.content.Context;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import github.tornaco.android.thanos.core.pm.AppInfo;

public final class AppInfoModelLoader implements ModelLoader {

    public final Context context;

    public AppInfoModelLoader(Context context) {
        this.context = context;
    }


    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        AppInfo appInfo = (AppInfo) model;
        // The disabled flag is appended directly after the version code with no separator, so
        // enabling or disabling an app gives a different key and a new cache entry.
        return new LoadData<>(new ObjectKey(appInfo.getPkgName() + "-" + appInfo.getUid() + "-" + appInfo.getVersionCode() + appInfo.disabled()), new AppIconFetcher(this.context, appInfo));
    }


    @Override
    public final boolean handles(Object model) {
        // The model is cast to AppInfo and is accepted only when its package name is non-null.
        return ((AppInfo) model).getPkgName() != null;
    }
}
