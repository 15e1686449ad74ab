/*
 * Holds the display state of one app row: its AppInfo, description, badge list, last and total
 * usage times, running, idle, sound and checked flags, and a selected option id. All fields are
 * final, so changes go through either the mask constructor, which defaults chosen fields, or copy,
 * which builds a new instance taking chosen fields from an existing model. equals, hashCode and
 * toString all cover the same ten fields, so two models holding equal values compare equal.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.List;

public final class AppUiModel {
    /**
     * Must not be null once hashCode is used, since hashCode calls appInfo.hashCode with no null
     * check.
     */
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

    /**
     * Stores every argument as given with no null checks; a null appInfo is only caught later, by
     * copy or hashCode.
     */
    public AppUiModel(AppInfo appInfo, String description, List badges, long lastUsedTimeMills, long totalUsedTimeMills, boolean isRunning, boolean isIdle, boolean isPlayingSound, boolean isChecked, String selectedOptionId) {
        this.appInfo = appInfo;
        this.description = description;
        this.badges = badges;
        this.lastUsedTimeMills = lastUsedTimeMills;
        this.totalUsedTimeMills = totalUsedTimeMills;
        this.isRunning = isRunning;
        this.isIdle = isIdle;
        this.isPlayingSound = isPlayingSound;
        this.isChecked = isChecked;
        this.selectedOptionId = selectedOptionId;
    }

    /**
     * Bit i masks default the fields: 2 gives a null description, 32, 64, 128 and 256 give false
     * for isRunning, isIdle, isPlayingSound and isChecked, and 512 gives a null selectedOptionId.
     * badges is always empty and both times are 0. For example, mask 258 (2|256) leaves
     * description null and isChecked false.
     */
    public AppUiModel(AppInfo appInfo, String description, boolean isRunning, boolean isIdle, boolean isPlayingSound, boolean isChecked, String selectedOptionId, int mask) {
        // Bits 1, 4, 8 and 16 change nothing here: mask 96 (32|64) sets isRunning and isIdle to
        // false, and mask 97 gives the same model.
        this(appInfo, (mask & 2) != 0 ? null : description, Collections3.EMPTY_LIST, 0L, 0L, (mask & 32) != 0 ? false : isRunning, (mask & 64) != 0 ? false : isIdle, (mask & 128) != 0 ? false : isPlayingSound, (mask & 256) != 0 ? false : isChecked, (mask & 512) != 0 ? null : selectedOptionId);
    }

    /**
     * A set bit keeps the model's value instead of the argument: 2 for description, 8 for
     * lastUsed, 16 for totalUsed, 256 for isChecked and 512 for selectedOptionId. appInfo, badges
     * and the three status flags are always copied. For example, a mask of 0 takes every argument
     * given.
     */
    public static AppUiModel copy(AppUiModel model, String description, long lastUsedTimeMills, long totalUsedTimeMills, boolean isChecked, String selectedOptionId, int mask) {
        AppInfo appInfo = model.appInfo;
        // For example, mask 10 (2|8) keeps the model's description and lastUsedTimeMills and takes
        // the arguments for totalUsedTimeMills, isChecked and selectedOptionId.
        if ((mask & 2) != 0) {
            description = model.description;
        }
        List list = model.badges;
        if ((mask & 8) != 0) {
            lastUsedTimeMills = model.lastUsedTimeMills;
        }
        long lastUsed = lastUsedTimeMills;
        if ((mask & 16) != 0) {
            totalUsedTimeMills = model.totalUsedTimeMills;
        }
        long totalUsed = totalUsedTimeMills;
        // There are no parameters for these three flags, so copy always carries them over; a model
        // with other flag values has to come from a constructor.
        boolean running = model.isRunning;
        boolean idle = model.isIdle;
        boolean playingSound = model.isPlayingSound;
        if ((mask & 256) != 0) {
            isChecked = model.isChecked;
        }
        boolean checked = isChecked;
        if ((mask & 512) != 0) {
            selectedOptionId = model.selectedOptionId;
        }
        model.getClass();
        // appInfo and badges must be non-null, or this throws before building.
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        Intrinsics.checkNotNullParameter(list, "badges");
        // The source model is left as it was, since every field is final; only the returned
        // instance carries the new values.
        return new AppUiModel(appInfo, description, list, lastUsed, totalUsed, running, idle, playingSound, checked, selectedOptionId);
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch; object fields use
     * Intrinsics.areEqual, so two nulls count as equal, while longs and booleans use ==.
     */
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
        // Under the List contract, two distinct badge lists with equal elements in the same order
        // compare equal.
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
        // The helpers are nested so the fields enter in declaration order from badges to
        // isChecked, each call getting the previous result and 31.
        int hashCode3 = CodeUtils.hashBoolean(CodeUtils.hashBoolean(CodeUtils.hashBoolean(CodeUtils.hashBoolean(HashCombiner.hashLong(HashCombiner.hashLong(CodeUtils.hashList(this.badges, hashCode2, 31), 31, this.lastUsedTimeMills), 31, this.totalUsedTimeMills), 31, this.isRunning), 31, this.isIdle), 31, this.isPlayingSound), 31, this.isChecked);
        String str2 = this.selectedOptionId;
        // selectedOptionId is added last, with no further multiply by 31.
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * Prints the ten fields in declaration order as name=value pairs; the last value and the
     * closing parenthesis are passed to ExceptionFactory.buildString, whose result is returned.
     */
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
