/*
 * Enum-like option with one shared instance named "public", built with its flag set to true.
 */
package app.ui.support;

public final class PublicOption extends EnumBase {

    public static final PublicOption PUBLIC = new PublicOption("public", true);

    public PublicOption(final String name, final boolean add) {
        super(name, add);
    }
}
