/*
 * A plain holder with getters only and nothing here that writes its fields, so each value is
 * whatever the JSON parser put there.
 */
package github.tornaco.android.thanos.core;

/**
 * Body of a reply of the app's server API, as parsed from JSON: result code (0 on success), message
 * and the extra values k, i, j, l and m, any of which may be missing (null).
 */
public final class CommonApiResWrapper {
    /**
     * This is a primitive, so a reply with no result reads as 0 if the parser leaves it unset, the
     * same value as success.
     */
    private int result;
    private String msg;
    private String k;
    private String i;
    private String j;
    private String l;
    private String m;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getK() {
        return k;
    }

    public String getI() {
        return i;
    }

    public String getJ() {
        return j;
    }

    public String getL() {
        return l;
    }

    public String getM() {
        return m;
    }

    @Override
    public String toString() {
        // Prints every field, with nulls shown as null, for use in logs.
        return "CommonApiResWrapper{result=" + result + ", msg=" + msg + ", k=" + k + ", i=" + i + ", j=" + j
                + ", l=" + l + ", m=" + m + '}';
    }
}
