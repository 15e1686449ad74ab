/*
 * Builds the cheat record list one record at a time: each accepted PrivacyCheatRecord becomes an
 * AppItem2 appended to the caller's list. The app for each record is resolved through the Thanos
 * package manager.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.secure.PrivacyCheatRecord;
import github.tornaco.android.thanos.core.util.DateUtils;

import java.util.ArrayList;

import util.Consumer;

/**
 * Turns one cheat record into a row of the cheat records screen (DispatchHolder kind 10): the
 * app that read the field, the field it was given, and when.
 */
public final class CheatRecordCollector implements Consumer {
    public final DispatchHolder holder;
    public final ThanosManager manager;
    public final ArrayList records;

    public CheatRecordCollector(DispatchHolder holder, ThanosManager manager, ArrayList records) {
        this.holder = holder;
        this.manager = manager;
        this.records = records;
    }

    @Override
    public final void accept(Object obj) {
        PrivacyCheatRecord record = (PrivacyCheatRecord) obj;
        // The app is looked up again for every record, so many records of one app mean as many
        // lookups.
        AppInfo appInfo = this.manager.getPkgManager().getAppInfo(record.getPackageName());
        // A record of an app that is gone still shows, under its package name.
        if (appInfo == null) {
            appInfo = AppInfo.dummy();
            appInfo.setPkgName(record.getPackageName());
            appInfo.setAppLabel(record.getPackageName());
        }
        // The summary is the field name, one space, then the record's time formatted for message
        // display.
        String summary = record.getField() + " " + DateUtils.formatLongForMessageTime(record.getTimeMills());
        // Rows keep the order in which records arrive; the second AppItem2 argument is always null
        // here.
        this.records.add(new AppItem2(appInfo, null, summary));
    }
}
