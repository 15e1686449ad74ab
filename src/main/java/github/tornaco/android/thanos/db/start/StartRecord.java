/*
 * Carries one start record as an immutable value. Every column is final and set only by the
 * constructor, so a stored row is never edited in place; StartRecordDao only inserts, deletes or
 * clears rows. New records are assembled field by field with the builder, and rows read back come
 * through the full constructor with their stored id.
 */
package github.tornaco.android.thanos.db.start;

/**
 * One row of the `StartRecord` table (StartDb_Impl's schema): a start request the start checker
 * saw and its result. Fields follow the table's column order, which is also the constructor's
 * order that StartRecordDao_Impl reads rows with. StartRecordReporter builds records from the
 * core StartRecord and reads them back into it.
 */
public class StartRecord {
    /**
     * 0 makes the insert assign a fresh id (AUTOINCREMENT); any other value replaces that row.
     */
    private final int id;
    private final int method;
    private final String requestPayload;
    /**
     * Time of the request in milliseconds; the DAO's limited queries order by this value, newest
     * first.
     */
    private final long whenByMills;
    private final String packageName;
    /**
     * Bit flags of the started app, matched with a mask by the DAO's flag queries.
     */
    private final int appFlags;
    private final String starterPackageName;
    private final String checker;
    /**
     * The user the start belongs to, kept as a plain int.
     */
    private final int userId;
    /** The start result: true allowed, false blocked (stored as 1 or 0). */
    private final boolean res;
    /** The reason of the result (StartResult.why). */
    private final String why;

    /**
     * Values are stored as given, with no checks. The text fields may be null, matching their
     * nullable columns; the other columns are primitives and cannot hold null.
     */
    public StartRecord(int id, int method, String requestPayload, long whenByMills, String packageName, int appFlags,
                       String starterPackageName, String checker, int userId, boolean res, String why) {
        this.id = id;
        this.method = method;
        this.requestPayload = requestPayload;
        this.whenByMills = whenByMills;
        this.packageName = packageName;
        this.appFlags = appFlags;
        this.starterPackageName = starterPackageName;
        this.checker = checker;
        this.userId = userId;
        this.res = res;
        this.why = why;
    }

    public int getId() {
        return id;
    }

    public int getMethod() {
        return method;
    }

    public String getRequestPayload() {
        return requestPayload;
    }

    public long getWhenByMills() {
        return whenByMills;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getAppFlags() {
        return appFlags;
    }

    public String getStarterPackageName() {
        return starterPackageName;
    }

    public String getChecker() {
        return checker;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isRes() {
        return res;
    }

    public String getWhy() {
        return why;
    }

    /**
     * Returns a new builder on every call, with every field unset.
     */
    public static StartRecordBuilder builder() {
        return new StartRecordBuilder();
    }

    /**
     * Fields not set keep 0/false/null; StartRecordReporter sets no id, so each insert gets a new
     * row.
     */
    public static final class StartRecordBuilder {
        private int method;
        private String requestPayload;
        private long whenByMills;
        private String packageName;
        private int appFlags;
        private String starterPackageName;
        private String checker;
        private int userId;
        private boolean res;
        private String why;

        public StartRecordBuilder method(int method) {
            this.method = method;
            return this;
        }

        public StartRecordBuilder requestPayload(String requestPayload) {
            this.requestPayload = requestPayload;
            return this;
        }

        public StartRecordBuilder whenByMills(long whenByMills) {
            this.whenByMills = whenByMills;
            return this;
        }

        public StartRecordBuilder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public StartRecordBuilder appFlags(int appFlags) {
            this.appFlags = appFlags;
            return this;
        }

        public StartRecordBuilder starterPackageName(String starterPackageName) {
            this.starterPackageName = starterPackageName;
            return this;
        }

        public StartRecordBuilder checker(String checker) {
            this.checker = checker;
            return this;
        }

        public StartRecordBuilder userId(int userId) {
            this.userId = userId;
            return this;
        }

        public StartRecordBuilder res(boolean res) {
            this.res = res;
            return this;
        }

        public StartRecordBuilder why(String why) {
            this.why = why;
            return this;
        }

        /**
         * Makes a new record from the builder's current values, so one builder can be reused after
         * changing some fields.
         */
        public StartRecord build() {
            return new StartRecord(0, method, requestPayload, whenByMills, packageName, appFlags, starterPackageName,
                    checker, userId, res, why);
        }
    }
}
