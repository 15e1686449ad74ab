/*
 * Holds one component row, built either through the constructor or the builder, and carried across
 * a binder by writeToParcel and the private Parcel constructor, which handle the same five fields
 * in the same order. All fields are final, so an instance never changes after it is built. With no
 * equals or hashCode, two instances with the same fields still count as distinct in sets and maps.
 */
package github.tornaco.android.thanos.core.pm;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A component of a package as the component lists show it: its class name, label, enabled setting and
 * whether the service disabled it.
 */
public final class ComponentInfo implements Parcelable {
    /**
     * Rebuilds a ComponentInfo from a Parcel; newArray only allocates an array of nulls.
     */
    public static final Creator<ComponentInfo> CREATOR = new Creator<ComponentInfo>() {
        @Override
        public ComponentInfo createFromParcel(Parcel in) {
            return new ComponentInfo(in);
        }

        @Override
        public ComponentInfo[] newArray(int size) {
            return new ComponentInfo[size];
        }
    };

    private final String name;
    private final ComponentName componentName;
    private final String label;
    /**
     * Holds whatever setting the creator passed; a builder that never calls enableSetting leaves
     * it 0.
     */
    private final int enableSetting;
    private final boolean isDisabledByThanox;

    public ComponentInfo(String name, ComponentName componentName, String label, int enableSetting, boolean isDisabledByThanox) {
        this.name = name;
        this.componentName = componentName;
        this.label = label;
        this.enableSetting = enableSetting;
        this.isDisabledByThanox = isDisabledByThanox;
    }

    private ComponentInfo(Parcel in) {
        this.name = in.readString();
        // Reads the ComponentName with its own class loader; a null written by writeParcelable
        // comes back as null.
        this.componentName = in.readParcelable(ComponentName.class.getClassLoader());
        this.label = in.readString();
        this.enableSetting = in.readInt();
        this.isDisabledByThanox = in.readBoolean();
    }

    public String getName() {
        return name;
    }

    public ComponentName getComponentName() {
        return componentName;
    }

    public String getLabel() {
        return label;
    }

    public int getEnableSetting() {
        return enableSetting;
    }

    public boolean isDisabledByThanox() {
        return isDisabledByThanox;
    }

    public static ComponentInfoBuilder builder() {
        return new ComponentInfoBuilder();
    }

    /**
     * Each setter stores one value and returns the builder for chaining; fields never set stay
     * null, 0 or false.
     */
    public static final class ComponentInfoBuilder {
        private String name;
        private ComponentName componentName;
        private String label;
        private int enableSetting;
        private boolean isDisabledByThanox;

        public ComponentInfoBuilder name(String name) {
            this.name = name;
            return this;
        }

        public ComponentInfoBuilder componentName(ComponentName componentName) {
            this.componentName = componentName;
            return this;
        }

        public ComponentInfoBuilder label(String label) {
            this.label = label;
            return this;
        }

        public ComponentInfoBuilder enableSetting(int enableSetting) {
            this.enableSetting = enableSetting;
            return this;
        }

        public ComponentInfoBuilder isDisabledByThanox(boolean isDisabledByThanox) {
            this.isDisabledByThanox = isDisabledByThanox;
            return this;
        }

        /**
         * Copies the builder's current values into a new instance, so the builder can be changed
         * and built again without touching earlier results.
         */
        public ComponentInfo build() {
            return new ComponentInfo(name, componentName, label, enableSetting, isDisabledByThanox);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // Written with the flags passed in and read back through readParcelable in the Parcel
        // constructor, so the two places must stay in step.
        dest.writeParcelable(componentName, flags);
        dest.writeString(label);
        dest.writeInt(enableSetting);
        dest.writeBoolean(isDisabledByThanox);
    }

    @Override
    public String toString() {
        return "ComponentInfo{" + "name=" + name + ", componentName=" + componentName + ", label=" + label + ", enableSetting=" + enableSetting + ", isDisabledByThanox=" + isDisabledByThanox + "}";
    }
}
