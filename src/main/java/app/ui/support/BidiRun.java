package app.ui.support;

public final class BidiRun {
    public final int end;
    public final boolean rtl;
    public final int start;

    public BidiRun(int i, int i2, boolean z) {
        this.start = i;
        this.end = i2;
        this.rtl = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) obj;
        // Runs are equal only when start, end and direction all match.
        if (this.start != bidiRun.start || this.end != bidiRun.end || this.rtl != bidiRun.rtl) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same three fields as equals, so equal runs hash alike.
        int hashCode = Integer.hashCode(this.start) * 31;
        int i = HashSupport.addInt(this.end, hashCode, 31);
        return Boolean.hashCode(this.rtl) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BidiRun(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        // The label reads isRtl although the field is named rtl.
        sb.append(", isRtl=");
        return HashCombiner.appendAndClose(sb, this.rtl, ')');
    }
}
