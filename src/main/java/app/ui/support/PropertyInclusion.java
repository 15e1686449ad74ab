package app.ui.support;

/**
 * Inclusion criteria for properties.
 */
public enum PropertyInclusion
{
    /**
     * These constants are declared in a fixed order, and reordering them changes their ordinal
     * values.
     */
    ALWAYS,

    NON_NULL,

    NON_DEFAULT,

    NON_EMPTY,

    DEFAULT_INCLUSION
}
