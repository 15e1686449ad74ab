package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.List;

public final class AppUiModel {
    public final AppInfo appInfo;
    public final String description;
    public final List badges;
    public final long lastUsedTimeMills;
    public final long totalUsedTimeMills;
    public final boolean isRunning;
    public final boolean isIdle;
    public final boolean isPlayingSound;
    public final boolean isChecked;
    public final String selectedOptionId;

    public AppUiModel(AppInfo appInfo, String str, List list, long j, long j2, boolean z, boolean z2, boolean z3, boolean z4, String str2) {
        this.appInfo = appInfo;
        this.description = str;
        this.badges = list;
        this.lastUsedTimeMills = j;
        this.totalUsedTimeMills = j2;
        this.isRunning = z;
        this.isIdle = z2;
        this.isPlayingSound = z3;
        this.isChecked = z4;
        this.selectedOptionId = str2;
    }

    /**
     * Bit i masks default the fields: 2 gives a null description, 32, 64, 128 and 256 give false
     * for isRunning, isIdle, isPlayingSound and isChecked, and 512 gives a null selectedOptionId.
     * badges is always empty and both times are 0. For example, mask 258 (2|256) leaves
     * description null and isChecked false.
     */
    public AppUiModel(AppInfo appInfo, String str, boolean z, boolean z2, boolean z3, boolean z4, String str2, int i) {
        this(appInfo, (i & 2) != 0 ? null : str, Collections3.EMPTY_LIST, 0L, 0L, (i & 32) != 0 ? false : z, (i & 64) != 0 ? false : z2, (i & 128) != 0 ? false : z3, (i & 256) != 0 ? false : z4, (i & 512) != 0 ? null : str2);
    }

    /**
     * A set bit keeps the model's value instead of the argument: 2 for description, 8 for
     * lastUsed, 16 for totalUsed, 256 for isChecked and 512 for selectedOptionId. appInfo, badges
     * and the three status flags are always copied. For example, a mask of 0 takes every argument
     * given.
     */
    public static AppUiModel copy(AppUiModel model, String str, long j, long j2, boolean z, String str2, int i) {
        AppInfo appInfo = model.appInfo;
        if ((i & 2) != 0) {
            str = model.description;
        }
        List list = model.badges;
        if ((i & 8) != 0) {
            j = model.lastUsedTimeMills;
        }
        long j3 = j;
        if ((i & 16) != 0) {
            j2 = model.totalUsedTimeMills;
        }
        long j4 = j2;
        boolean z2 = model.isRunning;
        boolean z3 = model.isIdle;
        boolean z4 = model.isPlayingSound;
        if ((i & 256) != 0) {
            z = model.isChecked;
        }
        boolean z5 = z;
        if ((i & 512) != 0) {
            str2 = model.selectedOptionId;
        }
        model.getClass();
        // appInfo and badges must be non-null, or this throws before building.
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        Intrinsics.checkNotNullParameter(list, "badges");
        return new AppUiModel(appInfo, str, list, j3, j4, z2, z3, z4, z5, str2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUiModel)) {
            return false;
        }
        AppUiModel appUiModel = (AppUiModel) obj;
        if (!Intrinsics.areEqual(this.appInfo, appUiModel.appInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, appUiModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, appUiModel.badges)) {
            return false;
        }
        if (this.lastUsedTimeMills != appUiModel.lastUsedTimeMills) {
            return false;
        }
        if (this.totalUsedTimeMills != appUiModel.totalUsedTimeMills) {
            return false;
        }
        if (this.isRunning != appUiModel.isRunning) {
            return false;
        }
        if (this.isIdle != appUiModel.isIdle) {
            return false;
        }
        if (this.isPlayingSound != appUiModel.isPlayingSound) {
            return false;
        }
        if (this.isChecked != appUiModel.isChecked) {
            return false;
        }
        return Intrinsics.areEqual(this.selectedOptionId, appUiModel.selectedOptionId);
    }

    /**
     * A null description or selectedOptionId hashes as 0. The fields must match those in equals.
     */
    public final int hashCode() {
        int hashCode = this.appInfo.hashCode() * 31;
        String str = this.description;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int hashCode3 = CodeUtils.hashBoolean(CodeUtils.hashBoolean(CodeUtils.hashBoolean(CodeUtils.hashBoolean(HashCombiner.hashLong(HashCombiner.hashLong(CodeUtils.hashList(this.badges, hashCode2, 31), 31, this.lastUsedTimeMills), 31, this.totalUsedTimeMills), 31, this.isRunning), 31, this.isIdle), 31, this.isPlayingSound), 31, this.isChecked);
        String str2 = this.selectedOptionId;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AppUiModel(appInfo=");
        sb.append(this.appInfo);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", badges=");
        sb.append(this.badges);
        sb.append(", lastUsedTimeMills=");
        sb.append(this.lastUsedTimeMills);
        sb.append(", totalUsedTimeMills=");
        sb.append(this.totalUsedTimeMills);
        sb.append(", isRunning=");
        sb.append(this.isRunning);
        sb.append(", isIdle=");
        sb.append(this.isIdle);
        sb.append(", isPlayingSound=");
        sb.append(this.isPlayingSound);
        sb.append(", isChecked=");
        sb.append(this.isChecked);
        sb.append(", selectedOptionId=");
        return ExceptionFactory.buildString(sb, this.selectedOptionId, ")");
    }
}
