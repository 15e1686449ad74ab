/*
 * A Function1 that carries a package name and a kind. When NRDao_Impl hands it a SQLiteConnection,
 * it runs the matching per-package NR query on that connection and returns the query's result.
 */
package app.ui.support;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import github.tornaco.android.thanos.db.notification.NRDao_Impl;

/**
 * The per-package blocks NRDao_Impl runs on the database connection. Kind 5 counts the NR rows of
 * the package (countByPackage); kind 6 reads them, newest first (loadAllByPackage).
 */
public final class PackageQuery implements Function1 {
    public final String pkg;
    public final int kind;

    public PackageQuery(String pkg, int kind) {
        this.pkg = pkg;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a SQLiteConnection; anything else fails with ClassCastException
        // before the kind is checked.
        SQLiteConnection conn = (SQLiteConnection) obj;
        switch (this.kind) {
            case 5:
                return NRDao_Impl.runCountByPackage(this.pkg, conn);
            case 6:
                return NRDao_Impl.runQueryByPackage(this.pkg, conn);
            default:
                // A kind other than 5 or 6 is accepted by the constructor and fails only when the
                // block runs.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
