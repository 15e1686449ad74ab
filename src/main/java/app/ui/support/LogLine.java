/*
 * An immutable log entry built only from its raw original text. The constructor stamps the current
 * wall-clock time, sets every parsed field to an empty string and sets the level to INFO. Equality
 * compares all eight fields, the hash mixes them in the same order, and toString prints them along
 * with a fixed id of 0 and a null package name.
 */
package app.ui.support;

public final class LogLine {
    public final long           dateAndTime;
    public final String         uid;
    public final String         pid;
    public final String         tid;
    public final LogLevel       level;
    public final String         tag;
    public final String         content;
    public final String         original;

    public LogLine(String original) {
        // Because of this timestamp, two lines built from the same text in different milliseconds
        // are not equal.
        this.dateAndTime = System.currentTimeMillis();
        this.uid = "";
        this.pid = "";
        this.tid = "";
        this.level = LogLevel.INFO;
        this.tag = "";
        this.content = "";
        this.original = original;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LogLine)) return false;
        LogLine line = (LogLine) other;
        // The timestamp is compared first, so lines created at different times fail fast without
        // any string comparisons.
        return dateAndTime == line.dateAndTime &&
        ObjectChecks.areEqual(uid, line.uid) &&
        ObjectChecks.areEqual(pid, line.pid) &&
        ObjectChecks.areEqual(tid, line.tid) &&
        level == line.level &&
        ObjectChecks.areEqual(tag, line.tag) &&
        ObjectChecks.areEqual(content, line.content) &&
        ObjectChecks.areEqual(original, line.original);
    }

    @Override
    public final int hashCode() {
        // id (always 0) and packageName (always null) still take part in the hash
        int result = StringHashing.combine(StringHashing.combine(StringHashing.combine(
                LongHashing.combine(Long.hashCode(0L) * 31, 31, dateAndTime), 31, uid), 31, pid), 961, tid);
        int result2 = StringHashing.combine(StringHashing.combine((level.hashCode() + result) * 31, 31, tag), 31, content);
        return original.hashCode() + result2;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("LogLine(id=0, dateAndTime=").append(dateAndTime).append(", uid=")
                .append(uid).append(", pid=").append(pid).append(", tid=").append(tid)
                .append(", packageName=null, level=").append(level).append(", tag=").append(tag)
                .append(", content=").append(content).append(", original="), original, ")");
    }
}
