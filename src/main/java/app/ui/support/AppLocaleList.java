/*
 * Wraps an Android LocaleList in a LocaleListHolder and builds instances from a comma-separated
 * string of language tags. A null or empty string returns the shared EMPTY instance. Equality
 * compares the holders, while the hash code and string form come from the underlying LocaleList.
 */
package app.ui.support;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocaleList {
    public static final AppLocaleList EMPTY;

    static {
        Locale[] empty = new Locale[0];
        AppLocaleList appLocaleList = new AppLocaleList(new LocaleListHolder(new LocaleList(empty)));
        EMPTY = appLocaleList;
    }

    public AppLocaleList(LocaleListHolder holder) {
        this.list = holder;
    }

    public final LocaleListHolder list;

    public static AppLocaleList forTags(String languageTags) {
        if (languageTags == null || languageTags.isEmpty()) {
            return EMPTY;
        }
        // The -1 limit keeps trailing empty pieces, so "en," yields two tags. Each piece goes to
        // Locale.forLanguageTag as it is, with no trimming.
        String[] tags = languageTags.split(",", -1);
        int length = tags.length;
        Locale[] localeArray = new Locale[length];
        for (int i = 0; i < length; i++) {
            String langTag = tags[i];
            int mode = LocaleHelper.mode;
            localeArray[i] = Locale.forLanguageTag(langTag);
        }
        return new AppLocaleList(new LocaleListHolder(new LocaleList(localeArray)));
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof AppLocaleList) ? this.list.equals(((AppLocaleList) other).list) : false;
    }

    @Override
    public final int hashCode() {
        return this.list.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.list.localeList.toString();
    }
}
