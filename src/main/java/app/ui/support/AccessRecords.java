/*
 * Two shared static lists, one of entries and one of pending entries.
 */
package app.ui.support;

import java.util.ArrayList;

public abstract class AccessRecords {
    public static final ArrayList entries = new ArrayList();
    public static final ArrayList pendingEntries = new ArrayList();
}
