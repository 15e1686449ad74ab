/*
 * Holds one rule row as a plain object. The full constructor takes every column and getters read
 * them. Setters change only the rule text, format, version, enabled flag and update time; id,
 * author and creation time stay fixed for the record's life. builder() assembles new records field
 * by field, and build() always passes 0 as the id.
 */
package github.tornaco.android.thanos.db.profile;

/**
 * A stored profile rule: its raw JSON with the format, version and author it came with, whether it
 * is enabled, and when it was created and last updated. RuleRecords builds one per new rule; the
 * profile engine turns a record and its parsed rule into a RuleInfo (SwitchFunction kind 6). The
 * records are rows of RuleDb's `RuleRecord` table; the profile engine edits a loaded record
 * through the setters and writes it back with RuleDao.update.
 */
public class RuleRecord {
    /**
     * 0 makes the insert assign a fresh id (AUTOINCREMENT); a loaded record carries its row's id.
     */
    private final int id;
    private String rawJson;
    private int format;
    private int versionCode;
    private final String author;
    private boolean enabled;
    private final long creationTime;
    private long lastUpdateTime;

    /**
     * Argument order is the column order. Every value is stored as given, with no checks, so a
     * null rawJson or author is kept as null.
     */
    public RuleRecord(int id, String rawJson, int format, int versionCode, String author, boolean enabled,
                      long creationTime, long lastUpdateTime) {
        this.id = id;
        this.rawJson = rawJson;
        this.format = format;
        this.versionCode = versionCode;
        this.author = author;
        this.enabled = enabled;
        this.creationTime = creationTime;
        this.lastUpdateTime = lastUpdateTime;
    }

    public int getId() {
        return id;
    }

    public String getRawJson() {
        return rawJson;
    }

    public int getFormat() {
        return format;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getAuthor() {
        return author;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Replaces the text only: format, versionCode and lastUpdateTime keep their old values, so a
     * caller that changes the rule must set them too.
     */
    public void setRawJson(String rawJson) {
        this.rawJson = rawJson;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Returns a new builder on every call, with all fields at their defaults.
     */
    public static RuleRecordBuilder builder() {
        return new RuleRecordBuilder();
    }

    /**
     * Fields not set keep 0/false/null; no id is set, so a stored record gets a new row.
     */
    public static final class RuleRecordBuilder {
        private String rawJson;
        private int format;
        private int versionCode;
        private String author;
        private boolean enabled;
        private long creationTime;
        private long lastUpdateTime;

        public RuleRecordBuilder rawJson(String rawJson) {
            this.rawJson = rawJson;
            return this;
        }

        public RuleRecordBuilder format(int format) {
            this.format = format;
            return this;
        }

        public RuleRecordBuilder versionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public RuleRecordBuilder author(String author) {
            this.author = author;
            return this;
        }

        public RuleRecordBuilder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public RuleRecordBuilder creationTime(long creationTime) {
            this.creationTime = creationTime;
            return this;
        }

        public RuleRecordBuilder lastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
            return this;
        }

        public RuleRecord build() {
            // Copies the builder's values as they stand at this call, so one builder can make
            // several records, each with id 0.
            return new RuleRecord(0, rawJson, format, versionCode, author, enabled, creationTime, lastUpdateTime);
        }
    }
}
