// Stand-in for com.absinthe.rulesbundle.Rule (LibChecker rules bundle, not served by Maven Central): a library
// rule as parcelled, its label, icon resource, description url, regex name and whether the icon is a plain
// colour icon. Only the constructor the code calls (app.ui.support.ParcelCreatorDispatcher case 19) and the
// members Parcelable requires are here.
package com.absinthe.rulesbundle;

import android.os.Parcel;
import android.os.Parcelable;

public final class Rule implements Parcelable {
    private final String label;
    private final int iconRes;
    private final String descriptionUrl;
    private final String regexName;
    private final boolean isSimpleColorIcon;

    public Rule(String label, int iconRes, String descriptionUrl, String regexName, boolean isSimpleColorIcon) {
        this.label = label;
        this.iconRes = iconRes;
        this.descriptionUrl = descriptionUrl;
        this.regexName = regexName;
        this.isSimpleColorIcon = isSimpleColorIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the constructor's order: label, icon, the two strings and the flag as an int. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeInt(iconRes);
        dest.writeString(descriptionUrl);
        dest.writeString(regexName);
        dest.writeInt(isSimpleColorIcon ? 1 : 0);
    }
}
