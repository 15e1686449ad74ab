/*
 * A mutable record of a component, an enabled flag, a label and a user id; equality and hashing
 * depend only on userId.
 */
package app.ui.support;

import android.content.ComponentName;

import java.util.Objects;

public final class VerifyRecord {
    public ComponentName component;
    public boolean enabled;
    public String label;
    public int userId;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VerifyRecord.class != o.getClass()) {
            return false;
        }
        VerifyRecord that = (VerifyRecord) o;
        // Records with the same userId are equal even when component, label or enabled differ.
        return this.userId == that.userId;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.userId));
    }
}
