/*
 * Holds an EnumMap passed in at construction as a public field.
 */
package app.ui.support;

import java.util.EnumMap;

public final class Resolver2 {
    public final EnumMap map;

    public Resolver2(EnumMap map) {
        this.map = map;
    }
}
