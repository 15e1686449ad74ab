/*
 * Immutable snapshot of a recorded notification or toast that crosses binder calls as a
 * Parcelable. It is built either with the thirteen-argument constructor or through builder(),
 * whose build() calls that constructor. writeToParcel and the private Parcel constructor carry the
 * thirteen fields in one fixed order, so any new field must be added at the same position in both.
 * Getters expose every field, and isToast reads only type.
 */
package github.tornaco.android.thanos.core.n;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A notification (type {@link #TYPE_NOTIFICATION}) or toast (type {@link #TYPE_TOAST}) the service has recorded.
 */
public final class NotificationRecord implements Parcelable {
    /**
     * Parcelable entry point: createFromParcel delegates to the private constructor, and newArray
     * returns an array of nulls.
     */
    public static final Creator<NotificationRecord> CREATOR = new Creator<NotificationRecord>() {
        @Override
        public NotificationRecord createFromParcel(Parcel in) {
            return new NotificationRecord(in);
        }

        @Override
        public NotificationRecord[] newArray(int size) {
            return new NotificationRecord[size];
        }
    };

    private final String pkgName;
    private final int userId;
    private final String channelId;
    private final String title;
    private final String content;
    /**
     * when and creationTime are kept as two separate longs and parceled in that order, when first.
     */
    private final long when;
    private final long creationTime;
    private final String tickerText;
    private final int visibility;
    /**
     * Held as a String, not an int.
     */
    private final String notificationId;
    /**
     * isToast compares this only against TYPE_TOAST, so any other value counts as not a toast.
     */
    private final int type;
    private final boolean isAutoCancel;
    private final boolean isForegroundService;

    public NotificationRecord(String pkgName, int userId, String channelId, String title, String content, long when, long creationTime, String tickerText, int visibility, String notificationId, int type, boolean isAutoCancel, boolean isForegroundService) {
        this.pkgName = pkgName;
        this.userId = userId;
        this.channelId = channelId;
        this.title = title;
        this.content = content;
        this.when = when;
        this.creationTime = creationTime;
        this.tickerText = tickerText;
        this.visibility = visibility;
        this.notificationId = notificationId;
        this.type = type;
        this.isAutoCancel = isAutoCancel;
        this.isForegroundService = isForegroundService;
    }

    /**
     * The read order is String, int, three Strings, two longs, String, int, String, int, two
     * booleans. It must match writeToParcel step for step, or every later field is read from the
     * wrong bytes.
     */
    private NotificationRecord(Parcel in) {
        this.pkgName = in.readString();
        this.userId = in.readInt();
        this.channelId = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.when = in.readLong();
        this.creationTime = in.readLong();
        this.tickerText = in.readString();
        this.visibility = in.readInt();
        this.notificationId = in.readString();
        this.type = in.readInt();
        this.isAutoCancel = in.readBoolean();
        this.isForegroundService = in.readBoolean();
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getUserId() {
        return userId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getWhen() {
        return when;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public String getTickerText() {
        return tickerText;
    }

    public int getVisibility() {
        return visibility;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public int getType() {
        return type;
    }

    public boolean isAutoCancel() {
        return isAutoCancel;
    }

    public boolean isForegroundService() {
        return isForegroundService;
    }

    /**
     * Each call returns a fresh builder with every field at its Java default.
     */
    public static NotificationRecordBuilder builder() {
        return new NotificationRecordBuilder();
    }

    /**
     * Fields left unset keep Java defaults: null for Strings, 0 for ints and longs, false for
     * booleans. For example, builder().pkgName("a").build() yields a record whose type is 0, which
     * equals TYPE_NOTIFICATION, so isToast() is false.
     */
    public static final class NotificationRecordBuilder {
        private String pkgName;
        private int userId;
        private String channelId;
        private String title;
        private String content;
        private long when;
        private long creationTime;
        private String tickerText;
        private int visibility;
        private String notificationId;
        private int type;
        private boolean isAutoCancel;
        private boolean isForegroundService;

        public NotificationRecordBuilder pkgName(String pkgName) {
            this.pkgName = pkgName;
            return this;
        }

        public NotificationRecordBuilder userId(int userId) {
            this.userId = userId;
            return this;
        }

        public NotificationRecordBuilder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public NotificationRecordBuilder title(String title) {
            this.title = title;
            return this;
        }

        public NotificationRecordBuilder content(String content) {
            this.content = content;
            return this;
        }

        public NotificationRecordBuilder when(long when) {
            this.when = when;
            return this;
        }

        public NotificationRecordBuilder creationTime(long creationTime) {
            this.creationTime = creationTime;
            return this;
        }

        public NotificationRecordBuilder tickerText(String tickerText) {
            this.tickerText = tickerText;
            return this;
        }

        public NotificationRecordBuilder visibility(int visibility) {
            this.visibility = visibility;
            return this;
        }

        public NotificationRecordBuilder notificationId(String notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        public NotificationRecordBuilder type(int type) {
            this.type = type;
            return this;
        }

        public NotificationRecordBuilder isAutoCancel(boolean isAutoCancel) {
            this.isAutoCancel = isAutoCancel;
            return this;
        }

        public NotificationRecordBuilder isForegroundService(boolean isForegroundService) {
            this.isForegroundService = isForegroundService;
            return this;
        }

        /**
         * build() can be called more than once; each call makes a new record from the builder's
         * current values, and later setter calls do not change records already built.
         */
        public NotificationRecord build() {
            return new NotificationRecord(pkgName, userId, channelId, title, content, when, creationTime, tickerText, visibility, notificationId, type, isAutoCancel, isForegroundService);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkgName);
        dest.writeInt(userId);
        dest.writeString(channelId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeLong(when);
        dest.writeLong(creationTime);
        dest.writeString(tickerText);
        dest.writeInt(visibility);
        dest.writeString(notificationId);
        dest.writeInt(type);
        dest.writeBoolean(isAutoCancel);
        dest.writeBoolean(isForegroundService);
    }

    /**
     * type is a plain int, so the builder's default of 0 already means a notification.
     */
    public static final int TYPE_NOTIFICATION = 0;
    public static final int TYPE_TOAST = 1;

    /**
     * True only for exactly TYPE_TOAST.
     */
    public boolean isToast() {
        return type == TYPE_TOAST;
    }

    @Override
    public String toString() {
        // The string includes title, content and ticker text in full.
        return "NotificationRecord{" + "pkgName=" + pkgName + ", userId=" + userId + ", channelId=" + channelId + ", title=" + title + ", content=" + content + ", when=" + when + ", creationTime=" + creationTime + ", tickerText=" + tickerText + ", visibility=" + visibility + ", notificationId=" + notificationId + ", type=" + type + ", isAutoCancel=" + isAutoCancel + ", isForegroundService=" + isForegroundService + "}";
    }
}
