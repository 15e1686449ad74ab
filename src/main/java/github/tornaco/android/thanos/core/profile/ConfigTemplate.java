/*
 * Immutable value describing a config template. It is built directly, through the fluent builder,
 * or from a Parcel via CREATOR, and ProfileManager's template calls send it to the service.
 * writeToParcel and the Parcel constructor must agree on field order: title, id, dummyPackageName,
 * createAt.
 */
package github.tornaco.android.thanos.core.profile;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named set of settings that can be applied to a package. dummyPackageName is the package name the
 * template's own settings are stored under.
 */
public final class ConfigTemplate implements Parcelable {
    /**
     * Required by this name for reading a Parcel; newArray only allocates the array, leaving every
     * slot null.
     */
    public static final Creator<ConfigTemplate> CREATOR = new Creator<ConfigTemplate>() {
        @Override
        public ConfigTemplate createFromParcel(Parcel in) {
            return new ConfigTemplate(in);
        }

        @Override
        public ConfigTemplate[] newArray(int size) {
            return new ConfigTemplate[size];
        }
    };

    private final String title;
    private final String id;
    private final String dummyPackageName;
    private final long createAt;

    public ConfigTemplate(String title, String id, String dummyPackageName, long createAt) {
        this.title = title;
        this.id = id;
        this.dummyPackageName = dummyPackageName;
        this.createAt = createAt;
    }

    /**
     * Reads three strings then a long, mirroring writeToParcel; a new field must be added at the
     * same position in both places.
     */
    private ConfigTemplate(Parcel in) {
        this.title = in.readString();
        this.id = in.readString();
        this.dummyPackageName = in.readString();
        this.createAt = in.readLong();
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getDummyPackageName() {
        return dummyPackageName;
    }

    public long getCreateAt() {
        return createAt;
    }

    public static ConfigTemplateBuilder builder() {
        return new ConfigTemplateBuilder();
    }

    /**
     * Each setter returns this so calls chain, and calling one setter twice keeps the last value.
     * build can be called repeatedly, each time making a new template from the current values.
     */
    public static final class ConfigTemplateBuilder {
        private String title;
        private String id;
        private String dummyPackageName;
        private long createAt;

        public ConfigTemplateBuilder title(String title) {
            this.title = title;
            return this;
        }

        public ConfigTemplateBuilder id(String id) {
            this.id = id;
            return this;
        }

        public ConfigTemplateBuilder dummyPackageName(String dummyPackageName) {
            this.dummyPackageName = dummyPackageName;
            return this;
        }

        public ConfigTemplateBuilder createAt(long createAt) {
            this.createAt = createAt;
            return this;
        }

        /**
         * No field is required: one never set goes in as null, or as 0 for createAt. For example,
         * builder().title("t").build() has a null id and a null dummyPackageName.
         */
        public ConfigTemplate build() {
            return new ConfigTemplate(title, id, dummyPackageName, createAt);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(id);
        dest.writeString(dummyPackageName);
        dest.writeLong(createAt);
    }

    @Override
    public String toString() {
        return "ConfigTemplate{" + "title=" + title + ", id=" + id + ", dummyPackageName=" + dummyPackageName + ", createAt=" + createAt + "}";
    }
}
