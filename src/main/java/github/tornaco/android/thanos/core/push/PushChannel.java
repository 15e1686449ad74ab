/*
 * Describes a push channel and carries it across binder as a Parcelable. CREATOR reads the action
 * array, package name and channel id in the order writeToParcel writes them. Identity rests on
 * channelId alone, so two channels that differ only in actions or package still compare equal and
 * hash alike.
 */
package github.tornaco.android.thanos.core.push;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A push channel: the broadcast actions that carry its messages, the package that receives them and
 * the channel id. Channels with the same id are equal.
 */
public final class PushChannel implements Parcelable {
    /**
     * Firebase / Google Cloud Messaging, delivered by Play services.
     */
    public static final PushChannel FCM_GCM = new PushChannel(
            new String[]{"com.google.android.c2dm.intent.RECEIVE"}, "com.google.android.gms", "FCM_GCM");

    /**
     * Reads must mirror writeToParcel: the string array first, then pkgName, then channelId.
     * Swapping the two readString calls would silently exchange package and id.
     */
    public static final Creator<PushChannel> CREATOR = new Creator<PushChannel>() {
        @Override
        public PushChannel createFromParcel(Parcel in) {
            return new PushChannel(in.createStringArray(), in.readString(), in.readString());
        }

        @Override
        public PushChannel[] newArray(int size) {
            return new PushChannel[size];
        }
    };

    /**
     * The array reference is stored and returned as is, so a caller who changes the passed array
     * also changes what getActions returns.
     */
    private final String[] actions;
    private final String pkgName;
    private final String channelId;

    public PushChannel(String[] actions, String pkgName, String channelId) {
        this.actions = actions;
        this.pkgName = pkgName;
        this.channelId = channelId;
    }

    public String[] getActions() {
        return actions;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(actions);
        dest.writeString(pkgName);
        dest.writeString(channelId);
    }

    @Override
    public boolean equals(Object o) {
        // Two channels whose channelId is null are equal, because Objects.equals treats two nulls
        // as equal.
        return this == o || (o instanceof PushChannel && Objects.equals(channelId, ((PushChannel) o).channelId));
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, which stays consistent with equals.
        return Objects.hashCode(channelId);
    }

    @Override
    public String toString() {
        // actions are left out of the string.
        return "PushChannel{channelId='" + channelId + "', pkgName='" + pkgName + "'}";
    }
}
