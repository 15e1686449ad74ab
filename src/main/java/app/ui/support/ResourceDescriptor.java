/*
 * Carries two integer values, a names array and an entries array, taken from a builder or passed
 * in directly.
 */
package app.ui.support;

public final class ResourceDescriptor {
    public final int primaryValue;
    public final String[] names;
    public final ResourceEntry[] entries;
    public final int secondaryValue;

    public ResourceDescriptor(ResourceDescriptorBuilder builder) {
        this.primaryValue = builder.primaryValue;
        this.secondaryValue = builder.secondaryValue;
        this.names = builder.names;
        this.entries = builder.entries;
    }

    /**
     * With no builder, both integer values are zero. The arrays are stored by reference, so later
     * changes to them show through.
     */
    public ResourceDescriptor(String[] names, ResourceEntry[] entries) {
        this.primaryValue = 0;
        this.secondaryValue = 0;
        this.names = names;
        this.entries = entries;
    }
}
