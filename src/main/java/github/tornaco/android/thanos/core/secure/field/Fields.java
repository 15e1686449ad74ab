/*
 * Immutable value object for one fields profile, moved between the app and the privacy service as
 * a Parcelable. It is made with the ten-argument constructor, through FieldsBuilder, or by CREATOR
 * from a Parcel, and all three routes set the same ten fields. id identifies the profile, label is
 * a display name and createAt a millisecond time. The other seven are the replacement values.
 */
package github.tornaco.android.thanos.core.secure.field;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A profile of replacement device fields that the privacy service hands to the packages it is
 * selected for. A null field is not replaced.
 */
public final class Fields implements Parcelable {
    public static final Creator<Fields> CREATOR = new Creator<Fields>() {
        @Override
        public Fields createFromParcel(Parcel in) {
            return new Fields(in);
        }

        @Override
        public Fields[] newArray(int size) {
            return new Fields[size];
        }
    };

    /**
     * Not checked for null or uniqueness here; whoever builds the profile must supply it.
     */
    private final String id;
    private final String label;
    private final long createAt;
    private final String deviceId;
    private final String line1Number;
    private final String netCountryIso;
    private final String simSerial;
    private final String simCountryIso;
    private final String simOperator;
    private final String simOperatorName;

    /**
     * Arguments follow the field order. Nine of them are Strings, so swapping two still compiles
     * and silently mixes values; the builder avoids this by naming each one.
     */
    public Fields(String id, String label, long createAt, String deviceId, String line1Number, String netCountryIso, String simSerial, String simCountryIso, String simOperator, String simOperatorName) {
        this.id = id;
        this.label = label;
        this.createAt = createAt;
        this.deviceId = deviceId;
        this.line1Number = line1Number;
        this.netCountryIso = netCountryIso;
        this.simSerial = simSerial;
        this.simCountryIso = simCountryIso;
        this.simOperator = simOperator;
        this.simOperatorName = simOperatorName;
    }

    /**
     * Must read in the same order writeToParcel writes. A mismatch shifts every value after it,
     * and two adjacent strings swapped would parse without error but land in the wrong fields.
     */
    private Fields(Parcel in) {
        this.id = in.readString();
        this.label = in.readString();
        this.createAt = in.readLong();
        this.deviceId = in.readString();
        this.line1Number = in.readString();
        this.netCountryIso = in.readString();
        this.simSerial = in.readString();
        this.simCountryIso = in.readString();
        this.simOperator = in.readString();
        this.simOperatorName = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLine1Number() {
        return line1Number;
    }

    public String getNetCountryIso() {
        return netCountryIso;
    }

    public String getSimSerial() {
        return simSerial;
    }

    public String getSimCountryIso() {
        return simCountryIso;
    }

    public String getSimOperator() {
        return simOperator;
    }

    public String getSimOperatorName() {
        return simOperatorName;
    }

    /**
     * Each call returns a new builder, so builders are never shared between callers.
     */
    public static FieldsBuilder builder() {
        return new FieldsBuilder();
    }

    /**
     * build copies the current values into a new Fields, so the same builder can be changed and
     * built again for another profile without affecting the first.
     */
    public static final class FieldsBuilder {
        private String id;
        private String label;
        /**
         * Stays 0 unless createAt is called.
         */
        private long createAt;
        private String deviceId;
        private String line1Number;
        private String netCountryIso;
        private String simSerial;
        private String simCountryIso;
        private String simOperator;
        private String simOperatorName;

        public FieldsBuilder id(String id) {
            this.id = id;
            return this;
        }

        public FieldsBuilder label(String label) {
            this.label = label;
            return this;
        }

        public FieldsBuilder createAt(long createAt) {
            this.createAt = createAt;
            return this;
        }

        public FieldsBuilder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public FieldsBuilder line1Number(String line1Number) {
            this.line1Number = line1Number;
            return this;
        }

        public FieldsBuilder netCountryIso(String netCountryIso) {
            this.netCountryIso = netCountryIso;
            return this;
        }

        public FieldsBuilder simSerial(String simSerial) {
            this.simSerial = simSerial;
            return this;
        }

        public FieldsBuilder simCountryIso(String simCountryIso) {
            this.simCountryIso = simCountryIso;
            return this;
        }

        public FieldsBuilder simOperator(String simOperator) {
            this.simOperator = simOperator;
            return this;
        }

        public FieldsBuilder simOperatorName(String simOperatorName) {
            this.simOperatorName = simOperatorName;
            return this;
        }

        /**
         * Setters that were never called leave their String fields null, which the profile treats
         * as not replaced, and createAt 0. Example: builder().id("a").deviceId("x").build() gives
         * a profile with a null label that replaces only the device id.
         */
        public Fields build() {
            return new Fields(id, label, createAt, deviceId, line1Number, netCountryIso, simSerial, simCountryIso, simOperator, simOperatorName);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format shared with the Parcel constructor: id, label, createAt,
        // then the seven replacement strings.
        dest.writeString(id);
        dest.writeString(label);
        dest.writeLong(createAt);
        dest.writeString(deviceId);
        dest.writeString(line1Number);
        dest.writeString(netCountryIso);
        dest.writeString(simSerial);
        dest.writeString(simCountryIso);
        dest.writeString(simOperator);
        dest.writeString(simOperatorName);
    }

    @Override
    public String toString() {
        // Prints every replacement value, so logging a profile also logs its deviceId, line1Number
        // and SIM values.
        return "Fields{" + "id=" + id + ", label=" + label + ", createAt=" + createAt + ", deviceId=" + deviceId + ", line1Number=" + line1Number + ", netCountryIso=" + netCountryIso + ", simSerial=" + simSerial + ", simCountryIso=" + simCountryIso + ", simOperator=" + simOperator + ", simOperatorName=" + simOperatorName + "}";
    }
}
