/*
 * Mutable pair of a name and an untyped list that starts empty.
 */
package app.ui.support;

import java.util.ArrayList;

public final class NamedList {
    public String name;
    public final ArrayList items = new ArrayList();

}
