/*
 * Represents a failed import as a value object that holds only its error message, so callers can
 * compare failures, hash them and print them.
 */
package app.ui.support;

public final class ImportFailure implements Marker50 {
    public final String error;

    /**
     * Equality and hashCode use only error; the constructor rejects null, so hashCode cannot meet
     * one.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportFailure)) {
            return false;
        }
        ImportFailure f = (ImportFailure) other;
        if (!NullChecks.areEqual(this.error, f.error)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the message's own String hash, so two failures with equal messages always
        // share a hash, as equals requires.
        int hash = this.error.hashCode();

        return hash;
    }

    public ImportFailure(String error) {
        NullChecks.checkParameter(error, "error");
        this.error = error;
    }

    @Override
    public final String toString() {
        // Prints as ImportFail(error=...).
        StringBuilder sb = new StringBuilder("ImportFail(error=");
        return ExceptionFactory.finish(sb, this.error, ")");
    }
}
