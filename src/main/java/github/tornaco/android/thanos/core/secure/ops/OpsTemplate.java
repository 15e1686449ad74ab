/*
 * A fixed set of seven group constants used as identity tokens. The private constructor means no
 * other instances can exist. Because equals is not overridden, templates compare by reference, so
 * == is the test between two of them.
 */
package github.tornaco.android.thanos.core.secure.ops;

/**
 * The groups the ops screens sort app ops into, one constant per group. Which ops fall into which
 * group is decided where the ops are categorized, not here.
 */
public final class OpsTemplate {
    public static final OpsTemplate THANOX_TEMPLATE = new OpsTemplate("thanox");
    public static final OpsTemplate LOCATION_TEMPLATE = new OpsTemplate("location");
    public static final OpsTemplate PERSONAL_TEMPLATE = new OpsTemplate("personal");
    public static final OpsTemplate MESSAGING_TEMPLATE = new OpsTemplate("messaging");
    public static final OpsTemplate MEDIA_TEMPLATE = new OpsTemplate("media");
    public static final OpsTemplate DEVICE_TEMPLATE = new OpsTemplate("device");
    public static final OpsTemplate REMAINING_TEMPLATE = new OpsTemplate("remaining");

    /**
     * Read only by toString, so it shows up in logs but plays no part in comparisons.
     */
    private final String name;

    private OpsTemplate(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "OpsTemplate{" + name + '}';
    }
}
