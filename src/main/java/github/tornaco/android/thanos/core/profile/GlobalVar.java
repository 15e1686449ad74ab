/*
 * A name with a list of strings. It is parcelled as a string followed by a string list and
 * converts to and from JSON through the shared GsonUtils.GSON instance. Its fields are not final,
 * and setStringList replaces the list reference in place.
 */
package github.tornaco.android.thanos.core.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import github.tornaco.android.thanos.core.util.GsonUtils;

/**
 * A named list of strings that profile rules can refer to.
 */
public final class GlobalVar implements Parcelable {
    public static final Creator<GlobalVar> CREATOR = new Creator<GlobalVar>() {
        @Override
        public GlobalVar createFromParcel(Parcel in) {
            // Reads the name first and the list second, matching writeToParcel; a null list
            // written there comes back as null.
            return new GlobalVar(in.readString(), in.createStringArrayList());
        }

        @Override
        public GlobalVar[] newArray(int size) {
            return new GlobalVar[size];
        }
    };

    private String name;
    private List<String> stringList;

    public GlobalVar(String name, List<String> stringList) {
        this.name = name;
        this.stringList = stringList;
    }

    public String getName() {
        return name;
    }

    public List<String> getStringList() {
        return stringList;
    }

    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }

    /**
     * The string list as a JSON array.
     */
    public String listToJson() {
        // A null list gives the JSON text null rather than an empty array.
        return GsonUtils.GSON.toJson(stringList);
    }

    /**
     * Parses a JSON array of strings; null when json is not one.
     */
    public static ArrayList<String> listFromJson(String json) {
        try {
            // For example, ["a","b"] gives a list of a and b. The input {} raises
            // JsonSyntaxException, a subclass of JsonParseException, and so returns null.
            return GsonUtils.GSON.fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeStringList(stringList);
    }

    @Override
    public String toString() {
        return "GlobalVar{name='" + name + "', stringList=" + stringList + '}';
    }
}
