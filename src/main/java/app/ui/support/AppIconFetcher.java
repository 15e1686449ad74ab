/*
 * Glide data fetcher that produces an app's icon as a Bitmap and reports it to Glide as a LOCAL
 * source. Glide calls loadData, which passes the app's uid and package name to
 * ReflectCache.loadAppIconBitmapWithIconPack and hands the result to the callback. Glide learns
 * the data class and source through getDataClass and getDataSource, while cleanup and cancel do
 * nothing.
 */
package app.ui.support;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.Objects;

public final class AppIconFetcher implements DataFetcher {

    public final AppInfo appInfo;
    public final Context context;

    public AppIconFetcher(Context context, AppInfo appInfo) {
        this.appInfo = appInfo;
        this.context = context;
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    public void cleanup() {
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    public void cancel() {
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    public Class getDataClass() {
        return Bitmap.class;
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    public void loadData(Priority priority, DataCallback dataCallback) {
        this.appInfo.getPkgName();
        Objects.toString(Thread.currentThread());
        // A null package name fails the load through the callback with a NullPointerException, and
        // the icon loader is not called.
        if (this.appInfo.getPkgName() == null) {
            dataCallback.onLoadFailed(new NullPointerException("Package name is null"));
        } else {
            dataCallback.onDataReady(ReflectCache.loadAppIconBitmapWithIconPack(this.context, this.appInfo.getUid(), this.appInfo.getPkgName()));
        }
    }
}
