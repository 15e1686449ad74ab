/*
 * Holds one recorded notification as an immutable value, with a getter for each column and a
 * builder for new rows. The builder fills package, times, title, content, channel and type and
 * leaves the rest at defaults. Rows read back through NRDao arrive through the full constructor.
 * Nothing is validated, so any field may be null or 0.
 */
package github.tornaco.android.thanos.db.notification;

/**
 * One row of the `NR` table (NRDb_Impl's schema): a recorded notification. Fields follow the
 * table's column order, which is also the constructor's order that NRDao_Impl reads rows with.
 */
public class NR {
    /**
     * 0 makes the insert assign a fresh id (AUTOINCREMENT); any other value replaces that row.
     */
    private final int id;
    private final String pkgName;
    /**
     * when and creationTime are separate longs; the builder sets each on its own, and neither
     * defaults to the other.
     */
    private final long when;
    private final long creationTime;
    private final String title;
    private final String content;
    private final String tickerText;
    private final String channelId;
    private final String notificationId;
    /**
     * visibility and type are plain ints kept as passed; their values are not checked.
     */
    private final int visibility;
    private final int type;

    public NR(int id, String pkgName, long when, long creationTime, String title, String content,
              String tickerText, String channelId, String notificationId, int visibility, int type) {
        this.id = id;
        this.pkgName = pkgName;
        this.when = when;
        this.creationTime = creationTime;
        this.title = title;
        this.content = content;
        this.tickerText = tickerText;
        this.channelId = channelId;
        this.notificationId = notificationId;
        this.visibility = visibility;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getPkgName() {
        return pkgName;
    }

    public long getWhen() {
        return when;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTickerText() {
        return tickerText;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public int getVisibility() {
        return visibility;
    }

    public int getType() {
        return type;
    }

    /**
     * Each call returns a new builder, so callers never share builder state.
     */
    public static NRBuilder builder() {
        return new NRBuilder();
    }

    /**
     * Fields not set keep 0/null; NotificationTask sets no id, so each insert gets a new row.
     */
    public static final class NRBuilder {
        /**
         * The builder has no id, tickerText, notificationId or visibility fields, so build always
         * supplies 0 or null for those.
         */
        private String pkgName;
        private long when;
        private long creationTime;
        private String title;
        private String content;
        private String channelId;
        private int type;

        public NRBuilder pkgName(String pkgName) {
            this.pkgName = pkgName;
            return this;
        }

        public NRBuilder when(long when) {
            this.when = when;
            return this;
        }

        public NRBuilder creationTime(long creationTime) {
            this.creationTime = creationTime;
            return this;
        }

        public NRBuilder title(String title) {
            this.title = title;
            return this;
        }

        public NRBuilder content(String content) {
            this.content = content;
            return this;
        }

        public NRBuilder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public NRBuilder type(int type) {
            this.type = type;
            return this;
        }

        public NR build() {
            // The arguments follow the constructor order, with id 0, tickerText null,
            // notificationId null and visibility 0. The builder is not reset, so calling build
            // twice gives two NR objects with the same values, and each inserts as its own row.
            return new NR(0, pkgName, when, creationTime, title, content, null, channelId, null, 0, type);
        }
    }
}
